// Stand-in for Kawa 1.x's gnu.mapping.Procedure, written from this app's callers.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of every callable. A call with up to four arguments goes through applyK, any other
 * count through applyN; by default each applyK hands its arguments to applyN.
 */
public abstract class Procedure {
  private final String name;
  private final Map<String, Object> properties = new HashMap<>();

  /**
   * Makes a procedure with the given name, or none for null.
   */
  protected Procedure(Object name) {
    this.name = name == null ? null : name.toString();
  }

  /**
   * Answers the procedure's name, or null when it has none.
   */
  public String getName() {
    return name;
  }

  /**
   * Keeps a property of the procedure, such as its "source-location".
   */
  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  /**
   * Calls the procedure with the given arguments and answers its result.
   */
  public abstract Object applyN(Object[] args) throws Throwable;

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
