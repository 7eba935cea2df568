package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one dailog_save_file_layout layout for day and night, so this binds the same views.
 */
public class DailogSaveFileLayoutBindingNightImpl extends DailogSaveFileLayoutBindingImpl {
  public DailogSaveFileLayoutBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
