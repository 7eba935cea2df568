package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one dialog_editor_theme layout for day and night, so this binds the same views.
 */
public class DialogEditorThemeBindingNightImpl extends DialogEditorThemeBindingImpl {
  public DialogEditorThemeBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
