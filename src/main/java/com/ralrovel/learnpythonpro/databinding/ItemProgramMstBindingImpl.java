/*
 * Finds the four views of a program row by id and binds a ProgramMst to them, set either with
 * setMst or through setVariable with BR.mst. bindVariables fills only the title text from the
 * program and leaves the check image, the circle and the index text untouched.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;

public class ItemProgramMstBindingImpl extends ItemProgramMstBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgChecked, 1);
    sViewsWithIds.put(R.id.relativeCircle, 2);
    sViewsWithIds.put(R.id.txtIndex, 3);
    sViewsWithIds.put(R.id.txtProgramTitle, 4);
  }

  public ItemProgramMstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemProgramMstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false and leave the binding unchanged; a value that is not a ProgramMst
    // throws ClassCastException.
    if (BR.mst == variableId) {
      setMst((ProgramMst) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMst(@Nullable ProgramMst mst) {
    this.mMst = mst;
    variableChanged(BR.mst);
  }

  @Override
  protected void bindVariables() {
    // A null program gives null text, which empties the title, e.g. when a row is bound with
    // setMst(null).
    TextViewBindingAdapter.setText(txtProgramTitle, mMst != null ? mMst.getProgramTitle() : null);
  }
}
