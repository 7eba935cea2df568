/*
 * Binds the reward ad dialog: mapBindings finds seven views by resource id, and setMsg or
 * setVariable stores the message and asks for a rebind. The rebind then copies the message into
 * txtMsg. The night variant reuses all of this by extending this class.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;

/**
 * The binding of dialog_material_rewardad: its root carries the layout-notnight tag, the only
 * day tag the mapper accepts for this layout.
 */
public class DialogMaterialRewardadBindingNotnightImpl extends DialogMaterialRewardadBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 7 follow the constructor's argument order. The size 8 passed to mapBindings
    // covers slot 7, and slot 0 is not read.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnLoadRewardAd, 2);
    sViewsWithIds.put(R.id.btnOpenMaterial, 3);
    sViewsWithIds.put(R.id.imgMaterial, 4);
    sViewsWithIds.put(R.id.pbLoadRewardAd, 5);
    sViewsWithIds.put(R.id.txtErrorMsg, 6);
    sViewsWithIds.put(R.id.txtMsg, 7);
  }

  public DialogMaterialRewardadBindingNotnightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogMaterialRewardadBindingNotnightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
        (MaterialButton) bindings[3], (ImageView) bindings[4], (ProgressBar) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7]);
  }

  /**
   * Only BR.msg is accepted and returns true. Any other id returns false, telling the caller the
   * variable is not part of this layout, and a value that is not a String fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.msg == variableId) {
      setMsg((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMsg(@Nullable String msg) {
    this.mMsg = msg;
    variableChanged(BR.msg);
  }

  @Override
  protected void bindVariables() {
    TextViewBindingAdapter.setText(txtMsg, mMsg);
  }
}
