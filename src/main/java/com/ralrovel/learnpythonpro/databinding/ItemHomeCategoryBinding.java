/*
 * Holds the views of one home category entry: an image named imgBackgroud and the title and
 * subtitle text views. A subclass assigns them once through the protected constructor, and there
 * are no bindable variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of layout/item_home_category.
 */
public abstract class ItemHomeCategoryBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgBackgroud;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final TextView txtSubTitle;

  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, ImageView imgBackgroud,
      TextView txtItemTitle, TextView txtSubTitle) {
    super(_bindingComponent, _root);
    this.imgBackgroud = imgBackgroud;
    this.txtItemTitle = txtItemTitle;
    this.txtSubTitle = txtSubTitle;
  }
}
