/*
 * Binds the explanation tab. The constructor maps the root into a two-slot array and casts slot 1
 * to TextView. setExplain or setVariable stores the explain value in mExplain, and bindVariables
 * copies it into txtExplain.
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

public class FragmentExplainTabBindingImpl extends FragmentExplainTabBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtExplain, 1);
  }

  public FragmentExplainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentExplainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the explain id is handled. A value that is not a String throws ClassCastException,
    // while null is stored as is.
    if (BR.explain == variableId) {
      setExplain((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setExplain(@Nullable String explain) {
    this.mExplain = explain;
    variableChanged(BR.explain);
  }

  @Override
  protected void bindVariables() {
    // A null mExplain is passed through, which leaves txtExplain empty.
    TextViewBindingAdapter.setText(txtExplain, mExplain);
  }
}
