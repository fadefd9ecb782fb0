// Stand-in for App Inventor's TextBox: an edit text.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends AndroidViewComponent<EditText>
{
  public TextBox(Form form) { super(form, new EditText(form)); }

  public String Text() { return view.getText().toString(); }

  public void Hint(String hint) { view.setHint(hint); }
}
