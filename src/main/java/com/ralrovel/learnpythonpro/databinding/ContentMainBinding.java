/*
 * Holds the main content layout's only bound view, a ViewPager2, which the app bar binding reaches
 * through its included ContentMainBinding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout/content_main.
 */
public abstract class ContentMainBinding extends BaseDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  protected ContentMainBinding(Object _bindingComponent, View _root, ViewPager2 viewPager) {
    super(_bindingComponent, _root);
    this.viewPager = viewPager;
  }
}
