// Stand-in for the Kawa runtime's WrongType: an argument of a procedure that failed its cast.
package gnu.mapping;

public class WrongType extends IllegalArgumentException
{
  public WrongType(ClassCastException cause, String procedure, int number, Object value)
  {
    super("argument " + number + " of " + procedure + " has the wrong type: " + value, cause);
  }
}
