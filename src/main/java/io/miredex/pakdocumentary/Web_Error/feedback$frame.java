/*
 * Routes calls on numbered Kawa module methods to the code of the feedback form. Each ModuleMethod
 * carries a selector: the matchN methods check an N-argument call for that selector and stage its
 * arguments in a CallContext, and the applyN methods run it directly. Selectors 15 to 54 take no
 * arguments and mostly reach static lambdas or the form's event handlers. Selectors 1 to 14 reach
 * the form's helpers for its environment, components, events and errors. The field $main is the
 * shared state through which every instance call goes, and selectors not listed fall through to
 * the ModuleBody versions.
 */
package io.miredex.pakdocumentary.Web_Error;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame serves all arities, and the switch that runs depends only on how many arguments the
 * caller passes, so one selector can appear under several arities, as selector 3 does.
 */
public class feedback$frame extends ModuleBody
{
  /**
   * Form instance that the instance-method cases call into; it must be set before any such
   * selector is applied, while the static lambda cases never read it.
   */
  feedback $main;
  /**
   * Unlike the other apply methods it declares Throwable, so exceptions from the lambdas and
   * handlers propagate without the rethrow$ wrapper.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
          // Each lambdaN is reached through the class name, so these cases run without touching
          // $main.
          case 15: return feedback.lambda2();
          // $define is run only for its effect, and the caller receives Values.empty whatever it
          // does.
          case 16: $main.$define(); return Values.empty;
          case 17: return feedback.lambda3();
          case 18: return feedback.lambda4();
          case 19: return feedback.lambda5();
          case 20: return feedback.lambda6();
          case 21: return feedback.lambda7();
          case 22: return feedback.lambda8();
          case 23: return feedback.lambda9();
          case 24: return feedback.lambda10();
          case 25: return feedback.lambda11();
          case 26: return feedback.lambda12();
          case 27: return feedback.lambda13();
          case 28: return feedback.lambda14();
          case 29: return feedback.lambda15();
          case 30: return feedback.lambda16();
          case 31: return feedback.lambda17();
          case 32: return feedback.lambda18();
          case 33: return feedback.lambda19();
          case 34: return feedback.lambda20();
          case 35: return feedback.lambda21();
          case 36: return feedback.lambda22();
          case 37: return feedback.lambda23();
          case 38: return feedback.lambda24();
          case 39: return feedback.lambda25();
          case 40: return feedback.lambda26();
          case 41: return feedback.lambda27();
          case 42: return feedback.lambda28();
          case 43: return feedback.lambda29();
          // Selectors 44, 49 and 54, like 16, call instance methods on $main and return what the
          // handler returns.
          case 44: return $main.Button1$Click();
          case 45: return feedback.lambda30();
          case 46: return feedback.lambda31();
          case 47: return feedback.lambda32();
          case 48: return feedback.lambda33();
          case 49: return $main.Button2$Click();
          case 50: return feedback.lambda34();
          case 51: return feedback.lambda35();
          case 52: return feedback.lambda36();
          case 53: return feedback.lambda37();
          case 54: return $main.Clock1$Timer();
          // Any selector outside 15 to 54 is left to ModuleBody.
          default: return super.apply0(method);
        }
  }
  /**
   * Accepts every zero-argument selector the frame knows without checks, since there are no
   * arguments to test; it records the method in context.proc, sets pc to 0, the argument count,
   * and returns 0 for a match.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
          case 15: context.proc = method; context.pc=0; return 0;
          case 16: context.proc = method; context.pc=0; return 0;
          case 17: context.proc = method; context.pc=0; return 0;
          case 18: context.proc = method; context.pc=0; return 0;
          case 19: context.proc = method; context.pc=0; return 0;
          case 20: context.proc = method; context.pc=0; return 0;
          case 21: context.proc = method; context.pc=0; return 0;
          case 22: context.proc = method; context.pc=0; return 0;
          case 23: context.proc = method; context.pc=0; return 0;
          case 24: context.proc = method; context.pc=0; return 0;
          case 25: context.proc = method; context.pc=0; return 0;
          case 26: context.proc = method; context.pc=0; return 0;
          case 27: context.proc = method; context.pc=0; return 0;
          case 28: context.proc = method; context.pc=0; return 0;
          case 29: context.proc = method; context.pc=0; return 0;
          case 30: context.proc = method; context.pc=0; return 0;
          case 31: context.proc = method; context.pc=0; return 0;
          case 32: context.proc = method; context.pc=0; return 0;
          case 33: context.proc = method; context.pc=0; return 0;
          case 34: context.proc = method; context.pc=0; return 0;
          case 35: context.proc = method; context.pc=0; return 0;
          case 36: context.proc = method; context.pc=0; return 0;
          case 37: context.proc = method; context.pc=0; return 0;
          case 38: context.proc = method; context.pc=0; return 0;
          case 39: context.proc = method; context.pc=0; return 0;
          case 40: context.proc = method; context.pc=0; return 0;
          case 41: context.proc = method; context.pc=0; return 0;
          case 42: context.proc = method; context.pc=0; return 0;
          case 43: context.proc = method; context.pc=0; return 0;
          case 44: context.proc = method; context.pc=0; return 0;
          case 45: context.proc = method; context.pc=0; return 0;
          case 46: context.proc = method; context.pc=0; return 0;
          case 47: context.proc = method; context.pc=0; return 0;
          case 48: context.proc = method; context.pc=0; return 0;
          case 49: context.proc = method; context.pc=0; return 0;
          case 50: context.proc = method; context.pc=0; return 0;
          case 51: context.proc = method; context.pc=0; return 0;
          case 52: context.proc = method; context.pc=0; return 0;
          case 53: context.proc = method; context.pc=0; return 0;
          case 54: context.proc = method; context.pc=0; return 0;
          default: return super.match0(method, context);
        }
  }
  /**
   * Symbol parameters are cast first, and a failed cast becomes a WrongType naming the procedure
   * and argument position 1, so callers see a Kawa type error instead of a bare
   * ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg1)
  {
    // The whole switch is wrapped because apply1 declares no checked exceptions; anything the
    // helpers throw, checked or not, is passed on unchanged by rethrow$.
    try
    {
    switch (method.selector)
    {
          // Selectors with no useful result reply with Values.empty, Kawa's empty result, so every
          // case still yields an Object.
          case 1: $main.androidLogForm(arg1); return Values.empty;
          case 3:
          {
            Symbol symbol1;
            try
            {
              symbol1 = (Symbol)arg1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"lookup-in-form-environment",1,arg1);
            }
            return $main.lookupInFormEnvironment(symbol1);
          }

          case 5:
          {
            Symbol symbol2;
            try
            {
              symbol2 = (Symbol)arg1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"is-bound-in-form-environment",1,arg1);
            }
            // The Java boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE constants
            // for the Object return.
            return $main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
          }

          case 10: $main.addToFormDoAfterCreation(arg1); return Values.empty;
          case 11: $main.sendError(arg1); return Values.empty;
          case 12: $main.processException(arg1); return Values.empty;
          default: return super.apply1(method, arg1);
        }
    }
    catch (Throwable undeclared)
    {
      // rethrow$ itself throws; the throw here only lets Java see that the catch block cannot
      // complete normally.
      throw rethrow$(undeclared);
    }
  }
  /**
   * A wrong argument type returns -786431 without setting proc or pc; otherwise the argument goes
   * in value1, the method in proc and 1 in pc, and 0 is returned.
   */
  public int match1(ModuleMethod method, Object arg1,
                    CallContext context)
  {
    switch (method.selector)
    {
          case 1: context.value1 = arg1; context.proc = method; context.pc = 1; return 0;
          // Only selectors 3, 5 and 12 test the argument type here, while selectors 1, 10 and 11
          // accept any object.
          case 3: if (!( arg1 instanceof Symbol)) { return -786431; } ;
          context.value1 = arg1; context.proc = method; context.pc = 1; return 0;
          case 5: if (!( arg1 instanceof Symbol)) { return -786431; } ;
          context.value1 = arg1; context.proc = method; context.pc = 1; return 0;
          case 10: context.value1 = arg1; context.proc = method; context.pc = 1; return 0;
          case 11: context.value1 = arg1; context.proc = method; context.pc = 1; return 0;
          // Selector 12 requires a Throwable, so a call passing a string, for example, is rejected
          // at match time with -786431.
          case 12: if (!( arg1 instanceof Throwable)) { return -786431; } ;
          context.value1 = arg1; context.proc = method; context.pc = 1; return 0;
          default: return super.match1(method, arg1, context);
        }
  }
  /**
   * Follows the pattern of apply1: only the first argument, a Symbol for selectors 2, 3 and 6, is
   * cast, and the second is passed on untyped.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
    switch (method.selector)
    {
          case 2:
          {
            Symbol symbol1;
            try
            {
              symbol1 = (Symbol)arg1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"add-to-form-environment",1,arg1);
            }
            $main.addToFormEnvironment(symbol1, arg2); return Values.empty;
          }

          // Selector 3 here is the two-argument form of the lookup that apply1 also serves; the
          // extra argument goes to lookupInFormEnvironment as its second parameter.
          case 3:
          {
            Symbol symbol2;
            try
            {
              symbol2 = (Symbol)arg1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"lookup-in-form-environment",1,arg1);
            }
            return $main.lookupInFormEnvironment(symbol2, arg2);
          }

          case 6:
          {
            Symbol symbol3;
            try
            {
              symbol3 = (Symbol)arg1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"add-to-global-var-environment",1,arg1);
            }
            $main.addToGlobalVarEnvironment(symbol3, arg2); return Values.empty;
          }

          case 7: $main.addToEvents(arg1, arg2); return Values.empty;
          case 9: $main.addToGlobalVars(arg1, arg2); return Values.empty;
          // lookupHandler's result is returned as is, whereas the other cases in this switch
          // return Values.empty.
          case 14: return $main.lookupHandler(arg1, arg2);
          default: return super.apply2(method, arg1, arg2);
        }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
  /**
   * Mirrors apply2: only the Symbol check on the first argument can fail, reported as -786431, and
   * every accepted call stores both arguments and sets pc to 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2,
                    CallContext context)
  {
    switch (method.selector)
    {
          case 2: if (!( arg1 instanceof Symbol)) { return -786431; } ;
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
          case 3: if (!( arg1 instanceof Symbol)) { return -786431; } ;
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
          case 6: if (!( arg1 instanceof Symbol)) { return -786431; } ;
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
          // Selectors 7, 9 and 14 stage both arguments without any type test.
          case 7: context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
          case 9: context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
          case 14: context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
          default: return super.match2(method, arg1, arg2, context);
        }
  }
  /**
   * Selector 8 passes its arguments straight to addToComponents, while selector 13 casts each
   * argument in turn and reports the first that fails as a WrongType with its 1-based position.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
    switch (method.selector)
    {
          case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
          case 13:
          {
            Component component;
            try
            {
              component = (Component)arg1;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"dispatchEvent",1,arg1);
            }
            String componentName;
            try
            {
              componentName = (String)arg2;
            }
            catch (ClassCastException e)
            {
              // A non-String event name, for example, fails here with index 2, after arg1 has
              // already passed its check.
              throw new WrongType(e,"dispatchEvent",2,arg2);
            }
            String eventName;
            try
            {
              eventName = (String)arg3;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"dispatchEvent",3,arg3);
            }
            Object[] objects;
            try
            {
              objects = (Object[])arg4;
            }
            catch (ClassCastException e)
            {
              throw new WrongType(e,"dispatchEvent",4,arg4);
            }
            // The result of dispatchEvent is boxed into the shared Boolean constants.
            return $main.dispatchEvent(component, componentName, eventName, objects) ? Boolean.TRUE : Boolean.FALSE;
          }

          default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
  /**
   * Selector 8 accepts any four values, while selector 13 tests its arguments one at a time and
   * stops at the first failure.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
                    CallContext context)
  {
    switch (method.selector)
    {
          case 8: context.value1 = arg1;
          context.value2 = arg2;
          context.value3 = arg3;
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          return 0;
          // Each failing position gets its own code, counting up by one from -786431 for the first
          // argument to -786428 for the fourth; earlier arguments may already sit in the context
          // when a later check fails, but proc and pc are set only once all four pass.
          case 13: if (!( arg1 instanceof Component)) { return -786431; } ;
          context.value1 = arg1;
          if (!( arg2 instanceof String)) { return -786430; } ;
          context.value2 = arg2;
          if (!( arg3 instanceof String)) { return -786429; } ;
          context.value3 = arg3;
          if (!( arg4 instanceof Object[])) { return -786428; } ;
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          return 0;
          // Other selectors, such as 2 or 15, are not four-argument cases here and defer to
          // ModuleBody.
          default: return super.match4(method, arg1, arg2, arg3, arg4, context);
        }
  }
  // Rethrows any throwable unchecked so apply methods need not declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable, checked or not, leaves the
    // method unchanged.
    throw (T) thrown;
  }
};
