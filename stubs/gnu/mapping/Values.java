// Stand-in for Kawa 1.x's gnu.mapping.Values, written from this app's callers.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple results. Here only empty, the result of a procedure that gives no value.
 */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /**
   * Writes a result to the consumer; empty writes nothing.
   */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
