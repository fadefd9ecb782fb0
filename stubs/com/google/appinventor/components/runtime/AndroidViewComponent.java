// Stand-in for App Inventor's visible components: each an Android text view in its form's column.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AndroidViewComponent<V extends TextView> implements Component
{
  protected final Form form;
  public final V view;
  private final LinearLayout.LayoutParams size =
      new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

  protected AndroidViewComponent(Form form, V view)
  {
    this.form = form;
    this.view = view;
    form.layout.addView(view, size);
  }

  public void Text(String text) { view.setText(text); }

  public void FontSize(float points) { view.setTextSize(points); }

  public void TextColor(int argb) { view.setTextColor(argb); }

  public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }

  /** In pixels, or -1 for automatic and -2 for fill parent, as the designer gives it. */
  public void Width(int width)
  {
    size.width = width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : width;
    view.setLayoutParams(size);
  }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }
}
