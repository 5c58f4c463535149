/*
 * Routes calls on the ModuleMethod objects made in Screen1's constructor to the matching Screen1
 * methods, choosing the target by each method's selector number. A matchN method checks the
 * argument types that the later cast needs. On success it stores the arguments, the procedure and
 * the argument count in the CallContext and returns 0. Otherwise it returns a nonzero code at the
 * first argument that fails. The matching applyN method casts the arguments, turns a failed cast
 * into a WrongType naming the procedure and argument position, and calls the Screen1 held in
 * $main. The selector numbers in every switch must equal those given to the ModuleMethod
 * constructors, and unlisted selectors fall through to ModuleBody.
 */
package io.zaldatec.nithin515.ReadersSpace;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 instance that the instance-method cases call. Screen1's constructor sets it right
   * after creating this frame, and a case that uses it before then throws NullPointerException.
   */
  Screen1 $main;

  /**
   * Handles two-argument calls. Selectors 3, 4 and 7 need a Symbol first argument, and a failed
   * cast becomes a WrongType naming the procedure and position 1. A lookup-in-form-environment
   * call with a string key therefore reports that name instead of a bare ClassCastException.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      Object result;
      // These cases must use the numbers Screen1's constructor assigns, for example 3 for
      // add-to-form-environment and 16 for lookup-handler. Renumbering only one side sends calls
      // to the wrong method.
      switch (method.selector) {
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          this.$main.addToFormEnvironment(symbol, arg2);
          // Void methods yield Values.empty, Kawa's result holding no values.
          result = Values.empty;
          break;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // Selector 4 is also handled in apply1. This two-argument form returns the caller's
          // second argument when the symbol is unbound.
          result = this.$main.lookupInFormEnvironment(symbol, arg2);
          break;
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
        case 8:
          this.$main.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        case 10:
          this.$main.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        case 16:
          // Yields the bound handler or Boolean.FALSE, because lookupHandler uses the one-argument
          // lookup whose default is FALSE.
          result = this.$main.lookupHandler(arg1, arg2);
          break;
        default:
          result = super.apply2(method, arg1, arg2);
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      // Every Throwable is passed through rethrow, so checked exceptions from Screen1 methods
      // leave unchanged even though apply2 declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Pre-checks two-argument calls with instanceof tests that mirror the casts in apply2. A wrong
   * type is rejected here with a nonzero code before any context field is written. Selectors 8, 10
   * and 16 take any values.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
      case 3:
        if (!(value1 instanceof Symbol))
          return -786431;

        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        // pc records how many arguments were stored: 2 here, and 1, 0 and 4 in match1, match0 and
        // match4.
        context.pc = 2;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol))
          return -786431;

        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 7:
        if (!(value1 instanceof Symbol))
          return -786431;

        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      default:
        return super.match2(proc, value1, value2, context);
    }
  }

  /**
   * Handles one-argument calls. Selector 4 reaches the one-argument lookupInFormEnvironment, so an
   * unbound symbol gives Boolean.FALSE rather than a caller-chosen default.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg) {
    try {
      Object result;
      switch (method.selector) {
        case 1:
          result = this.$main.getSimpleName(arg);
          break;
        case 2:
          this.$main.androidLogForm(arg);
          result = Values.empty;
          break;
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          result = this.$main.lookupInFormEnvironment(symbol);
          break;
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol) arg;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          // The boolean is boxed to the shared Boolean constants, so identity tests such as !=
          // Boolean.FALSE used throughout Screen1 work on the result.
          result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 11:
          this.$main.addToFormDoAfterCreation(arg);
          result = Values.empty;
          break;
        case 12:
          this.$main.sendError(arg);
          result = Values.empty;
          break;
        case 13:
          this.$main.processException(arg);
          result = Values.empty;
          break;
        default:
          result = super.apply1(method, arg);
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Selectors 4 and 6 require a Symbol and 13 a Throwable, while the others accept any value.
   * Selector 13 is stricter here than apply1, which passes any object to processException.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 2:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol))
          return -786431;

        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 6:
        if (!(value1 instanceof Symbol))
          return -786431;

        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 13:
        if (!(value1 instanceof Throwable))
          return -786431;

        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      default:
        return super.match1(proc, value1, context);
    }
  }

  /**
   * Handles zero-argument calls: the static *Init methods that set component properties, the
   * instance event handlers and $define. It declares throws Throwable, so unlike the other applyN
   * methods it needs no rethrow wrapper. Selector 17 returns null, the value $define stores for
   * *the-null-value*.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 17:
        result = Screen1.nullValueInit();
        break;
      case 18:
        this.$main.$define();
        result = Values.empty;
        break;
      case 19:
        result = Screen1.replGlobalsInit();
        break;
      case 20:
        result = this.$main.Screen1$Initialize();
        break;
      case 21:
        result = this.$main.Screen1$BackPressed();
        break;
      case 22:
        result = Screen1.webViewer1ReplInit();
        break;
      case 23:
        result = Screen1.webViewer1CompInit();
        break;
      case 24:
        result = Screen1.clock1ReplInit();
        break;
      case 25:
        result = Screen1.clock1CompInit();
        break;
      case 26:
        result = Screen1.shareReplInit();
        break;
      case 27:
        result = Screen1.shareCompInit();
        break;
      case 28:
        result = this.$main.share$Click();
        break;
      case 29:
        result = Screen1.closeReplInit();
        break;
      case 30:
        result = Screen1.closeCompInit();
        break;
      case 31:
        result = this.$main.close$Click();
        break;
      case 32:
        result = Screen1.activityStarter1ReplInit();
        break;
      case 33:
        result = Screen1.activityStarter1CompInit();
        break;
      case 34:
        result = Screen1.homeReplInit();
        break;
      case 35:
        result = Screen1.homeCompInit();
        break;
      case 36:
        result = this.$main.home$Click();
        break;
      default:
        result = super.apply0(method);
        break;
    }
    return result;
  }

  /**
   * There are no arguments to check, so every listed selector is accepted with pc 0. A selector
   * present in apply0 but missing here would be handed to ModuleBody.match0 instead.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 17:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

  /**
   * Handles four-argument calls. Selector 9 passes the values through uncast. Selectors 14 and 15
   * cast to the parameter types of Screen1's dispatch methods and report the failing position, 1
   * to 4, in WrongType.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      Object result;
      switch (method.selector) {
        case 9:
          this.$main.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        case 14: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE for the
          // Scheme caller.
          result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 15: {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Any value except Boolean.FALSE counts as true, so null, 0 or an empty list all give
          // notAlreadyHandled = true. There is no cast here, so position 3 never raises WrongType.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
        default:
          result = super.apply4(method, arg1, arg2, arg3, arg4);
          break;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Same protocol as match2, with pc set to 4, checking the arguments that apply4 casts. Selector 9
   * accepts any values.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 14:
        // Each argument is stored only after its own test passes, and each position returns a
        // different code. A failure at value2 therefore leaves value1 already written to the
        // context.
        if (!(value1 instanceof Component))
          return -786431;

        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430;

        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429;

        context.value3 = value3;
        if (!(value4 instanceof Object[]))
          return -786428;

        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 15:
        if (!(value1 instanceof Component))
          return -786431;

        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430;

        context.value2 = value2;
        // Any value is taken as the boolean notAlreadyHandled, as apply4 does.
        context.value3 = value3;
        if (value4 instanceof Object[]) {
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          return 0;
        }
        return -786428;
      default:
        return super.match4(proc, value1, value2, value3, value4, context);
    }
  }

  /**
   * Throws the given Throwable as type T, which each call site infers as an unchecked type, so
   * checked exceptions escape without wrapping. The RuntimeException return type only lets callers
   * write throw rethrow(e), so the compiler treats that path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
