/*
 * Finds the item_more_app views by id and passes them to ItemMoreAppBinding; the row has no bound
 * variables, so nothing else is set.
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

public class ItemMoreAppBindingImpl extends ItemMoreAppBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets a slot in the array that mapBindings fills, and these slot numbers must match
    // the indices the private constructor reads.
    sViewsWithIds.put(R.id.imgBackgroud, 1);
    sViewsWithIds.put(R.id.txtItemTitle, 2);
    sViewsWithIds.put(R.id.txtSubTitle, 3);
  }

  public ItemMoreAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemMoreAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
  }
}
