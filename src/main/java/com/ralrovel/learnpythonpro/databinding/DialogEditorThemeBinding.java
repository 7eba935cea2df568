/*
 * Holds the editor theme dialog's radio group and provides a static inflate that creates the
 * layout and its binding in one call.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.learnpythonpro.R;

/**
 * Binding of layout/dialog_editor_theme.
 */
public abstract class DialogEditorThemeBinding extends BaseDataBinding {
  @NonNull
  public final RadioGroup rdoGrpTheme;

  protected DialogEditorThemeBinding(Object _bindingComponent, View _root, RadioGroup rdoGrpTheme) {
    super(_bindingComponent, _root);
    this.rdoGrpTheme = rdoGrpTheme;
  }

  /**
   * Attaches the inflated view to root only if attachToRoot is true. The default binding component
   * is passed, and the library decides which concrete binding class is made.
   */
  @NonNull
  public static DialogEditorThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_editor_theme, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
