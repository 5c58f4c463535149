// Stand-in for Kawa 1.x's kawa.standard.require, written from this app's callers.
package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Scheme's require: finds a module's instance.
 */
public class require {
  /**
   * Answers the registered instance of the module class of that name, else a new instance, which
   * it registers.
   */
  public static Object find(String className) {
    Object module = ModuleInfo.registeredInstance(className);
    if (module == null) {
      try {
        module = Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot load module " + className, e);
      }
      ModuleInfo.register(module);
    }
    return module;
  }
}
