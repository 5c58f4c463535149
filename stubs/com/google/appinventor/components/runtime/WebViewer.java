// Stand-in for App Inventor's WebViewer component, written from this app's callers.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Shows web pages in the form.
 */
public class WebViewer implements Component {
  /** App Inventor's length that fills the parent. */
  private static final int LENGTH_FILL_PARENT = -2;
  private final WebView view;
  private String homeUrl;

  public WebViewer(Form form) {
    view = new WebView(form);
    view.setWebViewClient(new WebViewClient());
    form.addComponentView(view, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public WebView getView() {
    return view;
  }

  public void Width(int width) {
    view.getLayoutParams().width = androidLength(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = androidLength(height);
    view.requestLayout();
  }

  /**
   * Keeps the start page and loads it.
   */
  public void HomeUrl(String url) {
    homeUrl = url;
    view.loadUrl(url);
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }

  /**
   * Goes back a page, when there is one behind the current page.
   */
  public void GoBack() {
    if (view.canGoBack()) {
      view.goBack();
    }
  }

  private static int androidLength(int length) {
    return length == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : length;
  }
}
