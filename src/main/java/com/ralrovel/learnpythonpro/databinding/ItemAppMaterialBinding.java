/*
 * Holds the views of one app material item, an icon and two text views, plus a bindable
 * AppMaterialMst. Subclasses set the views once and implement setMst to store the item for binding
 * into txtTitle and txtDetail.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;

/**
 * Binding of layout/item_app_material; variable mst fills txtTitle and txtDetail.
 */
public abstract class ItemAppMaterialBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * The item whose title and detail are shown; it may be null, which clears both.
   */
  @Bindable
  protected AppMaterialMst mMst;

  protected ItemAppMaterialBinding(Object _bindingComponent, View _root, ImageView imgIcon,
      TextView txtDetail, TextView txtTitle) {
    super(_bindingComponent, _root);
    this.imgIcon = imgIcon;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  public abstract void setMst(@Nullable AppMaterialMst mst);
}
