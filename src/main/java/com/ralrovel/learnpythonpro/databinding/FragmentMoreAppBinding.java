/*
 * Holds typed references to the more-apps screen: three MaterialButtons named btnFacebook,
 * btnInsta and btnTwiter, and a RecyclerView. A subclass passes all four once through the
 * protected constructor. There are no bindable variables, so callers work with the fields
 * directly.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout/fragment_more_app.
 */
public abstract class FragmentMoreAppBinding extends BaseDataBinding {
  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnInsta;

  @NonNull
  public final MaterialButton btnTwiter;

  @NonNull
  public final RecyclerView rvMoreApps;

  protected FragmentMoreAppBinding(Object _bindingComponent, View _root, MaterialButton btnFacebook,
      MaterialButton btnInsta, MaterialButton btnTwiter, RecyclerView rvMoreApps) {
    super(_bindingComponent, _root);
    this.btnFacebook = btnFacebook;
    this.btnInsta = btnInsta;
    this.btnTwiter = btnTwiter;
    this.rvMoreApps = rvMoreApps;
  }
}
