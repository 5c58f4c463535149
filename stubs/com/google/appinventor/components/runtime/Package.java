// Stand-in for Kodular's Package component, written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * Tells about the app's package.
 */
public class Package implements Component {
  private final Form form;

  public Package(Form form) {
    this.form = form;
  }

  /**
   * Answers the running app's package name.
   */
  public String PackageName() {
    return form.getPackageName();
  }
}
