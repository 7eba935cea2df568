/*
 * Declares the code output sheet's views and four text variables, with abstract setters that a
 * subclass implements. The subclass stores each value, marks the binding pending and later copies
 * all four values into the text views. The root view itself is the bottomSheet field.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

/**
 * Binding of layout/bottomsheet_code_output, whose root is the sheet itself (bottomSheet); variables
 * output, error, warning and status are shown in txtOutput, txtError, txtWarning and txtStatus.
 */
public abstract class BottomsheetCodeOutputBinding extends BaseDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtOutput;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWarning;

  /**
   * These hold the last values given to the setters. Each is null until set and is read only when
   * a rebind writes the views.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected String mOutput;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mWarning;

  protected BottomsheetCodeOutputBinding(Object _bindingComponent, View _root, NestedScrollView bottomSheet,
      TextView txtError, TextView txtOutput, TextView txtStatus, TextView txtWarning) {
    super(_bindingComponent, _root);
    this.bottomSheet = bottomSheet;
    this.txtError = txtError;
    this.txtOutput = txtOutput;
    this.txtStatus = txtStatus;
    this.txtWarning = txtWarning;
  }

  /**
   * Callers may pass null to any of these setters; the matching view then shows no text after the
   * next rebind.
   */
  public abstract void setError(@Nullable String error);

  public abstract void setOutput(@Nullable String output);

  public abstract void setStatus(@Nullable String status);

  public abstract void setWarning(@Nullable String warning);
}
