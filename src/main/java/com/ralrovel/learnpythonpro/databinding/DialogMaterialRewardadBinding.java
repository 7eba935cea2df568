/*
 * Holds the reward ad dialog's three buttons, image, progress bar, error text and message text,
 * plus one text variable, msg, with an abstract setter. A subclass stores the message and writes
 * it into txtMsg on the next rebind. The static inflate builds the layout and returns whichever
 * binding the library makes for it.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrovel.learnpythonpro.R;

/**
 * Binding of layout/dialog_material_rewardad; variable msg is shown in txtMsg.
 */
public abstract class DialogMaterialRewardadBinding extends BaseDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLoadRewardAd;

  @NonNull
  public final MaterialButton btnOpenMaterial;

  @NonNull
  public final ImageView imgMaterial;

  @NonNull
  public final ProgressBar pbLoadRewardAd;

  @NonNull
  public final TextView txtErrorMsg;

  @NonNull
  public final TextView txtMsg;

  /**
   * This is the last message given to setMsg. It is null until set, and a null message shows as
   * empty text.
   */
  @Bindable
  protected String mMsg;

  protected DialogMaterialRewardadBinding(Object _bindingComponent, View _root, MaterialButton btnCancel,
      MaterialButton btnLoadRewardAd, MaterialButton btnOpenMaterial, ImageView imgMaterial,
      ProgressBar pbLoadRewardAd, TextView txtErrorMsg, TextView txtMsg) {
    super(_bindingComponent, _root);
    this.btnCancel = btnCancel;
    this.btnLoadRewardAd = btnLoadRewardAd;
    this.btnOpenMaterial = btnOpenMaterial;
    this.imgMaterial = imgMaterial;
    this.pbLoadRewardAd = pbLoadRewardAd;
    this.txtErrorMsg = txtErrorMsg;
    this.txtMsg = txtMsg;
  }

  public abstract void setMsg(@Nullable String msg);

  /**
   * Passes the default binding component. The return type is this abstract class, so callers reach
   * setMsg and the views without knowing the concrete subclass.
   */
  @NonNull
  public static DialogMaterialRewardadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_material_rewardad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
