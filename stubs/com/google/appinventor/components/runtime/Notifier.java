// Stand-in for App Inventor's Notifier component, written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * Shows alerts. This app only creates it.
 */
public class Notifier implements Component {
  public Notifier(Form form) {
  }
}
