/*
 * Holds the topic content screen's toolbar and content text view as fixed fields, set once by a
 * subclass that finds them in the inflated layout.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * Binding of layout/activity_topic_content.
 */
public abstract class ActivityTopicContentBinding extends BaseDataBinding {
  @NonNull
  public final Toolbar tbTopic;

  @NonNull
  public final TextView txtContent;

  protected ActivityTopicContentBinding(Object _bindingComponent, View _root, Toolbar tbTopic,
      TextView txtContent) {
    super(_bindingComponent, _root);
    this.tbTopic = tbTopic;
    this.txtContent = txtContent;
  }
}
