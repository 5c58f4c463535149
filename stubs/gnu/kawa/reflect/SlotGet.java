// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet, written from this app's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Scheme's field: field.apply2(object, name) answers the value of the object's public field of
 * that name, given as a symbol or a string.
 */
public class SlotGet {
  public static final Procedure field = new Procedure("field") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only a public field is read here; Kawa's field also tries a getter method.
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
