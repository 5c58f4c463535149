// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, written from this app's callers.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a compiled module. A call hands this method and its arguments to the module's
 * applyK for K arguments, or applyN for other counts; the module switches on the selector.
 */
public class ModuleMethod extends Procedure {
  /** The module whose applyK runs this method. */
  private final ModuleBody module;
  /** The number by which the module tells its methods apart. */
  public final int selector;

  /**
   * numArgs gives the minimum argument count in its low 12 bits and the maximum above them, -1
   * for any; the module's applyK rejects the counts it has no case for.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    // numArgs is ignored in this stub, so no argument count is kept or checked here; Kawa's
    // ModuleMethod keeps it and answers it from numArgs().
    super(name);
    this.module = module;
    this.selector = selector;
  }

  @Override
  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 3:
        return apply3(args[0], args[1], args[2]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
      default:
        return module.applyN(this, args);
    }
  }
}
