/*
 * Binds the home layout by mapping the root view into a slot array from the static id table and
 * handing the four cast views to the parent. No variables are bound.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrovel.learnpythonpro.R;
import com.rd.PageIndicatorView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Slot numbers 1 to 4 line up with the casts in the private constructor and must change
   * together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.conNewsFeed, 1);
    sViewsWithIds.put(R.id.pageIndicatorView, 2);
    sViewsWithIds.put(R.id.rvHomeCategory, 3);
    sViewsWithIds.put(R.id.viewPagerNewsFeed, 4);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 5 is one past the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[1], (PageIndicatorView) bindings[2],
        (RecyclerView) bindings[3], (ViewPager2) bindings[4]);
  }
}
