/*
 * Holds the program info sheet's report button and four text views as fixed fields. It also offers
 * a static inflate that builds the layout and returns its binding in one call.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.learnpythonpro.R;

/**
 * Binding of layout/bottomsheet_program_info.
 */
public abstract class BottomsheetProgramInfoBinding extends BaseDataBinding {
  @NonNull
  public final Button btnReportIssue;

  @NonNull
  public final TextView textContributor;

  @NonNull
  public final TextView txtProgramLink;

  @NonNull
  public final TextView txtProgramTitle;

  @NonNull
  public final TextView txtRefURL;

  protected BottomsheetProgramInfoBinding(Object _bindingComponent, View _root, Button btnReportIssue,
      TextView textContributor, TextView txtProgramLink, TextView txtProgramTitle, TextView txtRefURL) {
    // The base constructor runs before these assignments and only queues a rebind, and this layout
    // binds no variables, so nothing reads the fields early.
    super(_bindingComponent, _root);
    this.btnReportIssue = btnReportIssue;
    this.textContributor = textContributor;
    this.txtProgramLink = txtProgramLink;
    this.txtProgramTitle = txtProgramTitle;
    this.txtRefURL = txtRefURL;
  }

  /**
   * Inflates bottomsheet_program_info under root, attaching it only when attachToRoot is true. The
   * data binding library then picks the concrete binding class for the inflated layout, using the
   * default binding component.
   */
  @NonNull
  public static BottomsheetProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_program_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
