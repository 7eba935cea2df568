/*
 * Finds the theme radio group by resource id in an inflated dialog_editor_theme root and passes it
 * to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class DialogEditorThemeBindingImpl extends DialogEditorThemeBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The single view sits in slot 1, so the array mapBindings fills has size 2. Slot 0 is not
    // read.
    sViewsWithIds.put(R.id.rdoGrpTheme, 1);
  }

  public DialogEditorThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DialogEditorThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RadioGroup) bindings[1]);
  }
}
