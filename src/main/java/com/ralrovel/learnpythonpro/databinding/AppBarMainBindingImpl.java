/*
 * Maps the app bar's views and its included content layout out of an inflated root, building the
 * nested ContentMainBinding along the way. It then passes all three to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrovel.learnpythonpro.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include is a child of the root view in slot 0. The content_main layout found there
    // becomes its own binding in slot 2, between the plain views in slots 1 and 3.
    sIncludes.setIncludes(0, new String[] {"content_main"}, new int[] {2}, new int[] {R.layout.content_main});
    sViewsWithIds.put(R.id.bottomNavCode, 1);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BottomNavigationView) bindings[1], (ContentMainBinding) bindings[2],
        (Toolbar) bindings[3]);
  }
}
