package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * What every binding of this app shares. The layouts bind no observable fields: a binding writes its
 * variables into its views on the next frame after one of them changes (or at once on
 * executePendingBindings), and hands that on to the bindings of its included layouts.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
  private final ViewDataBinding[] included;
  private boolean pending = true;

  protected BaseDataBinding(Object bindingComponent, View root, ViewDataBinding... included) {
    super(bindingComponent, root, 0);
    this.included = included;
    for (ViewDataBinding binding : included) {
      setContainedBinding(binding);
    }
    setRootTag(root);
    requestRebind();
  }

  /**
   * Called by a variable's setter: the views show the new value on the next rebind.
   */
  protected void variableChanged(int variableId) {
    synchronized (this) {
      pending = true;
    }
    notifyPropertyChanged(variableId);
    requestRebind();
  }

  /**
   * Writes the variables into the views; layouts with variables override it.
   */
  protected void bindVariables() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pending = true;
    }
    for (ViewDataBinding binding : included) {
      binding.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pending) {
        return true;
      }
    }
    for (ViewDataBinding binding : included) {
      if (binding.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    for (ViewDataBinding binding : included) {
      binding.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pending = false;
    }
    bindVariables();
    for (ViewDataBinding binding : included) {
      executeBindingsOn(binding);
    }
  }
}
