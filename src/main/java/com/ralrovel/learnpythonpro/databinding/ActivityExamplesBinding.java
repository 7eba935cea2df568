/*
 * Holds the views of activity_examples: a collapsing app bar, a toolbar, the examples list, a
 * floating button and a progress bar. The constructor fixes each reference once from the views a
 * subclass passes in, and this layout has no variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of layout/activity_examples.
 */
public abstract class ActivityExamplesBinding extends BaseDataBinding {
  @NonNull
  public final CollapsingToolbarLayout clpAppbarLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabCodeArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvExample;

  @NonNull
  public final Toolbar tbTutorial;

  /**
   * The parameters arrive in the same order as slots 1 to 5 of ActivityExamplesBindingImpl's id
   * table.
   */
  protected ActivityExamplesBinding(Object _bindingComponent, View _root,
      CollapsingToolbarLayout clpAppbarLayout, ExtendedFloatingActionButton fabCodeArea,
      ProgressBar progressBar, RecyclerView rvExample, Toolbar tbTutorial) {
    super(_bindingComponent, _root);
    this.clpAppbarLayout = clpAppbarLayout;
    this.fabCodeArea = fabCodeArea;
    this.progressBar = progressBar;
    this.rvExample = rvExample;
    this.tbTutorial = tbTutorial;
  }
}
