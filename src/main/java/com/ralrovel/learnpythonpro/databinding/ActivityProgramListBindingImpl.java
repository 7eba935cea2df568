/*
 * Finds activity_program_list's one view through a one-entry id table and passes it, cast to
 * RecyclerView, to the superclass.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.R;

public class ActivityProgramListBindingImpl extends ActivityProgramListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rvPrograms, 1);
  }

  public ActivityProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The only slot is 1, so the array has 2 entries. The null argument means this layout has no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
  }
}
