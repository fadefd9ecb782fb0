// Stand-in for the Kawa runtime's ModuleBody (Maven Central's Kawa lacks these members): the base of a
// compiled module's frame, whose apply and match methods a frame overrides for its own selectors.
package gnu.expr;

import gnu.mapping.CallContext;

/** Fall-backs for a selector that a frame does not handle: apply fails, match answers NO_MATCH. */
public abstract class ModuleBody
{
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable { throw noProcedure(method, 0); }

  public Object apply1(ModuleMethod method, Object value) throws Throwable { throw noProcedure(method, 1); }

  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable { throw noProcedure(method, 2); }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable
  {
    throw noProcedure(method, 4);
  }

  public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }

  public int match1(ModuleMethod method, Object value, CallContext context) { return NO_MATCH; }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) { return NO_MATCH; }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  private static IllegalArgumentException noProcedure(ModuleMethod method, int arguments)
  {
    return new IllegalArgumentException("selector " + method.selector + " has no procedure of " + arguments + " arguments");
  }
}
