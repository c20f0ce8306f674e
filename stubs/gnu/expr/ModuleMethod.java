/* Stand-in for Kawa's ModuleMethod: one procedure of a frame, known by its selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  // Matches the arguments first, so a refused one is named before anything runs.
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    Object[] a = java.util.Arrays.copyOf(args, 4);
    // More than four arguments are refused as a wrong count here, unlike Kawa, whose matchN and
    // applyN take any count.
    int code = args.length == 0 ? module.match0(this, context)
      : args.length == 1 ? module.match1(this, a[0], context)
      : args.length == 2 ? module.match2(this, a[0], a[1], context)
      : args.length == 4 ? module.match4(this, a[0], a[1], a[2], a[3], context) : ModuleBody.NO_MATCH;
    if (code != 0)
    {
      // -786431 is argument 1, each later argument one more.
      int argument = code == ModuleBody.NO_MATCH ? 0 : code + 786432;
      throw new WrongType(null, name, argument, argument > 0 ? a[argument - 1] : null);
    }
    switch (context.pc)
    {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, context.value1);
      case 2: return module.apply2(this, context.value1, context.value2);
      default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
