// Stand-in for App Inventor's Sharing component, written from this app's callers.
package com.google.appinventor.components.runtime;

import android.content.Intent;

/**
 * Shares text through the apps that take it.
 */
public class Sharing implements Component {
  private final Form form;

  public Sharing(Form form) {
    this.form = form;
  }

  /**
   * Starts a chooser of the apps that can send the message as plain text.
   */
  public void ShareMessage(String message) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
    form.startActivity(Intent.createChooser(send, null));
  }
}
