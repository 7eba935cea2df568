/*
 * Holds the views of one blog post entry, together with a bindable BlogpostMst. The views are a
 * share button, a button named btnWhatsapp, an image and three text views. A subclass assigns the
 * six views once in the protected constructor and implements setBlog, whose stored post feeds the
 * title, short description and time text views.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;

/**
 * Binding of layout/item_blogpost_layout; variable blog fills txtBlogTitle, txtBlogDescription and
 * txtBlogTime.
 */
public abstract class ItemBlogpostLayoutBinding extends BaseDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final ImageView imgBlog;

  @NonNull
  public final TextView txtBlogDescription;

  @NonNull
  public final TextView txtBlogTime;

  @NonNull
  public final TextView txtBlogTitle;

  /**
   * Null is allowed and clears the three text views.
   */
  @Bindable
  protected BlogpostMst mBlog;

  protected ItemBlogpostLayoutBinding(Object _bindingComponent, View _root, MaterialButton btnShare,
      MaterialButton btnWhatsapp, ImageView imgBlog, TextView txtBlogDescription, TextView txtBlogTime,
      TextView txtBlogTitle) {
    super(_bindingComponent, _root);
    this.btnShare = btnShare;
    this.btnWhatsapp = btnWhatsapp;
    this.imgBlog = imgBlog;
    this.txtBlogDescription = txtBlogDescription;
    this.txtBlogTime = txtBlogTime;
    this.txtBlogTitle = txtBlogTitle;
  }

  public abstract void setBlog(@Nullable BlogpostMst blog);
}
