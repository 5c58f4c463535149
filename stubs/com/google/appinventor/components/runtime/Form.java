// Stand-in for App Inventor's Form, written from this app's callers.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A screen of the app: the activity that holds the components, creates them in $define and runs
 * their event handlers.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private FrameLayout frame;
  private String appId;
  private String appName;
  private String icon;
  private String packageName;

  /**
   * Becomes the active form, makes the view that the components go into, creates them, then
   * raises the form's Initialize event.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    frame = new FrameLayout(this);
    setContentView(frame);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /**
   * Raises the BackPressed event; only when no handler takes it does the activity go back.
   */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /**
   * Answers the form that was created last, or null before any.
   */
  public static Form getActiveForm() {
    return activeForm;
  }

  /**
   * Closes the app by finishing the active form.
   */
  public static void closeApplication() {
    if (activeForm != null) {
      activeForm.finish();
    }
  }

  /**
   * Creates the form's components and registers its events.
   */
  public abstract void $define();

  /**
   * Calls the component's public Initialize method that takes no argument, if it has one.
   */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Raises the form's PermissionDenied event for the component's function that lacked the
   * permission.
   */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void Icon(String icon) {
    this.icon = icon;
  }

  public void PackageName(String packageName) {
    this.packageName = packageName;
  }

  /**
   * Sets the activity's title.
   */
  public void Title(String title) {
    setTitle(title);
  }

  /**
   * Shows or hides the title bar.
   */
  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (visible) {
      titleBar.show();
    } else {
      titleBar.hide();
    }
  }

  /**
   * Adds a visible component's view to the form's view.
   */
  void addComponentView(View view, FrameLayout.LayoutParams layout) {
    frame.addView(view, layout);
  }
}
