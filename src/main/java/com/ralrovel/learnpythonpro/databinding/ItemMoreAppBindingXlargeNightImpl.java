package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one item_more_app layout for every screen size, day and night, so this binds
 * the same views.
 */
public class ItemMoreAppBindingXlargeNightImpl extends ItemMoreAppBindingImpl {
  public ItemMoreAppBindingXlargeNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
