/*
 * Looks up the save dialog's button, file name field and location text by resource id and passes
 * them, cast to their widget types, to the abstract binding.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrovel.learnpythonpro.R;

public class DailogSaveFileLayoutBindingImpl extends DailogSaveFileLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 match the bindings indexes read below. The size 4 given to mapBindings covers
    // slot 3.
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.txtFileName, 2);
    sViewsWithIds.put(R.id.txtLocation, 3);
  }

  public DailogSaveFileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DailogSaveFileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (EditText) bindings[2], (TextView) bindings[3]);
  }
}
