package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one fragment_explain_tab layout for day and night, so this binds the same views.
 */
public class FragmentExplainTabBindingNightImpl extends FragmentExplainTabBindingImpl {
  public FragmentExplainTabBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
