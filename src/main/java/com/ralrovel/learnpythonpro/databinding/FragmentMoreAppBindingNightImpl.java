package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one fragment_more_app layout for day and night, so this binds the same views.
 */
public class FragmentMoreAppBindingNightImpl extends FragmentMoreAppBindingImpl {
  public FragmentMoreAppBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
