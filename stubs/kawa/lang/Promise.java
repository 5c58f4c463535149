// Stand-in for Kawa 1.x's kawa.lang.Promise, written from this app's callers.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Scheme's delay: a value computed by a thunk when first forced, then kept.
 */
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  /**
   * Runs the thunk the first time, keeping its value, and answers the kept value.
   */
  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
