/*
 * Holds typed references to the home screen's views: a card, a page indicator, a category list and
 * a ViewPager2. A subclass supplies all four once through the protected constructor. There are no
 * bindable variables, so callers use the public final fields directly.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

/**
 * Binding of layout/fragment_home.
 */
public abstract class FragmentHomeBinding extends BaseDataBinding {
  @NonNull
  public final MaterialCardView conNewsFeed;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView rvHomeCategory;

  @NonNull
  public final ViewPager2 viewPagerNewsFeed;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, MaterialCardView conNewsFeed,
      PageIndicatorView pageIndicatorView, RecyclerView rvHomeCategory, ViewPager2 viewPagerNewsFeed) {
    super(_bindingComponent, _root);
    this.conNewsFeed = conNewsFeed;
    this.pageIndicatorView = pageIndicatorView;
    this.rvHomeCategory = rvHomeCategory;
    this.viewPagerNewsFeed = viewPagerNewsFeed;
  }
}
