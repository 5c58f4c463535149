// Stand-in for App Inventor's Clock component, written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * A timer. This app keeps it off and handles no Timer event, so the stand-in only keeps its
 * settings.
 */
public class Clock implements Component {
  private boolean timerEnabled = true;
  private int timerInterval = 1000;

  public Clock(Form form) {
  }

  public boolean TimerEnabled() {
    return timerEnabled;
  }

  public void TimerEnabled(boolean enabled) {
    timerEnabled = enabled;
  }

  public void TimerInterval(int interval) {
    timerInterval = interval;
  }
}
