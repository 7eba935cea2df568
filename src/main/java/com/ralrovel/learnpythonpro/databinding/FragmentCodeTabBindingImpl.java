/*
 * Binds the code tab layout by mapping the root view into a two-slot array through the id table.
 * It passes slot 1, cast to CodeView, to the parent and has no variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;
import io.github.kbiakov.codeview.CodeView;

public class FragmentCodeTabBindingImpl extends FragmentCodeTabBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.webCode, 1);
  }

  public FragmentCodeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 2 covers slot 1, the only id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentCodeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CodeView) bindings[1]);
  }
}
