/*
 * Finds the layout's views through a table that maps ids to slots, then casts each slot to its
 * view type. The error message flows in through setErrorMsg or setVariable and out to txtErrorMsg
 * in bindVariables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;

public class ActivityAppMaterialLayoutBindingImpl extends ActivityAppMaterialLayoutBinding {
  /**
   * Maps each view id to its slot in the bindings array, and the private constructor reads the
   * slots in this order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnRetry, 1);
    sViewsWithIds.put(R.id.conInternet, 2);
    sViewsWithIds.put(R.id.conRoot, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.rvMaterial, 5);
    sViewsWithIds.put(R.id.txtErrorMsg, 6);
  }

  public ActivityAppMaterialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots run from 1 to 6, so the array needs 7 entries. The null argument means this layout
    // has no include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityAppMaterialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view placed in that slot by the id table, or
    // construction throws ClassCastException.
    super(bindingComponent, root, (MaterialButton) bindings[1], (LinearLayout) bindings[2],
        (FrameLayout) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[5],
        (TextView) bindings[6]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.errorMsg is accepted, and it returns true. Any other id returns false and leaves the
    // binding unchanged. A value for errorMsg that is not a String throws ClassCastException.
    if (BR.errorMsg == variableId) {
      setErrorMsg((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setErrorMsg(@Nullable String errorMsg) {
    this.mErrorMsg = errorMsg;
    variableChanged(BR.errorMsg);
  }

  @Override
  protected void bindVariables() {
    // The stored message is written into txtErrorMsg through TextViewBindingAdapter.setText.
    TextViewBindingAdapter.setText(txtErrorMsg, mErrorMsg);
  }
}
