// Stand-in for App Inventor's Label: a text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView>
{
  public Label(Form form) { super(form, new TextView(form)); }
}
