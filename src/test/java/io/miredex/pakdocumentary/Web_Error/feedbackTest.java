package io.miredex.pakdocumentary.Web_Error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class feedbackTest
{
  feedback form;
  ViewGroup column;

  @Before
  public void launch() throws Exception
  {
    form = (feedback) Start.launch();
    column = Start.column(form);
  }

  TextView view(int index)
  {
    return (TextView) column.getChildAt(index);
  }

  @Test
  public void launchShowsTheDesignedScreen()
  {
    assertEquals("Feedback", form.getTitle());
    assertEquals(5, column.getChildCount());
    assertEquals("Tell us what you think of the app", view(0).getText().toString());
    assertEquals(0xFF444444, view(0).getCurrentTextColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view(0).getLayoutParams().width);
    assertEquals("Write your feedback here", view(1).getHint().toString());
    assertEquals(300, view(1).getLayoutParams().height);
    assertEquals(0xFF2E7D32, ((ColorDrawable) view(2).getBackground()).getColor());
    assertEquals("Send", view(2).getText().toString());
    assertEquals("Back", view(3).getText().toString());
  }

  @Test
  public void sendWithEmptyBoxAsksForText()
  {
    view(2).performClick();
    assertEquals("Please write your feedback first.", view(4).getText().toString());
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  @Test
  public void sendSharesTheTextThenClosesAfterThreeSeconds()
  {
    ((EditText) view(1)).setText("Great app");
    view(2).performClick();
    Intent send = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Great app", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("", view(1).getText().toString());
    assertEquals("Thank you for your feedback!", view(4).getText().toString());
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
}
