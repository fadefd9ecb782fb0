/*
 * Opens the Feedback screen under Robolectric and lets queued main-looper work run. It then prints
 * the title, the view tree from the content root and the message of the latest alert dialog.
 */
package com.lorlarex.Pocket_All_Apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: opens Feedback on Robolectric, Android's host here, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackStart
{
  @Test
  public void start()
  {
    Feedback screen = Robolectric.buildActivity(Feedback.class).setup().get();
    // Runs the messages still queued on the main looper, such as the AdLoaded events posted by the
    // ads' LoadAd, so the printout shows the screen after they fire.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Screen: " + screen.getTitle());
    print(screen.findViewById(android.R.id.content), "");
    System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }

  private static void print(View view, String indent)
  {
    System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView
        ? " \"" + ((TextView) view).getText() + "\" hint \"" + ((TextView) view).getHint() + "\"" : ""));
    // The instanceof test sits in the loop condition, so a view that is not a ViewGroup runs no
    // iterations; each level adds two spaces of indent.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
    {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
