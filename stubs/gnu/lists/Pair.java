// Stand-in for Kawa 1.x's gnu.lists.Pair, written from this app's callers.
package gnu.lists;

/**
 * A list cell: its car is the element and its cdr the rest.
 */
public class Pair extends LList {
  Object car;
  Object cdr;

  protected Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }
}
