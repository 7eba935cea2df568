/*
 * Holds the eleven views of activity_program_view: a bottom navigation bar, six buttons, two
 * LinearLayouts, a progress bar and a ViewPager2. The constructor sets each reference once from
 * the views a subclass passes in. The layout has no variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of layout/activity_program_view.
 */
public abstract class ActivityProgramViewBinding extends BaseDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavCode;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnRun;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final LinearLayout conInternet;

  @NonNull
  public final LinearLayout conRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters come in slot order 1 to 11 of ActivityProgramViewBindingImpl's id table. There
   * are six Buttons and two LinearLayouts in a row, so swapping two of the same type would still
   * compile and would silently wire the wrong view to the field.
   */
  protected ActivityProgramViewBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavCode, Button btnCopy, Button btnInfo, Button btnRetry, Button btnRun,
      Button btnShare, Button btnWhatsapp, LinearLayout conInternet, LinearLayout conRoot,
      ProgressBar progressBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root);
    this.bottomNavCode = bottomNavCode;
    this.btnCopy = btnCopy;
    this.btnInfo = btnInfo;
    this.btnRetry = btnRetry;
    this.btnRun = btnRun;
    this.btnShare = btnShare;
    this.btnWhatsapp = btnWhatsapp;
    this.conInternet = conInternet;
    this.conRoot = conRoot;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }
}
