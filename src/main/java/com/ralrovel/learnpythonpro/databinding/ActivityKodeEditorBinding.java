/*
 * Holds the views of the code editor screen: the editor, its four buttons, two keyword bars and a
 * progress bar. It also holds the nested binding of the included bottomsheet_code_output. All
 * references are fixed by the constructor.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.brackeys.ui.editorkit.widget.CodeEditor;
import com.ralrovel.learnpythonpro.customview.keyboard.ExtendedKeyboard;
import com.ralrovel.learnpythonpro.customview.keyboard.keywords.KeywordKeyboard;

/**
 * Binding of layout/activity_kode_editor, which includes bottomsheet_code_output.
 */
public abstract class ActivityKodeEditorBinding extends BaseDataBinding {
  @NonNull
  public final BottomsheetCodeOutputBinding bottomSheetView;

  @NonNull
  public final Button btnInput;

  @NonNull
  public final Button btnOpenFile;

  @NonNull
  public final Button btnRun;

  @NonNull
  public final Button btnSaveFile;

  @NonNull
  public final CodeEditor codeEditor;

  /**
   * The symbol bar: an ExtendedKeyboard, which fills itself with symbol keys when it is created.
   */
  @NonNull
  public final ExtendedKeyboard extendedKeyboard;

  /**
   * A plain KeywordKeyboard, typed more loosely than extendedKeyboard, so its keys come from
   * whatever list its adapter is given.
   */
  @NonNull
  public final KeywordKeyboard extendedKeyword;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityKodeEditorBinding(Object _bindingComponent, View _root,
      BottomsheetCodeOutputBinding bottomSheetView, Button btnInput, Button btnOpenFile, Button btnRun,
      Button btnSaveFile, CodeEditor codeEditor, ExtendedKeyboard extendedKeyboard,
      KeywordKeyboard extendedKeyword, ProgressBar progressBar) {
    // The included output sheet's binding is also passed to the base binding's constructor, as the
    // dashboard's included app bar is.
    super(_bindingComponent, _root, bottomSheetView);
    this.bottomSheetView = bottomSheetView;
    this.btnInput = btnInput;
    this.btnOpenFile = btnOpenFile;
    this.btnRun = btnRun;
    this.btnSaveFile = btnSaveFile;
    this.codeEditor = codeEditor;
    this.extendedKeyboard = extendedKeyboard;
    this.extendedKeyword = extendedKeyword;
    this.progressBar = progressBar;
  }
}
