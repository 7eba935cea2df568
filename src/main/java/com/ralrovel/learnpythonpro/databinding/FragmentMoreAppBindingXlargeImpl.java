package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one fragment_more_app layout for every screen size, so this binds the same views.
 */
public class FragmentMoreAppBindingXlargeImpl extends FragmentMoreAppBindingImpl {
  public FragmentMoreAppBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
