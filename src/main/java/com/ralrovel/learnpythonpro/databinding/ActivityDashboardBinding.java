/*
 * Holds the views of activity_dashboard: the drawer, the navigation view, and the nested binding
 * of its included app_bar_main. All three are fixed by the constructor.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding of layout/activity_dashboard, which includes app_bar_main.
 */
public abstract class ActivityDashboardBinding extends BaseDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarMainBinding layoutAppBarMain;

  @NonNull
  public final NavigationView navView;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      AppBarMainBinding layoutAppBarMain, NavigationView navView) {
    // Unlike layouts without an include, this passes the included binding on to the base binding's
    // constructor as well.
    super(_bindingComponent, _root, layoutAppBarMain);
    this.drawerLayout = drawerLayout;
    this.layoutAppBarMain = layoutAppBarMain;
    this.navView = navView;
  }
}
