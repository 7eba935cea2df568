package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one activity_topic_content layout for day and night, so this binds the same views.
 */
public class ActivityTopicContentBindingNightImpl extends ActivityTopicContentBindingImpl {
  public ActivityTopicContentBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
