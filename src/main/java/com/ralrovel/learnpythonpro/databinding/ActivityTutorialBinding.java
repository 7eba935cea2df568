/*
 * Holds the tutorial screen's list view and toolbar as fixed fields. The base constructor runs
 * first, then these are assigned, and they never change afterwards.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_tutorial.
 */
public abstract class ActivityTutorialBinding extends BaseDataBinding {
  @NonNull
  public final RecyclerView rvTutorial;

  @NonNull
  public final Toolbar tbTutorial;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, RecyclerView rvTutorial,
      Toolbar tbTutorial) {
    super(_bindingComponent, _root);
    this.rvTutorial = rvTutorial;
    this.tbTutorial = tbTutorial;
  }
}
