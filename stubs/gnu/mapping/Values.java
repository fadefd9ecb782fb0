// Stand-in for the Kawa runtime's Values: here only the empty result of a procedure that returns none.
package gnu.mapping;

public final class Values
{
  public static final Values empty = new Values();

  private Values() {}
}
