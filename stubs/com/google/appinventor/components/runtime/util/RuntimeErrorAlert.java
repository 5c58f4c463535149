// Stand-in for App Inventor's util.RuntimeErrorAlert, written from this app's callers.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user of a runtime error.
 */
public class RuntimeErrorAlert {
  /**
   * Shows a dialog with the title and message, whose one button, labelled buttonText, ends the
   * activity.
   */
  public static void alert(Object activity, String message, String title, String buttonText) {
    Activity screen = (Activity) activity;
    new AlertDialog.Builder(screen)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> screen.finish())
        .show();
  }
}
