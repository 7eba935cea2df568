/*
 * Holds the main app bar layout's bottom navigation, its toolbar and the binding of its included
 * content layout. The included binding also goes to the base constructor, so invalidation, pending
 * checks, the lifecycle owner and rebinds are passed on to it.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of layout/app_bar_main, which includes content_main.
 */
public abstract class AppBarMainBinding extends BaseDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavCode;

  @NonNull
  public final ContentMainBinding layoutContent;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarMainBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavCode,
      ContentMainBinding layoutContent, Toolbar toolbar) {
    super(_bindingComponent, _root, layoutContent);
    this.bottomNavCode = bottomNavCode;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }
}
