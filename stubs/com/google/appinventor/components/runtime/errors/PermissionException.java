// Stand-in for App Inventor's errors.PermissionException, written from this app's callers.
package com.google.appinventor.components.runtime.errors;

/**
 * An operation needed a permission that the app does not have.
 */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("The permission " + permissionNeeded + " is needed");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
