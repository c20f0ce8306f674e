/* Stand-in for App Inventor's TextBox. */
package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Wraps an EditText; MultiLine toggles single-line mode.
 */
public class TextBox extends AndroidViewComponent
{
  public TextBox(Form form)
  {
    super(form, new EditText(form));
  }

  public void Hint(String hint)
  {
    view.setHint(hint);
  }

  public void MultiLine(boolean multiLine)
  {
    view.setSingleLine(!multiLine);
  }
}
