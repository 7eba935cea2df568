package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one item_home_category layout for every screen size, so this binds the same views.
 */
public class ItemHomeCategoryBindingXlargeImpl extends ItemHomeCategoryBindingImpl {
  public ItemHomeCategoryBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
