// Stand-in for the Kawa runtime's CallContext: where a match method leaves the procedure and its
// accepted arguments.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  /** How many argument slots the match filled. */
  public int pc;
  public Object value1, value2, value3, value4;
}
