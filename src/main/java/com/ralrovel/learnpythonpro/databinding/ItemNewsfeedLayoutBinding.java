/*
 * Holds the single image view of the item_newsfeed_layout row and offers a static inflate that
 * builds the layout and its binding in one call.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.learnpythonpro.R;

/**
 * Binding of layout/item_newsfeed_layout.
 */
public abstract class ItemNewsfeedLayoutBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgNewsFeed;

  protected ItemNewsfeedLayoutBinding(Object _bindingComponent, View _root, ImageView imgNewsFeed) {
    super(_bindingComponent, _root);
    this.imgNewsFeed = imgNewsFeed;
  }

  @NonNull
  public static ItemNewsfeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params and attachToRoot
    // decides whether the row is added to it, as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_newsfeed_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
