/*
 * Tests the feedback screen under Robolectric and launches it afresh for each test. The tests
 * cover the designed look, Send with and without text, the timed close and Back. They also call
 * the form's procedures through their ModuleMethods, covering lookups, argument refusal, event
 * dispatch and error display.
 */
package io.miredex.pakdocumentary.Web_Error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class feedbackTest
{
  feedback form;
  ViewGroup column;

  @Before
  public void launch() throws Exception
  {
    // The cast holds only while feedback is the launcher activity.
    form = (feedback) Start.launch();
    column = Start.column(form);
  }

  TextView view(int index)
  {
    // Indexes follow creation order: 0 Label1, 1 TextBox1, 2 Button1, 3 Button2, 4 Label2.
    return (TextView) column.getChildAt(index);
  }

  @Test
  public void launchShowsTheDesignedScreen()
  {
    assertEquals("Feedback", form.getTitle());
    assertEquals("Tell us what you think of the app", view(0).getText().toString());
    assertEquals(0xFF444444, view(0).getCurrentTextColor());
    // The -2 from lambda11 arrives as MATCH_PARENT.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view(0).getLayoutParams().width);
    assertEquals("Write your feedback here", view(1).getHint().toString());
    assertEquals(300, view(1).getLayoutParams().height);
    assertEquals("Send", view(2).getText().toString());
    assertEquals("Back", view(3).getText().toString());
  }

  @Test
  public void sendWithEmptyBoxAsksForText()
  {
    view(2).performClick();
    assertEquals("Please write your feedback first.", view(4).getText().toString());
    // No started activity means nothing was shared.
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void sendSharesTheTextThenClosesAfterThreeSeconds()
  {
    ((EditText) view(1)).setText("Great app");
    view(2).performClick();
    // Sharing starts a chooser, and the wrapped send intent under EXTRA_INTENT carries the text.
    Intent send = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Great app", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("", view(1).getText().toString());
    assertEquals("Thank you for your feedback!", view(4).getText().toString());
    // After 2900 ms the 3000 ms timer is still pending; the next 100 ms fires it, and Clock1$Timer
    // calls finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
    assertFalse(form.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(form.isFinishing());
  }

  @Test
  public void backClosesTheScreen()
  {
    view(3).performClick();
    assertTrue(form.isFinishing());
  }

  // Calls a form procedure found by its Scheme name, as a Scheme caller would.
  Object call(String procedure, Object... args) throws Throwable
  {
    // applyN runs the frame's match step first, so a wrong argument is refused before the
    // procedure runs; an unbound name gives Boolean.FALSE and fails the cast.
    return ((ModuleMethod) form.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  @Test
  public void environmentProcedures() throws Throwable
  {
    Symbol unbound = Symbol.valueOf("Unbound");
    assertEquals(form.Button1, call("lookup-in-form-environment", Symbol.valueOf("Button1")));
    // With one argument an unbound name gives false; a second argument becomes the default.
    assertEquals(false, call("lookup-in-form-environment", unbound));
    assertEquals("none", call("lookup-in-form-environment", unbound, "none"));
    assertEquals(true, call("is-bound-in-form-environment", Symbol.valueOf("Clock1")));
    assertEquals(false, call("is-bound-in-form-environment", unbound));
    // A String where a Symbol is expected is refused, and the message names the procedure.
    WrongType refused = assertThrows(WrongType.class, () -> call("is-bound-in-form-environment", "Clock1"));
    assertTrue(refused.getMessage().contains("is-bound-in-form-environment"));
  }

  @Test
  public void globalVarEnvironmentIsWhereHandlersRead() throws Throwable
  {
    // This changes the stored value, not lambda2, which already ran in $define; the click reads
    // the new value.
    call("add-to-global-var-environment", Symbol.valueOf("g$emptyMessage"), "Write something");
    view(2).performClick();
    assertEquals("Write something", view(4).getText().toString());
  }

  @Test
  public void eventsReachTheHandlerOfTheirComponent() throws Throwable
  {
    // The name is built from two strings and gives the handler registered as Button1$Click.
    assertEquals("Button1$Click", ((ModuleMethod) call("lookup-handler", "Button1", "Click")).name);
    // Button1 under the name Button2 fails the identity check, so nothing runs and the screen
    // stays open.
    assertEquals(false, call("dispatchEvent", form.Button1, "Button2", "Click", new Object[0]));
    assertFalse(form.isFinishing());
    assertEquals(true, call("dispatchEvent", form.Button2, "Button2", "Click", new Object[0]));
    assertTrue(form.isFinishing());
  }

  @Test
  public void errorsAreShownAndMessagesLogged() throws Throwable
  {
    call("send-error", "Oops");
    // Each check reads the latest dialog, which is the one just shown.
    assertEquals("Oops", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    call("process-exception", new IllegalStateException("Broken"));
    assertEquals("Broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    call("android-log-form", "hello");
    assertTrue(ShadowLog.getLogsForTag("feedback").stream().anyMatch(log -> log.msg.equals("hello")));
  }
}
