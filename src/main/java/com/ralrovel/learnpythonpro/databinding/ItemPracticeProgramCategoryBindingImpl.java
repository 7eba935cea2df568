/*
 * Finds the icon and both text views of the category row by id and accepts catName and
 * total_read_item, either through their setters or through setVariable with a BR id. It writes
 * both strings into their text views in bindVariables. Each setter stores its value before calling
 * variableChanged, so the next bind reads the new string. The icon view is never written here.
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

public class ItemPracticeProgramCategoryBindingImpl extends ItemPracticeProgramCategoryBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgCatIcon, 1);
    sViewsWithIds.put(R.id.txtCatName, 2);
    sViewsWithIds.put(R.id.txtTotalReadItem, 3);
  }

  public ItemPracticeProgramCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemPracticeProgramCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and changes nothing; a non-String value for a known id throws
    // ClassCastException, while null is accepted.
    if (BR.catName == variableId) {
      setCatName((String) variable);
      return true;
    } else if (BR.total_read_item == variableId) {
      setTotalReadItem((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCatName(@Nullable String catName) {
    this.mCatName = catName;
    variableChanged(BR.catName);
  }

  @Override
  public void setTotalReadItem(@Nullable String totalReadItem) {
    this.mTotalReadItem = totalReadItem;
    variableChanged(BR.total_read_item);
  }

  @Override
  protected void bindVariables() {
    // TextViewBindingAdapter skips setText when the text is unchanged, and a null string leaves
    // the view empty.
    TextViewBindingAdapter.setText(txtCatName, mCatName);
    TextViewBindingAdapter.setText(txtTotalReadItem, mTotalReadItem);
  }
}
