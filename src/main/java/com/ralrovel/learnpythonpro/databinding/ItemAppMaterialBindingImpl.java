/*
 * Binds one app material item. The root view is mapped into a four-slot array, and slots 1 to 3
 * become imgIcon, txtDetail and txtTitle. bindVariables then reads the item set by setMst or
 * setVariable and copies its title and detail into the two text views.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;

public class ItemAppMaterialBindingImpl extends ItemAppMaterialBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgIcon, 1);
    sViewsWithIds.put(R.id.txtDetail, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
  }

  public ItemAppMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemAppMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.mst == variableId) {
      setMst((AppMaterialMst) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMst(@Nullable AppMaterialMst mst) {
    this.mMst = mst;
    variableChanged(BR.mst);
  }

  @Override
  protected void bindVariables() {
    // Reading mMst once into a local keeps both getters on the same object.
    AppMaterialMst mst = mMst;
    String title = null;
    String detail = null;
    // With no item both strings stay null, so the text views are cleared instead of keeping
    // earlier text. For example, setMst(null) after an item empties both title and detail.
    if (mst != null) {
      title = mst.getTitle();
      detail = mst.getDetail();
    }
    TextViewBindingAdapter.setText(txtTitle, title);
    TextViewBindingAdapter.setText(txtDetail, detail);
  }
}
