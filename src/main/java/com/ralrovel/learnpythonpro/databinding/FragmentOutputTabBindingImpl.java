/*
 * Binds the output tab by mapping the root into a two-slot array whose slot 1 becomes txtOutput.
 * setOutput or setVariable stores the output value in mOutput, and bindVariables copies it into
 * that view.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;

public class FragmentOutputTabBindingImpl extends FragmentOutputTabBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtOutput, 1);
  }

  public FragmentOutputTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentOutputTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the output id is accepted. Other ids return false, and a value that is not a String
    // throws ClassCastException.
    if (BR.output == variableId) {
      setOutput((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOutput(@Nullable String output) {
    this.mOutput = output;
    // The field is assigned before the change is reported, so mOutput already holds the new value
    // when the id is passed on.
    variableChanged(BR.output);
  }

  @Override
  protected void bindVariables() {
    TextViewBindingAdapter.setText(txtOutput, mOutput);
  }
}
