// Stand-in for the Kawa runtime's ModuleMethod: a procedure of a compiled module, named by its
// selector number, whose calls go to the module's frame.
package gnu.expr;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector)
  {
    this.module = module;
    this.selector = selector;
  }

  public Object apply0() throws Throwable { return module.apply0(this); }

  public Object applyN(Object... args) throws Throwable
  {
    switch (args.length)
    {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, args[0]);
    case 2: return module.apply2(this, args[0], args[1]);
    case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
    // Kawa's ModuleMethod accepts any argument count; this stub throws for three, or for more than
    // four.
    default: throw new IllegalArgumentException("no call of " + args.length + " arguments");
    }
  }
}
