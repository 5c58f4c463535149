// Stand-in for Kawa 1.x's kawa.lib.lists, written from this app's callers.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

/**
 * Scheme's list procedures: car, cdr, cadr, caddr and cadddr as procedures, cons and reverse as
 * methods.
 */
public class lists extends ModuleBody {
  private static final lists module = new lists();
  public static final ModuleMethod car = new ModuleMethod(module, 0, "car", 4097);
  public static final ModuleMethod cadr = new ModuleMethod(module, 1, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod(module, 2, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod(module, 3, "cadddr", 4097);
  public static final ModuleMethod cdr = new ModuleMethod(module, 4, "cdr", 4097);

  /**
   * cdr answers the list after its first pair. The others answer an element: the selector is the
   * number of pairs to skip before it, none for car, three for cadddr.
   */
  @Override
  public Object apply1(ModuleMethod method, Object list) throws Throwable {
    if (method == cdr) {
      return ((Pair) list).getCdr();
    }
    Object rest = list;
    for (int skipped = 0; skipped < method.selector; skipped++) {
      rest = ((Pair) rest).getCdr();
    }
    return ((Pair) rest).getCar();
  }

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /**
   * Answers a new list of the elements in reverse order; the given list is left as it is.
   */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
