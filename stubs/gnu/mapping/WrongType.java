/* Stand-in for Kawa's WrongType: a procedure was called with an argument it does not take. */
package gnu.mapping;

public class WrongType extends RuntimeException
{
  // argument is 1-based; 0 means the count of arguments is refused.
  public WrongType(ClassCastException cause, String procedure, int argument, Object value)
  {
    super((argument > 0 ? "argument " + argument + " (" + value + ")" : "argument count") + " refused by " + procedure, cause);
  }
}
