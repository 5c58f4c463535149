// Stand-in for App Inventor's ActivityStarter component, written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * Starts other activities. This app only sets the intent action, and never starts one.
 */
public class ActivityStarter implements Component {
  private String action;

  public ActivityStarter(Form form) {
  }

  public void Action(String action) {
    this.action = action;
  }
}
