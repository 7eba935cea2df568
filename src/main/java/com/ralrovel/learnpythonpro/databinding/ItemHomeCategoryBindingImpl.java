/*
 * Binds one home category entry by mapping the root view into a four-slot array from the static id
 * table. It passes slots 1 to 3, cast to ImageView and two TextViews, to the parent.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {
  /**
   * txtItemTitle and txtSubTitle are both TextViews, so swapping slots 2 and 3 would compile and
   * run while putting each view in the other's field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgBackgroud, 1);
    sViewsWithIds.put(R.id.txtItemTitle, 2);
    sViewsWithIds.put(R.id.txtSubTitle, 3);
  }

  public ItemHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
  }
}
