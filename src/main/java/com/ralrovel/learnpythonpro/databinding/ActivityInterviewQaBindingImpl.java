/*
 * Finds the four views of activity_interview_qa through an id-to-slot table, casts each slot to
 * its type, and passes them to the superclass.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralrovel.learnpythonpro.R;

public class ActivityInterviewQaBindingImpl extends ActivityInterviewQaBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers here must match the indexes the private constructor casts.
    sViewsWithIds.put(R.id.appbarTutorial, 1);
    sViewsWithIds.put(R.id.fabShare, 2);
    sViewsWithIds.put(R.id.tbWebTutorial, 3);
    sViewsWithIds.put(R.id.webTutorial, 4);
  }

  public ActivityInterviewQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots run from 1 to 4, so the array has 5 entries. The null argument means this layout
    // includes nothing.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityInterviewQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (ExtendedFloatingActionButton) bindings[2],
        (Toolbar) bindings[3], (WebView) bindings[4]);
  }
}
