/*
 * Builds the feedback screen at run time from declarations. The constructor wraps numbered
 * procedures of the frame in ModuleMethods. $define records the screen's components, globals,
 * property thunks and event handlers. It then creates each component by reflection, runs its first
 * property thunk, evaluates the globals and applies the remaining property thunks, in that order.
 * Events come back through dispatchEvent and dispatchGenericEvent, which find a handler under a
 * "component$event" symbol in formEnvironment and run it through its ModuleMethod. The static
 * thunks reach the screen through $instance, so the constructor must run before any of them, and
 * any failure is shown in an error dialog rather than thrown.
 */
package com.lorlarex.Pocket_All_Apps;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The Feedback screen: its components, globals and event handlers, routed by the frame. */
public class Feedback extends Form
{
  /**
   * Symbol.valueOf interns names, so these constants are the very keys that $define stores under
   * and Submit$Click reads back.
   */
  static final Symbol FEEDBACK = Symbol.valueOf("Feedback");
  static final Symbol ASK_MESSAGE = Symbol.valueOf("global AskMessage");
  static final Symbol THANKS_MESSAGE = Symbol.valueOf("global ThanksMessage");

  /** The screen that the static designer thunks set properties on. */
  static Feedback $instance;
  /** The form's procedures by selector, each routed through the frame, which has no selector 6. */
  final ModuleMethod[] procedures = new ModuleMethod[47];
  /**
   * Binds the screen, each component and each "Component$Event" handler by symbol; a lookup of an
   * unbound name gives Boolean.FALSE, which callers test by identity.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Filled only in $define, after every component exists; Submit$Click reads its two messages from
   * here.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /** Declared components as (container, type, name, init thunk or #f), globals as (name, value thunk). */
  private final List<Object[]> components = new ArrayList<>(), globalVars = new ArrayList<>();
  /**
   * Property thunks run only once every component and global exists, in the order they were added.
   */
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * $define stores each created component by reflection into the public field of the same name, so
   * these field names must match the declared names exactly.
   */
  public Label Label1;
  public TextBox TextBox1;
  public Button Submit;
  public Notifier Notifier1;
  public Sharing Sharing1;
  public AdMobBanner AdMob_Banner1;
  public AdMobInterstitial AdMob_Interstitial1;

  public Feedback()
  {
    // Set first, because the static designer thunks read the screen from here and have no other
    // way to reach it.
    $instance = this;
    Feedback$frame frame = new Feedback$frame();
    frame.$main = this;
    // Slot 0 stays null because the loop starts at 1, so each index equals its method's selector,
    // e.g. procedures[34] has selector 34.
    for (int selector = 1; selector < procedures.length; selector++)
    {
      procedures[selector] = selector == 6 ? null : new ModuleMethod(frame, selector);
    }
  }

