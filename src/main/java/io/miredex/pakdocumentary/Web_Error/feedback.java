/*
 * Runs a feedback screen: Send hands TextBox1's non-empty text to Sharing1 and shows thanks,
 * Clock1 then closes the screen after three seconds, and Back closes it at once. The constructor
 * only records things: named procedures and handlers go into formEnvironment, value thunks into
 * globalVars, component descriptions into components and property lambdas into
 * formDoAfterCreation, each a ModuleMethod on frame picked by selector. $define replays these
 * lists in a fixed order: global values, then components built by reflection, then property
 * lambdas, then event registration. dispatchEvent checks the component's identity, runs the
 * handler named Component$Event and turns any failure into an alert.
 */
package io.miredex.pakdocumentary.Web_Error;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TextBox;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* The feedback screen: its module body registers what $define builds, and its frame runs the lambdas. */
public class feedback extends Form
{
  /**
   * Every static lambda reads this field, so the lambdas act on the last screen $define ran for
   * and must not run before $define sets it.
   */
  public static feedback feedback;
  /**
   * These fields are public because $define fills them through getField, which finds only public
   * fields; each field name must match its entry in names.
   */
  public Label Label1, Label2;
  public TextBox TextBox1;
  public Button Button1, Button2;
  public Clock Clock1;
  public Sharing Sharing1;
  final feedback$frame frame = new feedback$frame();
  /**
   * Keyed by interned Symbols, so equal names reach one entry; globalVarEnvironment holds the
   * values the global thunks return.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Rows are {component, event}, {container, type, name, init or Boolean.FALSE} and {name, thunk};
   * $define replays each list in order.
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public feedback()
  {
    frame.$main = this;
    // The define-form procedures by selector, under the names that a Scheme caller looks up.
    String[] procedures = {"android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
      "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
      "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
      "lookup-handler", null, "$define"};
    // The selector is the index plus one, so send-error, at index 10, gets 11; the nulls leave 4
    // and 15 unnamed, and 15 goes to lambda2 below.
    for (int selector = 1; selector <= procedures.length; selector++)
      if (procedures[selector - 1] != null)
        addToFormEnvironment(Symbol.valueOf(procedures[selector - 1]), new ModuleMethod(frame, selector, procedures[selector - 1]));
    addToGlobalVars(Symbol.valueOf("g$emptyMessage"), new ModuleMethod(frame, 15, "lambda2"));
    addToGlobalVars(Symbol.valueOf("g$thanksMessage"), new ModuleMethod(frame, 17, "lambda3"));
    // Components are created in this order, and the tests find the views at the same indexes, from
    // Label1 at 0 through Label2 at 4.
    String[] names = {"Label1", "TextBox1", "Button1", "Button2", "Label2", "Clock1", "Sharing1"};
    String[] types = {"Label", "TextBox", "Button", "Button", "Label", "Clock", "Sharing"};
    for (int i = 0; i < names.length; i++)
      addToComponents(this, types[i], Symbol.valueOf(names[i]), Boolean.FALSE);
    // Selectors 18 to 53 run lambda4 to lambda37, but for the handlers at 44 and 49.
    int lambda = 4;
    // The counter moves only when a thunk is added: selector 43 gets lambda29, 45 gets lambda30
    // and 50 gets lambda34.
    for (int selector = 18; selector < 54; selector++)
      if (selector != 44 && selector != 49)
        addToFormDoAfterCreation(new ModuleMethod(frame, selector, "lambda" + lambda++));
    String[] handlers = {"Button1", "Click", "Button2", "Click", "Clock1", "Timer"};
    // 44 and 49 fill the gaps in the loop above, and 54 follows its last selector.
    int[] selectors = {44, 49, 54};
    for (int i = 0; i < selectors.length; i++)
    {
      // Button1 and Click make Button1$Click, the same name lookupHandler builds, so both must
      // change together.
      String name = handlers[2 * i] + "$" + handlers[2 * i + 1];
      addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selectors[i], name));
      addToEvents(handlers[2 * i], handlers[2 * i + 1]);
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i("feedback", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // containsKey decides, so a name bound to null gives null, not the default.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object type, Object name, Object init)
  {
    components.add(new Object[] {container, type, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    new AlertDialog.Builder(this).setMessage(String.valueOf(error)).show();
  }

  public void processException(Object exception)
  {
    // The argument must be a Throwable; one without a message reaches sendError as null.
    sendError(((Throwable) exception).getMessage());
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Another form may have registered a component under the same name.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    // With no handler bound, the lookup gives Boolean.FALSE and the cast fails; like a failing
    // handler, that goes to processException and returns false.
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable exception)
    {
      processException(exception);
      return false;
    }
  }

  public void $define()
  {
    try
    {
      // This runs first because the property lambdas below reach the form only through this field.
      feedback = this;
      addToFormEnvironment(Symbol.valueOf("feedback"), this);
      // Global values exist before any component; lambda2 and lambda3 give the two messages.
      for (Object[] var : globalVars)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      for (Object[] c : components)
      {
        // Label, for example, becomes com.google.appinventor.components.runtime.Label, built
        // through its public Form constructor with c[0], this form.
        Object component = Class.forName(Form.class.getPackage().getName() + "." + c[1]).getConstructor(Form.class).newInstance(c[0]);
        // A name without a matching public field throws, and the catch then skips the rest of
        // $define.
        getClass().getField(c[2].toString()).set(this, component);
        addToFormEnvironment((Symbol) c[2], component);
        androidLogForm("created " + c[2]);
        if (c[3] != Boolean.FALSE)
          ((ModuleMethod) c[3]).applyN();
      }
      // Property lambdas wait until every component exists, because each one dereferences a
      // component field through the static feedback.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    catch (Throwable exception)
    {
      // A failure ends the sequence at that step and skips all later components, lambdas and event
      // registration.
      processException(exception);
    }
  }

  // Send: an empty box is not shared; after a share the screen closes when Clock1 fires.
  public Object Button1$Click()
  {
    // Only zero-length text counts as empty; a box holding only spaces is shared.
    if (TextBox1.Text().isEmpty())
    {
      // The message is read at each click, so replacing g$emptyMessage in globalVarEnvironment
      // changes what shows; a non-String value would fail the cast.
      Label2.Text((String) globalVarEnvironment.get(Symbol.valueOf("g$emptyMessage")));
      return Values.empty;
    }
    Sharing1.ShareMessage(TextBox1.Text());
    TextBox1.Text("");
    Label2.Text((String) globalVarEnvironment.get(Symbol.valueOf("g$thanksMessage")));
    // Starts the 3000 ms countdown that lambda28 set; when it ends, Clock1$Timer closes the
    // screen.
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object Button2$Click()
  {
    finish();
    return Values.empty;
  }

  public Object Clock1$Timer()
  {
    // The clock is turned off first so no further Timer is raised while the screen closes.
    Clock1.TimerEnabled(false);
    finish();
    return Values.empty;
  }

  static Object lambda2() { return "Please write your feedback first."; }
  static Object lambda3() { return "Thank you for your feedback!"; }
  /**
   * These run in selector order from 18 to 53; colors are ARGB ints, and the 0xFF alpha makes them
   * opaque.
   */
  static Object lambda4() { feedback.Title("Feedback"); return Values.empty; }
  static Object lambda5() { feedback.BackgroundColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda6() { feedback.Label1.BackgroundColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda7() { feedback.Label1.Text("Tell us what you think of the app"); return Values.empty; }
  static Object lambda8() { feedback.Label1.FontSize(18); return Values.empty; }
  static Object lambda9() { feedback.Label1.Height(60); return Values.empty; }
  static Object lambda10() { feedback.Label1.TextColor(0xFF444444); return Values.empty; }
  static Object lambda11() { feedback.Label1.Width(-2); return Values.empty; }
  static Object lambda12() { feedback.TextBox1.Hint("Write your feedback here"); return Values.empty; }
  static Object lambda13() { feedback.TextBox1.MultiLine(true); return Values.empty; }
  static Object lambda14() { feedback.TextBox1.FontSize(14); return Values.empty; }
  static Object lambda15() { feedback.TextBox1.Width(-2); return Values.empty; }
  static Object lambda16() { feedback.TextBox1.Height(300); return Values.empty; }
  static Object lambda17() { feedback.TextBox1.TextColor(0xFF000000); return Values.empty; }
  static Object lambda18() { feedback.TextBox1.BackgroundColor(0xFFEEEEEE); return Values.empty; }
  static Object lambda19() { feedback.Button1.Text("Send"); return Values.empty; }
  static Object lambda20() { feedback.Button1.FontSize(16); return Values.empty; }
  static Object lambda21() { feedback.Button1.Height(80); return Values.empty; }
  static Object lambda22() { feedback.Button1.TextColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda23() { feedback.Button1.BackgroundColor(0xFF2E7D32); return Values.empty; }
  static Object lambda24() { feedback.Button1.Width(-2); return Values.empty; }
  static Object lambda25() { feedback.Label2.FontSize(14); return Values.empty; }
  static Object lambda26() { feedback.Label2.TextColor(0xFF2E7D32); return Values.empty; }
  static Object lambda27() { feedback.Label2.Width(-2); return Values.empty; }
  static Object lambda28() { feedback.Clock1.TimerInterval(3000); return Values.empty; }
  static Object lambda29() { feedback.Clock1.TimerEnabled(false); return Values.empty; }
  static Object lambda30() { feedback.Button2.Text("Back"); return Values.empty; }
  static Object lambda31() { feedback.Button2.FontSize(16); return Values.empty; }
  static Object lambda32() { feedback.Button2.TextColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda33() { feedback.Button2.BackgroundColor(0xFF757575); return Values.empty; }
  static Object lambda34() { feedback.Button2.Width(-2); return Values.empty; }
  static Object lambda35() { feedback.Button2.Height(80); return Values.empty; }
  static Object lambda36() { feedback.Label2.BackgroundColor(0xFFFFFFFF); return Values.empty; }
  static Object lambda37() { feedback.Label2.Height(60); return Values.empty; }
}
