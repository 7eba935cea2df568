package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one activity_interview_qa layout for day and night, so this binds the same views.
 */
public class ActivityInterviewQaBindingNightImpl extends ActivityInterviewQaBindingImpl {
  public ActivityInterviewQaBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
