// Stand-in for Kawa 1.x's kawa.standard.Scheme, written from this app's callers.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

/**
 * The Scheme language, and its apply procedures.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /**
   * apply.apply2(procedure, list) calls the procedure with the list's elements as its arguments.
   */
  public static final Procedure apply = new Procedure("apply") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Uses only two arguments; Scheme's apply also accepts arguments between the procedure and
      // the final list.
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  /**
   * applyToArgs calls its first argument, a procedure, with the arguments after it.
   */
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
