/*
 * Finds the view pager by id in an inflated content_main root, the one view this layout binds, and
 * passes it to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrovel.learnpythonpro.R;

public class ContentMainBindingImpl extends ContentMainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The one view sits in slot 1, so the array size is 2 and slot 0 is not read.
    sViewsWithIds.put(R.id.viewPager, 1);
  }

  public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[1]);
  }
}
