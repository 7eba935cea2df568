package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one fragment_output_tab layout for day and night, so this binds the same views.
 */
public class FragmentOutputTabBindingNightImpl extends FragmentOutputTabBindingImpl {
  public FragmentOutputTabBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
