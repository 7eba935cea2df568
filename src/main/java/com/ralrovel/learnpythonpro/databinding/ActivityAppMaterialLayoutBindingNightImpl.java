package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one activity_app_material_layout layout for day and night, so this binds the same views.
 */
public class ActivityAppMaterialLayoutBindingNightImpl extends ActivityAppMaterialLayoutBindingImpl {
  public ActivityAppMaterialLayoutBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
