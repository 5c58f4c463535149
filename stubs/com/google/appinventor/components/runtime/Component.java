// Stand-in for App Inventor's Component interface, written from this app's callers.
package com.google.appinventor.components.runtime;

/**
 * What the form and every component are: a source of events.
 */
public interface Component {
}
