// Stand-in for Kawa 1.x's gnu.mapping.WrongType, written from this app's callers.
package gnu.mapping;

/**
 * An argument of the wrong type was given to a procedure.
 */
public class WrongType extends RuntimeException {
  /**
   * Wraps the failed cast, naming the procedure, the argument's number and the argument.
   */
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
    super("Argument #" + argumentNumber + " (" + argument + ") to '" + procedureName + "' has wrong type", cause);
  }
}
