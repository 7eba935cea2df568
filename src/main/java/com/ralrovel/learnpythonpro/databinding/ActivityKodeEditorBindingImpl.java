/*
 * Builds the editor screen's binding from an include table and an id table, then casts slots 1 to
 * 9 into the superclass's fields. Slot 1 holds the included output sheet's binding, and the
 * remaining slots hold plain views.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brackeys.ui.editorkit.widget.CodeEditor;
import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.customview.keyboard.ExtendedKeyboard;
import com.ralrovel.learnpythonpro.customview.keyboard.keywords.KeywordKeyboard;

public class ActivityKodeEditorBindingImpl extends ActivityKodeEditorBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The one include, bottomsheet_code_output, sits under the view in slot 0, and its binding
    // goes to slot 1. That is why the id slots below start at 2.
    sIncludes.setIncludes(0, new String[] {"bottomsheet_code_output"}, new int[] {1},
        new int[] {R.layout.bottomsheet_code_output});
    sViewsWithIds.put(R.id.btnInput, 2);
    sViewsWithIds.put(R.id.btnOpenFile, 3);
    sViewsWithIds.put(R.id.btnRun, 4);
    sViewsWithIds.put(R.id.btnSaveFile, 5);
    sViewsWithIds.put(R.id.codeEditor, 6);
    sViewsWithIds.put(R.id.extendedKeyboard, 7);
    sViewsWithIds.put(R.id.extendedKeyword, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  public ActivityKodeEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots run up to 9, so the array has 10 entries, the same size given to the include
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityKodeEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its slot; extendedKeyboard in slot 7 must really be an
    // ExtendedKeyboard, or construction throws ClassCastException.
    super(bindingComponent, root, (BottomsheetCodeOutputBinding) bindings[1], (Button) bindings[2],
        (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (CodeEditor) bindings[6],
        (ExtendedKeyboard) bindings[7], (KeywordKeyboard) bindings[8], (ProgressBar) bindings[9]);
  }
}
