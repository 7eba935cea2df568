/*
 * Builds the dashboard binding from a table with one include and one id. The drawer, the included
 * app bar's binding and the navigation view are taken from slots 0, 1 and 2.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralrovel.learnpythonpro.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view in slot 0, the DrawerLayout, holds one include of layout app_bar_main, and that
    // include's binding goes to slot 1.
    sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
    sViewsWithIds.put(R.id.navView, 2);
  }

  public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are needed: 0 for the drawer, 1 for the include and 2 for navView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (DrawerLayout) bindings[0], (AppBarMainBinding) bindings[1],
        (NavigationView) bindings[2]);
  }
}
