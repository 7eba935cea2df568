/*
 * Finds the five views of activity_examples through an id-to-slot table and casts each slot in
 * table order. The results are handed to the superclass, which keeps them.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralrovel.learnpythonpro.R;

public class ActivityExamplesBindingImpl extends ActivityExamplesBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids take slots 1 to 5, in the same order the private constructor casts them.
    sViewsWithIds.put(R.id.clpAppbarLayout, 1);
    sViewsWithIds.put(R.id.fabCodeArea, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.rvExample, 4);
    sViewsWithIds.put(R.id.tbTutorial, 5);
  }

  public ActivityExamplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The highest slot is 5, so the array has 6 entries. The null argument means there are no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityExamplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CollapsingToolbarLayout) bindings[1],
        (ExtendedFloatingActionButton) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[4],
        (Toolbar) bindings[5]);
  }
}
