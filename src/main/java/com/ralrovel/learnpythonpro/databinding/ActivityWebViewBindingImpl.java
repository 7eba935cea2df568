/*
 * Resolves the progress bar and web view by resource id in an inflated root and passes them to the
 * abstract binding in constructor order.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers must match the bindings indexes read below: progressBar is 1 and web is 2.
    // The array size 3 covers slot 2.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.web, 2);
  }

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[1], (WebView) bindings[2]);
  }
}
