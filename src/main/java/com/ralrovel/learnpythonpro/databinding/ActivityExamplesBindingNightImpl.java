package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one activity_examples layout for day and night, so this binds the same views.
 */
public class ActivityExamplesBindingNightImpl extends ActivityExamplesBindingImpl {
  public ActivityExamplesBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
