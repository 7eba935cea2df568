/*
 * Holds the two views of the splash screen layout, the logo image and the app name text, as fixed
 * fields that a subclass finds in the inflated tree and passes in once.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of layout/activity_splash_screen.
 */
public abstract class ActivitySplashScreenBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAppName;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, ImageView imgLogo,
      TextView txtAppName) {
    super(_bindingComponent, _root);
    this.imgLogo = imgLogo;
    this.txtAppName = txtAppName;
  }
}
