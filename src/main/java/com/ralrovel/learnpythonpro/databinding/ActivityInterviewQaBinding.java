/*
 * Holds the views of activity_interview_qa: an app bar with its toolbar, a WebView and a share
 * button. The references are set once in the constructor, and the layout has no variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of layout/activity_interview_qa.
 */
public abstract class ActivityInterviewQaBinding extends BaseDataBinding {
  @NonNull
  public final AppBarLayout appbarTutorial;

  @NonNull
  public final ExtendedFloatingActionButton fabShare;

  @NonNull
  public final Toolbar tbWebTutorial;

  @NonNull
  public final WebView webTutorial;

  /**
   * The parameter order follows slots 1 to 4 of the id table in ActivityInterviewQaBindingImpl.
   */
  protected ActivityInterviewQaBinding(Object _bindingComponent, View _root, AppBarLayout appbarTutorial,
      ExtendedFloatingActionButton fabShare, Toolbar tbWebTutorial, WebView webTutorial) {
    super(_bindingComponent, _root);
    this.appbarTutorial = appbarTutorial;
    this.fabShare = fabShare;
    this.tbWebTutorial = tbWebTutorial;
    this.webTutorial = webTutorial;
  }
}
