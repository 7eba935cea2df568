/*
 * Holds the explanation text view and a bindable explain string. Subclasses set the view once in
 * the constructor and implement setExplain to store the string for display in txtExplain.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of layout/fragment_explain_tab; variable explain is shown in txtExplain.
 */
public abstract class FragmentExplainTabBinding extends BaseDataBinding {
  @NonNull
  public final TextView txtExplain;

  @Bindable
  protected String mExplain;

  protected FragmentExplainTabBinding(Object _bindingComponent, View _root, TextView txtExplain) {
    super(_bindingComponent, _root);
    this.txtExplain = txtExplain;
  }

  public abstract void setExplain(@Nullable String explain);
}
