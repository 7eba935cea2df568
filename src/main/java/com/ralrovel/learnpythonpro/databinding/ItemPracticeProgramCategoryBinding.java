/*
 * Holds the icon and two text views of a practice program category row, together with the two
 * strings shown in them. Subclasses store the strings through the abstract setters and fill the
 * views from them.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding of layout/item_practice_program_category; variable catName is shown in txtCatName and
 * total_read_item in txtTotalReadItem.
 */
public abstract class ItemPracticeProgramCategoryBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgCatIcon;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtTotalReadItem;

  /**
   * Null until a setter runs; the value is read when the views are filled, not when it is set.
   */
  @Bindable
  protected String mCatName;

  @Bindable
  protected String mTotalReadItem;

  protected ItemPracticeProgramCategoryBinding(Object _bindingComponent, View _root, ImageView imgCatIcon,
      TextView txtCatName, TextView txtTotalReadItem) {
    super(_bindingComponent, _root);
    this.imgCatIcon = imgCatIcon;
    this.txtCatName = txtCatName;
    this.txtTotalReadItem = txtTotalReadItem;
  }

  /**
   * Both setters accept null, which shows as empty text once bound.
   */
  public abstract void setCatName(@Nullable String catName);

  public abstract void setTotalReadItem(@Nullable String totalReadItem);
}
