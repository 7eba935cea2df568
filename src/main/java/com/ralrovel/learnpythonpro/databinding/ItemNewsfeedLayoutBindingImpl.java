/*
 * Looks up the one image view of item_newsfeed_layout by id and hands it to
 * ItemNewsfeedLayoutBinding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class ItemNewsfeedLayoutBindingImpl extends ItemNewsfeedLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgNewsFeed, 1);
  }

  public ItemNewsfeedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a two-slot array, and the private constructor reads only slot 1, which
    // is filled through the imgNewsFeed entry of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemNewsfeedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);
  }
}
