/*
 * Holds the image and two text views of the item_more_app row as final fields. The constructor
 * sets each one once, from views a subclass has already found in the inflated layout. The class
 * declares no bound variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of layout/item_more_app.
 */
public abstract class ItemMoreAppBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgBackgroud;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtSubTitle;

  protected ItemMoreAppBinding(Object _bindingComponent, View _root, ImageView imgBackgroud,
      TextView txtItemTitle, TextView txtSubTitle) {
    super(_bindingComponent, _root);
    this.imgBackgroud = imgBackgroud;
    this.txtItemTitle = txtItemTitle;
    this.txtSubTitle = txtSubTitle;
  }
}
