/*
 * Launches the app's launcher activity under Robolectric and prints its title, then each view in
 * its top-level column with its text, or with its hint when the text is empty and a hint exists;
 * feedbackTest reuses launch and column.
 */
package io.miredex.pakdocumentary.Web_Error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* Starts the screen as the launcher would and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  static Activity launch() throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The class comes from the launch intent, so the test follows whatever activity the manifest
    // marks as launcher; setup drives it through create, start and resume.
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  static ViewGroup column(Activity screen)
  {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void start() throws Exception
  {
    Activity screen = launch();
    System.out.println(screen.getTitle());
    ViewGroup column = column(screen);
    for (int i = 0; i < column.getChildCount(); i++)
    {
      TextView view = (TextView) column.getChildAt(i);
      System.out.println(view.getClass().getSimpleName() + ": " + (view.getText().length() > 0 || view.getHint() == null ? view.getText() : view.getHint()));
    }
  }
}
