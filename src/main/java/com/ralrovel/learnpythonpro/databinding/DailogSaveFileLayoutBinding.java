/*
 * Holds the save file dialog's save button, file name input and location text as fixed fields, set
 * once by a subclass that finds them in the inflated layout.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of layout/dailog_save_file_layout.
 */
public abstract class DailogSaveFileLayoutBinding extends BaseDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText txtFileName;

  @NonNull
  public final TextView txtLocation;

  protected DailogSaveFileLayoutBinding(Object _bindingComponent, View _root, Button btnSave,
      EditText txtFileName, TextView txtLocation) {
    super(_bindingComponent, _root);
    this.btnSave = btnSave;
    this.txtFileName = txtFileName;
    this.txtLocation = txtLocation;
  }
}
