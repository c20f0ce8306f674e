/* Stand-in for Kawa's CallContext: where a match method leaves the procedure and its arguments. */
package gnu.mapping;

public class CallContext
{
  public Object proc;
  // How many of value1..value4 hold arguments.
  public int pc;
  public Object value1, value2, value3, value4;
}
