// Stand-in for App Inventor's util.RetValManager, written from this app's callers.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues return values for the live-development companion.
 */
public class RetValManager {
  private static final List<String> errors = new ArrayList<>();

  /**
   * Queues the text of an error.
   */
  public static synchronized void sendError(String error) {
    errors.add(error);
  }

  /**
   * Answers the queued error texts, oldest first, and empties the queue.
   */
  public static synchronized List<String> fetch() {
    // App Inventor's fetch takes a flag for whether to wait and answers the queue as JSON text.
    // This stub never waits and answers the raw error texts.
    List<String> queued = new ArrayList<>(errors);
    errors.clear();
    return queued;
  }
}
