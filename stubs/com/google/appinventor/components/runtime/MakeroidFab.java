// Stand-in for Kodular's MakeroidFab component (a floating action button), written from this
// app's callers.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * A button at the form's bottom end corner, hidden until shown. With no icon art, it shows its
 * icon's name as its text. A tap raises its Click event.
 */
public class MakeroidFab implements Component {
  private final Button button;

  public MakeroidFab(Form form) {
    button = new Button(form);
    button.setVisibility(View.GONE);
    button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    form.addComponentView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
  }

  public Button getView() {
    return button;
  }

  /**
   * Sets the material icon's name.
   */
  public void IconName(String iconName) {
    button.setText(iconName);
  }

  public void MarginBottom(int margin) {
    ((FrameLayout.LayoutParams) button.getLayoutParams()).bottomMargin = margin;
    button.requestLayout();
  }

  public void Show() {
    button.setVisibility(View.VISIBLE);
  }
}
