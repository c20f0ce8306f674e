/* Stand-in for App Inventor's Form: a screen that shows its components in one column. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * Makes one vertical column the screen's content, then calls $define to fill it.
 */
public abstract class Form extends Activity implements Component
{
  LinearLayout column;

  protected void onCreate(Bundle state)
  {
    super.onCreate(state);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void Title(String title)
  {
    setTitle(title);
  }

  public void BackgroundColor(int argb)
  {
    column.setBackgroundColor(argb);
  }
}
