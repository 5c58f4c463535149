// Stand-in for App Inventor's EventDispatcher, written from this app's callers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands the events that components raise to the forms registered for them.
 */
public class EventDispatcher {
  /** For each event name, the delegates registered for it, with their component names. */
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registry = new LinkedHashMap<>();

  /**
   * Registers the delegate for the event of the component of that name.
   */
  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    registry.computeIfAbsent(eventName, name -> new LinkedHashMap<>())
        .computeIfAbsent(delegate, form -> new LinkedHashSet<>())
        .add(componentName);
  }

  /**
   * Drops the delegate's registration for the event of the component of that name.
   */
  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    registry.getOrDefault(eventName, Collections.emptyMap())
        .getOrDefault(delegate, Collections.emptySet())
        .remove(componentName);
  }

  /**
   * Answers the name under which a component's event handler is bound, such as share$Click.
   */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Raises the component's event: hands it to each delegate registered for it, once for each of
   * its component names, then offers it to the active form as a generic event. Answers whether a
   * handler took it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Map<HandlesEventDispatching, Set<String>> delegates =
        registry.getOrDefault(eventName, Collections.emptyMap());
    // App Inventor's dispatcher hands the event, and then the generic event, only to the form that
    // the component's getDispatchDelegate names. This stub hands it to every delegate registered
    // for the event name, and the generic event to the active form.
    for (HandlesEventDispatching delegate : new ArrayList<>(delegates.keySet())) {
      for (String componentName : new ArrayList<>(delegates.get(delegate))) {
        handled |= delegate.dispatchEvent(component, componentName, eventName, args);
      }
    }
    Form form = Form.getActiveForm();
    if (form != null) {
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
    return handled;
  }
}
