/*
 * Finds the tutorial's list view and toolbar by resource id in an inflated root and passes them,
 * cast to their widget types, to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rvTutorial, 1);
    sViewsWithIds.put(R.id.tbTutorial, 2);
  }

  public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If mapBindings finds no view for one of the ids, that array slot stays null, and the null
    // reaches the field unchecked.
    super(bindingComponent, root, (RecyclerView) bindings[1], (Toolbar) bindings[2]);
  }
}
