// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, written from this app's callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Scheme's object:name. getNamedPart.apply2(object, name) answers a procedure that calls the
 * object's public method of that name, chosen by the count of arguments it is called with. A
 * number argument is converted to an int, long or double parameter.
 */
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    @Override
    public Object applyN(Object[] args) {
      Object object = args[0];
      String name = args[1].toString();
      List<Method> methods = new ArrayList<>();
      for (Method method : object.getClass().getMethods()) {
        if (method.getName().equals(name)) {
          methods.add(method);
        }
      }
      if (methods.isEmpty()) {
        throw new IllegalArgumentException("no method " + name + " in " + object.getClass().getName());
      }
      return new Procedure(name) {
        @Override
        public Object applyN(Object[] arguments) throws Throwable {
          // The first public method with the right number of parameters is taken, whatever its
          // parameter types, where Kawa chooses among overloads by argument types as well.
          for (Method method : methods) {
            if (method.getParameterCount() == arguments.length) {
              return invoke(object, method, arguments);
            }
          }
          throw new IllegalArgumentException(
              "no method " + name + " with " + arguments.length + " arguments in " + object.getClass().getName());
        }
      };
    }
  };

  private static Object invoke(Object object, Method method, Object[] arguments) throws Throwable {
    Class<?>[] types = method.getParameterTypes();
    Object[] converted = arguments.clone();
    for (int index = 0; index < types.length; index++) {
      if (converted[index] instanceof Number) {
        Number number = (Number) converted[index];
        if (types[index] == int.class) {
          converted[index] = number.intValue();
        } else if (types[index] == long.class) {
          converted[index] = number.longValue();
        } else if (types[index] == double.class) {
          converted[index] = number.doubleValue();
        }
      }
    }
    try {
      return method.invoke(object, converted);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
