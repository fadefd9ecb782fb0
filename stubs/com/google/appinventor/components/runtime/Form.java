// Stand-in for App Inventor's Form: a screen, an Activity with its components in one column, which
// raises their events through the handlers that the screen registered.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component
{
  LinearLayout layout;
  /** (component name, event name) pairs that the screen has handlers for. */
  protected final List<String[]> events = new ArrayList<>();

  /** Lays out the screen, defines it, then raises its Initialize event. */
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    raiseEvent(this, "Initialize");
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  /** Runs each handler registered for this event of the component, then the generic one. */
  void raiseEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String[] event : events)
    {
      if (event[1].equals(eventName) && dispatchEvent(component, event[0], eventName, args))
      {
        handled = true;
      }
    }
    dispatchGenericEvent(component, eventName, !handled, args);
  }

  public void Title(String title) { setTitle(title); }

  public void BackgroundColor(int argb) { layout.setBackgroundColor(argb); }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int align) { layout.setGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT); }
}
