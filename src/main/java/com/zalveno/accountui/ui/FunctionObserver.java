/*
 * Wraps a Kotlin Function1 as a LiveData Observer so a lambda can be passed to observe. Each
 * onChanged value goes straight to the function. Two wrappers around the same function are equal
 * and hash alike, since both equals and hashCode use the delegate.
 */
package com.zalveno.accountui.ui;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function) {
    super();
    this.function = function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      // Only other Observer and FunctionAdapter instances can be equal, and only when their
      // delegates are equal.
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    } else {
      return false;
    }
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
