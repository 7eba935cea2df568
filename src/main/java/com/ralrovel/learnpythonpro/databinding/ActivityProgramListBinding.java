/*
 * Holds the single view of activity_program_list, the programs RecyclerView, which the constructor
 * sets once. The layout has no variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_program_list.
 */
public abstract class ActivityProgramListBinding extends BaseDataBinding {
  @NonNull
  public final RecyclerView rvPrograms;

  protected ActivityProgramListBinding(Object _bindingComponent, View _root, RecyclerView rvPrograms) {
    super(_bindingComponent, _root);
    this.rvPrograms = rvPrograms;
  }
}
