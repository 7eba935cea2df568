/*
 * Holds the views of activity_app_material_layout and its one variable. The six view references
 * are set once by the constructor from the views a subclass passes in. The error message lives in
 * mErrorMsg and is changed only through setErrorMsg, which subclasses implement.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout/activity_app_material_layout; variable errorMsg is shown in txtErrorMsg.
 */
public abstract class ActivityAppMaterialLayoutBinding extends BaseDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout conInternet;

  @NonNull
  public final FrameLayout conRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Only ActivityAppMaterialLayoutBindingImpl writes this field, through setErrorMsg. It reads the
   * field back when it binds txtErrorMsg.
   */
  @Bindable
  protected String mErrorMsg;

  protected ActivityAppMaterialLayoutBinding(Object _bindingComponent, View _root, MaterialButton btnRetry,
      LinearLayout conInternet, FrameLayout conRoot, ProgressBar progressBar, RecyclerView rvMaterial,
      TextView txtErrorMsg) {
    super(_bindingComponent, _root);
    this.btnRetry = btnRetry;
    this.conInternet = conInternet;
    this.conRoot = conRoot;
    this.progressBar = progressBar;
    this.rvMaterial = rvMaterial;
    this.txtErrorMsg = txtErrorMsg;
  }

  /**
   * The implementation stores the value and reports the change under BR.errorMsg, so the new text
   * reaches txtErrorMsg.
   */
  public abstract void setErrorMsg(@Nullable String errorMsg);
}
