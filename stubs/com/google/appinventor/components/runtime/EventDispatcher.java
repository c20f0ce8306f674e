/* Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms registered for it. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher
{
  // Event name to (form, component name) pairs.
  private static final Map<String, List<Object[]>> delegates = new HashMap<>();

  /**
   * Nothing is ever removed here, unlike App Inventor, whose removeDispatchDelegate drops a form's
   * registrations.
   */
  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    delegates.computeIfAbsent(eventName, k -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Object[] delegate : delegates.getOrDefault(eventName, new ArrayList<>()))
      if (((Form) delegate[0]).dispatchEvent(component, (String) delegate[1], eventName, args))
        return true;
    return false;
  }
}
