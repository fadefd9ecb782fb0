/*
 * Dispatches Kawa procedure calls for the Feedback form to Java methods, keyed on the integer
 * selector each ModuleMethod carries. There is one pair of methods for each arity (zero, one, two
 * and four arguments). A matchN method checks argument types and stores the arguments, the
 * procedure and the argument count in the CallContext. The matching applyN method then runs the
 * target, casting arguments and turning cast failures into WrongType. Instance calls go through
 * the shared $main reference, while the numbered lambdas are static; selectors not listed for an
 * arity are left to ModuleBody.
 */
package com.lorlarex.Pocket_All_Apps;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls to the form's compiled procedures by their selector number.
 * The match methods return 0 when the arguments are accepted, otherwise a
 * negative code naming the rejected argument.
 */
public class Feedback$frame extends ModuleBody
{
  /**
   * The form instance that every non-static case delegates to. It must be set before any selector
   * that uses it runs, or those cases throw NullPointerException; the static lambda cases never
   * read it.
   */
  Feedback $main;
  
  /**
   * Zero-argument entry: each selector from 18 to 46 calls either a static numbered lambda on
   * Feedback or an instance method on $main, and returns that call's result unchanged.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Selectors outside 18–46 are passed on to the superclass, so adding a zero-argument procedure
    // needs a case both here and in match0.
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      return Feedback.lambda2();
    case 19: 
      // $define returns nothing, so the empty multiple-value result is returned in its place;
      // every void call in this class follows the same pattern.
      this.$main.$define();
      return Values.empty;
    case 20: 
      return Feedback.lambda3();
    case 21: 
      return this.$main.Feedback$Initialize();
    case 22: 
      return Feedback.lambda4();
    case 23: 
      return Feedback.lambda5();
    case 24: 
      return Feedback.lambda6();
    case 25: 
      return Feedback.lambda7();
    case 26: 
      return Feedback.lambda8();
    case 27: 
      return Feedback.lambda9();
    case 28: 
      return Feedback.lambda10();
    case 29: 
      return Feedback.lambda11();
    case 30: 
      return Feedback.lambda12();
    case 31: 
      return Feedback.lambda13();
    case 32: 
      return Feedback.lambda14();
    case 33: 
      return Feedback.lambda15();
    case 34: 
      return this.$main.Submit$Click();
    case 35: 
      return Feedback.lambda16();
    case 36: 
      return Feedback.lambda17();
    case 37: 
      return this.$main.AdMob_Banner1$AdLoaded();
    case 38: 
      return Feedback.lambda18();
    case 39: 
      return Feedback.lambda19();
    case 40: 
      return this.$main.AdMob_Interstitial1$AdLoaded();
    case 41: 
      return Feedback.lambda20();
    case 42: 
      return Feedback.lambda21();
    case 43: 
      return Feedback.lambda22();
    case 44: 
      return Feedback.lambda23();
    case 45: 
      return Feedback.lambda24();
    case 46: 
      return Feedback.lambda25();
    }
  }
  
  /**
   * There is nothing to type-check with zero arguments, so each selector from 18 to 46 is accepted
   * unconditionally, and pc 0 records that no value slots were filled. For example, selector 34
   * stores the method and returns 0, and apply0 then routes the call to Submit$Click.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * One-argument entry. Each cast sits in its own try block, so a ClassCastException surfaces as a
   * WrongType carrying the procedure name and argument position 1 rather than escaping raw.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    Bundle bundle;
    Symbol symbol;
    switch (method.selector)
    {
    default: 
      return super.apply1(method, value);
    case 1: 
      // Selector 1 passes the value on without any cast.
      return this.$main.getSimpleName(value);
    case 2: 
      try
      {
        bundle = (Bundle)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, value);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    case 3: 
      this.$main.androidLogForm(value);
      return Values.empty;
    case 5: 
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    case 7: 
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // Converts the primitive boolean into one of the two shared Boolean constants so it can be
      // returned as an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 12: 
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    case 13: 
      this.$main.sendError(value);
      return Values.empty;
    case 14: 
      this.$main.processException(value);
      return Values.empty;
    }
  }
  
  /**
   * Selectors 1, 3, 12 and 13 accept any value. Selectors 2, 5, 7 and 14 apply an instanceof test
   * first and return the argument-1 code without writing anything to the context when it fails; pc
   * 1 marks one stored value.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, value, context);
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      if (value instanceof Feedback)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7: 
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      if (value instanceof Feedback)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * Two-argument entry. Selector 5 also appears in apply1, so the call's arity decides which
   * lookupInFormEnvironment overload runs. For selectors 4, 5 and 8 only value1 is cast, and
   * value2 is passed through as-is.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    default: 
      return super.apply2(method, value1, value2);
    case 4: 
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.$main.addToFormEnvironment(symbol, value2);
      return Values.empty;
    case 5: 
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.$main.lookupInFormEnvironment(symbol, value2);
    case 8: 
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, value2);
      return Values.empty;
    case 9: 
      // Selectors 9 and 11 forward both values uncast.
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 11: 
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 17: 
      // Unlike the void cases above, this returns lookupHandler's result directly.
      return this.$main.lookupHandler(value1, value2);
    }
  }
  
  /**
   * Two-argument match; pc 2 records that value1 and value2 both hold arguments.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, value1, value2, context);
    // Selectors 4, 5 and 8 share a single check: only value1 must be a Symbol, and value2 may be
    // any object. A non-Symbol first argument returns the argument-1 code before the context is
    // written.
    case 4: 
    case 5: 
    case 8: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Four-argument entry. For selector 15, every argument is cast in order, so the first bad one
   * decides the reported position. For example, a non-String value3 yields WrongType for argument
   * 3 even if value4 is also wrong.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    Component component;
    String str1;
    String str2;
    Object[] args;
    switch (method.selector)
    {
    default: 
      return super.apply4(method, value1, value2, value3, value4);
    case 10: 
      // addToComponents receives all four values uncast, so no WrongType can arise for selector
      // 10.
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    case 15: 
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      try
      {
        str1 = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      try
      {
        str2 = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      return this.$main.dispatchEvent(component, str1, str2, args) ? Boolean.TRUE : Boolean.FALSE;
    case 16: 
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, value1);
      }
      try
      {
        str1 = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, value2);
      }
      // Anything other than #f counts as true
      boolean notAlreadyHandled = value3 != Boolean.FALSE;
      // value3 is never cast here, so selector 16 can report WrongType only for positions 1, 2 and
      // 4.
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, value4);
      }
      // The void call returns the empty result, whereas selector 15 returns its boolean as
      // Boolean.TRUE or Boolean.FALSE.
      this.$main.dispatchGenericEvent(component, str1, notAlreadyHandled, args);
      return Values.empty;
    }
  }
  
  /**
   * Checks run argument by argument, and each accepted value is written to the context before the
   * next check, so a rejection can leave earlier slots filled. The codes rise by one per position:
   * -786431 for argument 1, -786430 for argument 2, up to -786428 for argument 4.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, value1, value2, value3, value4, context);
    // Selector 10 accepts any four values without a type test.
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      // pc 4 records that all four value slots hold arguments.
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof Feedback)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        // Reached only after value1 has already been stored, which is why a failure here leaves
        // context.value1 set.
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 16: 
      if (!(value1 instanceof Feedback)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      // For selector 16, value4 is stored without a type test, so any object reaches apply4, where
      // its cast to Object[] is checked.
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
