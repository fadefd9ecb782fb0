/*
 * Exercises Feedback under Robolectric, with each test opening a fresh screen through the activity
 * lifecycle. The tests check the created components and designer values, and the routing of
 * procedures by selector and arity. They also cover dispatch's identity check and error reporting,
 * both paths of the Submit handler, and the ads' load events.
 */
package com.lorlarex.Pocket_All_Apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import gnu.expr.ModuleBody;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest
{
  private Feedback screen;

  @Before
  public void open()
  {
    // setup() drives onCreate, so $define and the Initialize handler have run before each test.
    screen = Robolectric.buildActivity(Feedback.class).setup().get();
  }

  @Test
  public void openingCreatesEachComponentWithItsDesignerProperties()
  {
    for (String name : new String[] {"Label1", "TextBox1", "Submit", "Notifier1", "Sharing1", "AdMob_Banner1", "AdMob_Interstitial1"})
    {
      assertTrue(name, screen.isBoundInFormEnvironment(Symbol.valueOf(name)));
    }
    assertEquals("Feedback", screen.getTitle());
    assertEquals("Your feedback", screen.TextBox1.view.getHint().toString());
    assertEquals("Thank you for your feedback!", screen.globalVarEnvironment.get(Feedback.THANKS_MESSAGE));
  }

  @Test
  public void callsOfEachArityAreRoutedAndMatched() throws Throwable
  {
    Symbol name = Symbol.valueOf("Answer");
    // Selector 4 with a name and 42 gives Values.empty; after it, selector 5 gives 42 for that
    // name and selector 7 gives Boolean.TRUE.
    assertSame(Values.empty, screen.procedures[4].applyN(name, 42));
    assertEquals(42, screen.procedures[5].applyN(name));
    assertSame(Boolean.TRUE, screen.procedures[7].applyN(name));
    // Selector 17 with a component and an event name gives the handler bound to "Submit$Click",
    // the very procedure at slot 34.
    assertSame(screen.procedures[34], screen.procedures[17].applyN("Submit", "Click"));
    // An argument of the wrong type makes selector 15 throw WrongType.
    assertThrows(WrongType.class, () -> screen.procedures[15].applyN(screen, "Submit", 1, null));
    // Selector 1 has no procedure of no arguments, so the call reaches ModuleBody's apply0 and
    // throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> screen.procedures[1].apply0());
    CallContext context = new CallContext();
    ModuleBody frame = screen.procedures[1].module;
    // A match of two arguments answers 0 and leaves the arguments in the context, with pc counting
    // the two slots filled.
    assertEquals(0, frame.match2(screen.procedures[4], name, "value", context));
    assertEquals(2, context.pc);
    assertSame("value", context.value2);
    assertEquals(-786428, frame.match4(screen.procedures[15], screen, screen.Submit, "Submit", 1, context));
    // A selector without a match of no arguments reaches ModuleBody's match0, which answers
    // NO_MATCH.
    assertEquals(ModuleBody.NO_MATCH, frame.match0(screen.procedures[1], context));
  }

  @Test
  public void dispatchRunsNoHandlerForAnotherComponentAndReportsOneThatThrows() throws Throwable
  {
    // TextBox1 is not the object bound to "Submit", so dispatch returns Boolean.FALSE without
    // running the handler, and no toast appears.
    assertSame(Boolean.FALSE, screen.procedures[15].applyN(screen.TextBox1, "Submit", "Click", new Object[0]));
    assertNull(ShadowToast.getLatestToast());
    // Rebinding Submit$Click to selector 1, which throws on no arguments, makes the click's
    // handler fail. run catches the failure, and sendError shows its message in a dialog.
    screen.addToFormEnvironment(Symbol.valueOf("Submit$Click"), screen.procedures[1]);
    screen.Submit.view.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("selector 1 has no procedure of 0 arguments", shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void submitSharesTypedFeedbackOrAsksForIt()
  {
    // With an empty box, the ask message is toasted and no activity starts.
    screen.Submit.view.performClick();
    assertEquals("Please write your feedback first.", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(screen).getNextStartedActivity());
    screen.TextBox1.view.setText("Great app");
    screen.Submit.view.performClick();
    // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT, and that intent carries the
    // typed text.
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("Great app", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
    assertEquals("", screen.TextBox1.view.getText().toString());
  }

  @Test
  public void bothAdsShowOnceLoaded()
  {
    // The ads' LoadAd posted their AdLoaded events to the main looper. Idling runs them, so the
    // banner becomes visible and the interstitial dialog shows.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, screen.AdMob_Banner1.view.getVisibility());
    AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(interstitial.isShowing());
    assertEquals("Ad", shadowOf(interstitial).getMessage().toString());
  }
}
