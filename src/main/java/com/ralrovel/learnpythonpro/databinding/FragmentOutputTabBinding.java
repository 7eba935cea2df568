/*
 * Holds the output text view and a bindable output string. Subclasses set txtOutput once in the
 * constructor and implement setOutput so the string can later be shown in it.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of layout/fragment_output_tab; variable output is shown in txtOutput.
 */
public abstract class FragmentOutputTabBinding extends BaseDataBinding {
  @NonNull
  public final TextView txtOutput;

  @Bindable
  protected String mOutput;

  protected FragmentOutputTabBinding(Object _bindingComponent, View _root, TextView txtOutput) {
    super(_bindingComponent, _root);
    this.txtOutput = txtOutput;
  }

  public abstract void setOutput(@Nullable String output);
}
