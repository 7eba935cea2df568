/*
 * Holds the views of one program row (a check image, a circle layout, an index text and a title
 * text) along with the ProgramMst it shows. A subclass supplies the views and decides through
 * setMst how the row is bound.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;

/**
 * Binding of layout/item_program_mst; variable mst's title is shown in txtProgramTitle.
 */
public abstract class ItemProgramMstBinding extends BaseDataBinding {
  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final RelativeLayout relativeCircle;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtProgramTitle;

  /**
   * Null until setMst is called; the views are filled from whatever this holds when binding runs.
   */
  @Bindable
  protected ProgramMst mMst;

  protected ItemProgramMstBinding(Object _bindingComponent, View _root, ImageView imgChecked,
      RelativeLayout relativeCircle, TextView txtIndex, TextView txtProgramTitle) {
    super(_bindingComponent, _root);
    this.imgChecked = imgChecked;
    this.relativeCircle = relativeCircle;
    this.txtIndex = txtIndex;
    this.txtProgramTitle = txtProgramTitle;
  }

  public abstract void setMst(@Nullable ProgramMst mst);
}
