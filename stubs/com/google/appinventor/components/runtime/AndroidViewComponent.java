/* Stand-in for App Inventor's AndroidViewComponent: a component shown by one TextView in its form's column. */
package com.google.appinventor.components.runtime;

import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

public abstract class AndroidViewComponent implements Component
{
  final TextView view;

  AndroidViewComponent(Form form, TextView view)
  {
    this.view = view;
    form.column.addView(view);
  }

  public String Text()
  {
    return view.getText().toString();
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  public void Width(int width)
  {
    LayoutParams params = view.getLayoutParams();
    params.width = pixels(width);
    view.setLayoutParams(params);
  }

  public void Height(int height)
  {
    LayoutParams params = view.getLayoutParams();
    params.height = pixels(height);
    view.setLayoutParams(params);
  }

  // The designer's -2 fills the parent and -1 is automatic; Android numbers them the other way.
  private static int pixels(int size)
  {
    // Values of -1000 and below pass through as pixels here, unlike App Inventor, which reads them
    // as screen percentages.
    return size == -2 ? LayoutParams.MATCH_PARENT : size == -1 ? LayoutParams.WRAP_CONTENT : size;
  }
}
