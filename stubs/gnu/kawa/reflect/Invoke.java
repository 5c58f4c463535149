// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke, written from this app's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Scheme's make: make.apply2(className, argument) answers a new instance of the class named by a
 * string, made by its public constructor that takes the argument.
 */
public class Invoke {
  public static final Procedure make = new Procedure("make") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      // Only one constructor argument is read, and only a public one-parameter constructor can
      // match; Kawa's make takes any number of arguments.
      Object argument = args[1];
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        if (parameters.length == 1 && parameters[0].isInstance(argument)) {
          try {
            return constructor.newInstance(argument);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + argument);
    }
  };
}
