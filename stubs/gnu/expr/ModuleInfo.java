// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written from this app's callers.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows the instance of each module, by its class name.
 */
public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  /**
   * Makes the object the instance of its module, in place of an earlier one.
   */
  public static void register(Object moduleInstance) {
    instances.put(moduleInstance.getClass().getName(), moduleInstance);
  }

  /**
   * Answers the registered instance of the module class of that name, or null.
   */
  public static Object registeredInstance(String className) {
    return instances.get(className);
  }
}
