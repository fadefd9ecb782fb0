// Stand-in for App Inventor's Button: an Android button whose tap raises Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent<android.widget.Button>
{
  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(tapped -> form.raiseEvent(this, "Click"));
  }
}
