package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one fragment_code_tab layout for day and night, so this binds the same views.
 */
public class FragmentCodeTabBindingNightImpl extends FragmentCodeTabBindingImpl {
  public FragmentCodeTabBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
