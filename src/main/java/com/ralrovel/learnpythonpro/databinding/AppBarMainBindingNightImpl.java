package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one app_bar_main layout for day and night, so this binds the same views.
 */
public class AppBarMainBindingNightImpl extends AppBarMainBindingImpl {
  public AppBarMainBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
