/*
 * Holds the web view screen's progress bar and web view as fixed fields, passed in by a subclass
 * once it has found them in the inflated layout.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * Binding of layout/activity_web_view.
 */
public abstract class ActivityWebViewBinding extends BaseDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView web;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      WebView web) {
    super(_bindingComponent, _root);
    this.progressBar = progressBar;
    this.web = web;
  }
}
