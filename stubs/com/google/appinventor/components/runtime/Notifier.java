// Stand-in for App Inventor's Notifier: alerts shown as toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component
{
  private final Form form;
  private int length = Toast.LENGTH_SHORT;

  public Notifier(Form form) { this.form = form; }

  /** 0 short, 1 long, as the designer gives it. */
  public void NotifierLength(int length) { this.length = length; }

  public void ShowAlert(String notice) { Toast.makeText(form, notice, length).show(); }
}
