// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime, compiled from
// Scheme), written from this app's callers.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The procedures that a compiled screen calls. A component is named by a symbol, bound to it in
 * the current form's form environment, or given as the component object itself. Arguments are
 * coerced to the type symbols text, number and boolean before a call; a value that can't be, or
 * a component or member that doesn't exist, raises a YailRuntimeError.
 */
public class runtime extends ModuleBody implements Runnable {
  /** TRUE only while a screen is described to a live form, in the live-development companion. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form. */
  public static Object $Stthis$Mnform$St;
  /** Closes the app. */
  public static final ModuleMethod close$Mnapplication = new ModuleMethod(new runtime(), 0, "close-application", 0);

  /**
   * Runs the module's body. Its globals are static fields, set when the class loads, so there is
   * nothing more to do.
   */
  @Override
  public void run() {
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method == close$Mnapplication) {
      Form.closeApplication();
      return Values.empty;
    }
    return super.apply0(method);
  }

  /**
   * Makes the active form the current form.
   */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /**
   * Readies the runtime for the screen just described: its form becomes the current form.
   */
  public static void initRuntime() {
    setThisForm();
  }

  /**
   * Calls the component's setter of that name with the value coerced to the type, and answers
   * what the setter answers.
   */
  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) {
    return callMember(component, propertyName, "property",
        coerceArguments(LList.list1(value), LList.list1(type), propertyName));
  }

  /**
   * Answers the value of the component's getter of that name.
   */
  public static Object getProperty$1(Object component, Object propertyName) {
    return callMember(component, propertyName, "property", new Object[0]);
  }

  /**
   * Calls the component's public method of that name with the arguments, a list, each coerced to
   * its type in the list of types, and answers its result.
   */
  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) {
    return callMember(component, methodName, "method", coerceArguments(args, types, methodName));
  }

  /**
   * Applies the procedure of a block to the arguments, each coerced to its type.
   */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName) {
    return call((Procedure) procedure, coerceArguments(args, types, blockName));
  }

  /**
   * Binds the name in the current form's environment.
   */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    formEnvironment().put(name, value);
  }

  /**
   * Creates a component of the named class in the named container of the current form, binds it
   * in the form's environment and its field of that name, then runs initThunk unless it is FALSE.
   * Answers the component.
   */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object initThunk) {
    Object component = call(Invoke.make, typeName, lookupComponent(containerName));
    formEnvironment().put((Symbol) componentName, component);
    call(SlotSet.set$Mnfield$Ex, $Stthis$Mnform$St, componentName, component);
    if (initThunk != Boolean.FALSE) {
      call((Procedure) initThunk);
    }
    return component;
  }

  private static Environment formEnvironment() {
    return (Environment) call(SlotGet.field, $Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Object lookupComponent(Object component) {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Environment environment = formEnvironment();
    if (!environment.isBound((Symbol) component)) {
      throw new YailRuntimeError("There is no component named " + component, "Unknown component");
    }
    return environment.get((Symbol) component);
  }

  private static Object callMember(Object component, Object memberName, String kind, Object[] args) {
    Object target = lookupComponent(component);
    Procedure member;
    try {
      member = (Procedure) GetNamedPart.getNamedPart.apply2(target, memberName);
    } catch (Throwable missing) {
      throw new YailRuntimeError("The component " + component + " has no " + kind + " " + memberName,
          "No such " + kind);
    }
    return call(member, args);
  }

  private static Object[] coerceArguments(Object args, Object types, Object blockName) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int index = 0; index < values.length; index++) {
      values[index] = coerce(values[index], typeNames[index].toString(), blockName);
    }
    return values;
  }

  /**
   * Answers the value as the type: text as a String, a number as a Number, also from a numeric
   * string, a boolean as a Boolean. Another type takes the value as it is.
   */
  private static Object coerce(Object value, String type, Object blockName) {
    switch (type) {
      case "text":
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        if (value instanceof CharSequence) {
          String text = value.toString().trim();
          try {
            return Long.valueOf(text);
          } catch (NumberFormatException notWhole) {
            try {
              return Double.valueOf(text);
            } catch (NumberFormatException notNumber) {
              break;
            }
          }
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The operation " + blockName + " cannot accept the argument " + value + " as " + type,
        "Bad argument");
  }

  /**
   * Calls the procedure; what it throws passes through unchanged.
   */
  private static Object call(Procedure procedure, Object... args) {
    try {
      return procedure.applyN(args);
    } catch (Throwable error) {
      throw runtime.<RuntimeException>rethrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T rethrow(Throwable error) throws T {
    throw (T) error;
  }
}
