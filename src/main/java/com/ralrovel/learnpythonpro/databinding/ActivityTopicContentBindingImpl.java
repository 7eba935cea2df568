/*
 * Looks up the toolbar and content text by resource id in an inflated root and passes them, cast
 * to their widget types, to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class ActivityTopicContentBindingImpl extends ActivityTopicContentBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's slot is its index in the array mapBindings returns. Slot 0 is not read here, so
    // the size passed is 3 to cover slots 1 and 2.
    sViewsWithIds.put(R.id.tbTopic, 1);
    sViewsWithIds.put(R.id.txtContent, 2);
  }

  public ActivityTopicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityTopicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1], (TextView) bindings[2]);
  }
}
