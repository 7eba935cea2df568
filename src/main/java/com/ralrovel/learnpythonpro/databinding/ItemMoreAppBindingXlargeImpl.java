package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one item_more_app layout for every screen size, so this binds the same views.
 */
public class ItemMoreAppBindingXlargeImpl extends ItemMoreAppBindingImpl {
  public ItemMoreAppBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
