/*
 * Finds the program info sheet's report button and four text views by resource id in an inflated
 * root. It passes them, cast to their widget types, to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class BottomsheetProgramInfoBindingImpl extends BottomsheetProgramInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 follow the order of the constructor's arguments below. The size 6 passed to
    // mapBindings covers slot 5, and slot 0 is not read.
    sViewsWithIds.put(R.id.btnReportIssue, 1);
    sViewsWithIds.put(R.id.textContributor, 2);
    sViewsWithIds.put(R.id.txtProgramLink, 3);
    sViewsWithIds.put(R.id.txtProgramTitle, 4);
    sViewsWithIds.put(R.id.txtRefURL, 5);
  }

  public BottomsheetProgramInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BottomsheetProgramInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5]);
  }
}
