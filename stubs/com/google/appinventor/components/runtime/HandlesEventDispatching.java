// Stand-in for App Inventor's HandlesEventDispatching interface, written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * A form that runs the event handlers of its components.
 */
public interface HandlesEventDispatching {
  /**
   * Runs the handler of an event registered under the component name, and answers whether one
   * ran and took it.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /**
   * Runs the handler for this event of any component of the sender's class, if there is one.
   */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
