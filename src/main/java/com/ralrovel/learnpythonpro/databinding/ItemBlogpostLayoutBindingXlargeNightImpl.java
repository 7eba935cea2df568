package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one item_blogpost_layout layout for every screen size, day and night, so this binds
 * the same views.
 */
public class ItemBlogpostLayoutBindingXlargeNightImpl extends ItemBlogpostLayoutBindingImpl {
  public ItemBlogpostLayoutBindingXlargeNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
