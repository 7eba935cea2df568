/*
 * Holds the single CodeView of the code tab layout. A subclass sets it once through the protected
 * constructor, and callers read it through the public final webCode field.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import io.github.kbiakov.codeview.CodeView;

/**
 * Binding of layout/fragment_code_tab.
 */
public abstract class FragmentCodeTabBinding extends BaseDataBinding {
  @NonNull
  public final CodeView webCode;

  protected FragmentCodeTabBinding(Object _bindingComponent, View _root, CodeView webCode) {
    super(_bindingComponent, _root);
    this.webCode = webCode;
  }
}
