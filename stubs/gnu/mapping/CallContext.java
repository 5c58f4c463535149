// Stand-in for Kawa 1.x's gnu.mapping.CallContext, written from this app's callers.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * A thread's calling state: where results go, and the procedure and arguments of a matched call.
 */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  /** Where a module body writes its results. */
  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  /** The number of arguments of a matched call. */
  public int pc;

  /**
   * Answers the calling state of the current thread.
   */
  public static CallContext getInstance() {
    return current.get();
  }
}
