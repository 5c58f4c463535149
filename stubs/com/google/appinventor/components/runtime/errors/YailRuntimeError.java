// Stand-in for App Inventor's errors.YailRuntimeError, written from this app's callers.
package com.google.appinventor.components.runtime.errors;

/**
 * An error in a block of the app, reported to its user with the error's type as the title.
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