  /** Declares the screen, then creates its components and sets its globals and properties. */
  public void $define()
  {
    // Bound first because each component's constructor receives its container, looked up here;
    // unbound, the lookup would give Boolean.FALSE and newInstance would fail on the argument
    // type.
    addToFormEnvironment(FEEDBACK, this);
    addToGlobalVars(ASK_MESSAGE, procedures[23]);
    addToGlobalVars(THANKS_MESSAGE, procedures[24]);
    // List order is creation order; the fourth value is the component's first property thunk.
    addToComponents(FEEDBACK, "Label", "Label1", procedures[25]);
    addToComponents(FEEDBACK, "TextBox", "TextBox1", procedures[29]);
    addToComponents(FEEDBACK, "Button", "Submit", procedures[33]);
    addToComponents(FEEDBACK, "Notifier", "Notifier1", procedures[39]);
    // Boolean.FALSE here means no first property thunk, which the creation loop checks by
    // identity.
    addToComponents(FEEDBACK, "Sharing", "Sharing1", Boolean.FALSE);
    addToComponents(FEEDBACK, "AdMobBanner", "AdMob_Banner1", procedures[35]);
    addToComponents(FEEDBACK, "AdMobInterstitial", "AdMob_Interstitial1", Boolean.FALSE);
    // The form's own properties, then the components' beyond their first.
    for (int selector : new int[] {18, 20, 22, 26, 27, 28, 30, 31, 32, 36, 38, 41, 42, 43, 44, 45, 46})
    {
      // Each thunk is queued in this order and runs after all components and globals exist, so a
      // later thunk that sets the same property wins.
      addToFormDoAfterCreation(procedures[selector]);
    }
    // The key must be spelled "Component$Event" exactly as lookupHandler builds it, and
    // addToEvents must record the same pair, or the handler is never tried.
    addToFormEnvironment(Symbol.valueOf("Feedback$Initialize"), procedures[21]);
    addToEvents("Feedback", "Initialize");
    addToFormEnvironment(Symbol.valueOf("Submit$Click"), procedures[34]);
    addToEvents("Submit", "Click");
    addToFormEnvironment(Symbol.valueOf("AdMob_Banner1$AdLoaded"), procedures[37]);
    addToEvents("AdMob_Banner1", "AdLoaded");
    addToFormEnvironment(Symbol.valueOf("AdMob_Interstitial1$AdLoaded"), procedures[40]);
    addToEvents("AdMob_Interstitial1", "AdLoaded");
    try
    {
      for (Object[] component : components)
      {
        // The type string names a class in the runtime package, e.g. "Label" gives
        // com.google.appinventor.components.runtime.Label, which must have a public constructor
        // taking a Form.
        Object created = Class.forName("com.google.appinventor.components.runtime." + component[1])
            .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
        // Binding the name lets dispatchEvent check that an event's source is the component of
        // that name.
        addToFormEnvironment(Symbol.valueOf((String) component[2]), created);
        // If there is no public field of this name, NoSuchFieldException is thrown; the catch
        // reports it, and every later step is skipped.
        getClass().getField((String) component[2]).set(this, created);
        androidLogForm("created " + component[2]);
        if (component[3] != Boolean.FALSE)
        {
          ((ModuleMethod) component[3]).apply0();
        }
      }
      // Globals are evaluated after the components exist, so a value thunk may use them; a later
      // value of the same name replaces an earlier one.
      for (Object[] global : globalVars)
      {
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
      }
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod) thunk).apply0();
      }
    }
    catch (Throwable ex)
    {
      // One failure ends $define at that point, so later components, globals and properties are
      // not set up.
      processException(ex);
    }
  }

  /**
   * Only starts both loads. The banner, hidden by its designer thunk, becomes visible, and the
   * interstitial shows, only when their AdLoaded events come back through dispatchEvent.
   */
  public Object Feedback$Initialize()
  {
    AdMob_Banner1.LoadAd();
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  /** Hands the typed feedback on and thanks for it, or asks for it while the box is empty. */
  public Object Submit$Click()
  {
    // Only a wholly empty box counts as missing; text of spaces alone is shared as it is.
    if (TextBox1.Text().isEmpty())
    {
      Notifier1.ShowAlert((String) globalVarEnvironment.get(ASK_MESSAGE));
      return Values.empty;
    }
    // Shares before clearing, so the message read is the typed text: e.g. "Great app" is shared,
    // then the thanks alert shows, then the box reads "".
    Sharing1.ShareMessage(TextBox1.Text());
    Notifier1.ShowAlert((String) globalVarEnvironment.get(THANKS_MESSAGE));
    TextBox1.Text("");
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded() { AdMob_Banner1.Visible(true); return Values.empty; }

  public Object AdMob_Interstitial1$AdLoaded() { AdMob_Interstitial1.ShowInterstitialAd(); return Values.empty; }

  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

  public void androidLogForm(Object message) { Log.i(getSimpleName(this), String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  /**
   * With Boolean.FALSE as the default, an unbound name and a name bound to Boolean.FALSE look
   * alike; isBoundInFormEnvironment tells them apart.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object component, Object event)
  {
    // Duplicate pairs are kept, so adding a pair twice makes its handler run twice for one event.
    events.add(new String[] {component.toString(), event.toString()});
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object name, Object valueThunk) { globalVars.add(new Object[] {name, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  public void sendError(Object message)
  {
    // OK has no listener, so it only dismisses the dialog; a null message shows as "null".
    new AlertDialog.Builder(this).setTitle("Error").setMessage(String.valueOf(message)).setPositiveButton("OK", null).show();
  }

  /**
   * Anything but a Throwable fails the cast with ClassCastException; an exception without a
   * message shows "null".
   */
  public void processException(Object ex) { sendError(((Throwable) ex).getMessage()); }

  /** The handler bound to componentName$eventName, else #f. */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // e.g. ("Submit", "Click") looks up the symbol "Submit$Click", which $define binds to
    // procedures[34].
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Runs the handler when componentName is bound to this very component; says whether one ran. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    // The identity check keeps one component's event from running another component's handler for
    // the same event name. For the banner's AdLoaded, the name AdMob_Interstitial1 looks up a
    // different object, so the result is false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE)
    {
      return false;
    }
    run(handler, args);
    return true;
  }

  /** Runs the handler bound to any$Type$eventName, if any, with the component and notAlreadyHandled first. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Keys such as "any$Button$Click" are built from the component's class simple name; $define
    // binds none, so this runs nothing unless such a handler is added.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != Boolean.FALSE)
    {
      // e.g. args of length 1 give all = {component, notAlreadyHandled, args[0]}, of length 3.
      Object[] all = new Object[args.length + 2];
      all[0] = component;
      all[1] = notAlreadyHandled;
      System.arraycopy(args, 0, all, 2, args.length);
      run(handler, all);
    }
  }

  /**
   * applyN takes the array as its argument list, so its length picks the arity. A throw is shown
   * as a dialog and is not passed on to whoever raised the event.
   */
  private void run(Object handler, Object[] args)
  {
    try
    {
      ((ModuleMethod) handler).applyN(args);
    }
    catch (Throwable ex)
    {
      processException(ex);
    }
  }

  // The designer thunks: each sets one designer property, or gives a global its first value.
  static Object lambda2() { $instance.Title("Feedback"); return Values.empty; }
  static Object lambda3() { $instance.BackgroundColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda4() { $instance.AlignHorizontal(3); return Values.empty; }
  static Object lambda5() { return "Please write your feedback first."; }
  static Object lambda6() { return "Thank you for your feedback!"; }
  static Object lambda7() { $instance.Label1.Text("Tell us what you think of the app:"); return Values.empty; }
  static Object lambda8() { $instance.Label1.FontSize(20); return Values.empty; }
  static Object lambda9() { $instance.Label1.TextColor(0xFF333333); return Values.empty; }
  static Object lambda10() { $instance.Label1.Width(-2); return Values.empty; }
  static Object lambda11() { $instance.TextBox1.Hint("Your feedback"); return Values.empty; }
  static Object lambda12() { $instance.TextBox1.Width(-2); return Values.empty; }
  static Object lambda13() { $instance.TextBox1.FontSize(16); return Values.empty; }
  static Object lambda14() { $instance.TextBox1.TextColor(0xFF000000); return Values.empty; }
  static Object lambda15() { $instance.Submit.Text("Submit"); return Values.empty; }
  static Object lambda16() { $instance.AdMob_Banner1.Visible(false); return Values.empty; }
  static Object lambda17() { $instance.AdMob_Banner1.Width(-2); return Values.empty; }
  static Object lambda18() { $instance.AdMob_Banner1.FontSize(24); return Values.empty; }
  static Object lambda19() { $instance.Notifier1.NotifierLength(1); return Values.empty; }
  static Object lambda20() { $instance.Submit.BackgroundColor(0xFF1976D2); return Values.empty; }
  static Object lambda21() { $instance.Submit.TextColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda22() { $instance.Submit.Width(-2); return Values.empty; }
  static Object lambda23() { $instance.Submit.FontSize(18); return Values.empty; }
  static Object lambda24() { $instance.TextBox1.BackgroundColor(0xFFEEEEEE); return Values.empty; }
  static Object lambda25() { $instance.Label1.BackgroundColor(0xFFE3F2FD); return Values.empty; }
}
