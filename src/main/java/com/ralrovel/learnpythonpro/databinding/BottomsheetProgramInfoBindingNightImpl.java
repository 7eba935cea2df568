package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one bottomsheet_program_info layout for day and night, so this binds the same views.
 */
public class BottomsheetProgramInfoBindingNightImpl extends BottomsheetProgramInfoBindingImpl {
  public BottomsheetProgramInfoBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
