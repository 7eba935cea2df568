/*
 * Binds the code output sheet: mapBindings returns the root in slot 0 and four text views in slots
 * 1 to 4. Each setter keeps its value and asks the base for a rebind. The rebind writes all four
 * stored strings into their views at once, so one changed variable rewrites every view.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;

public class BottomsheetCodeOutputBindingImpl extends BottomsheetCodeOutputBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtError, 1);
    sViewsWithIds.put(R.id.txtOutput, 2);
    sViewsWithIds.put(R.id.txtStatus, 3);
    sViewsWithIds.put(R.id.txtWarning, 4);
  }

  public BottomsheetCodeOutputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BottomsheetCodeOutputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view that mapBindings was given, cast here to the sheet's scroll view.
    // That is why the id table starts at 1.
    super(bindingComponent, root, (NestedScrollView) bindings[0], (TextView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
  }

  /**
   * Routes a variable set by id to its typed setter and returns true. An id outside the four
   * returns false, and a value that is not a String fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.error == variableId) {
      setError((String) variable);
      return true;
    } else if (BR.output == variableId) {
      setOutput((String) variable);
      return true;
    } else if (BR.status == variableId) {
      setStatus((String) variable);
      return true;
    } else if (BR.warning == variableId) {
      setWarning((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setError(@Nullable String error) {
    this.mError = error;
    variableChanged(BR.error);
  }

  @Override
  public void setOutput(@Nullable String output) {
    this.mOutput = output;
    variableChanged(BR.output);
  }

  @Override
  public void setStatus(@Nullable String status) {
    this.mStatus = status;
    variableChanged(BR.status);
  }

  @Override
  public void setWarning(@Nullable String warning) {
    this.mWarning = warning;
    variableChanged(BR.warning);
  }

  @Override
  protected void bindVariables() {
    // All four views are written on every rebind, whichever variable changed. A null value leaves
    // its view empty.
    TextViewBindingAdapter.setText(txtError, mError);
    TextViewBindingAdapter.setText(txtOutput, mOutput);
    TextViewBindingAdapter.setText(txtStatus, mStatus);
    TextViewBindingAdapter.setText(txtWarning, mWarning);
  }
}
