/*
 * Binds the more-apps layout. The static id table gives each view a slot, the public constructor
 * maps the root view into that array, and the private one casts slots 1 to 4 into the parent's
 * fields.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrovel.learnpythonpro.R;

public class FragmentMoreAppBindingImpl extends FragmentMoreAppBinding {
  /**
   * The three buttons share a type, so swapping their slots would compile and run but wire the
   * wrong button to each field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnFacebook, 1);
    sViewsWithIds.put(R.id.btnInsta, 2);
    sViewsWithIds.put(R.id.btnTwiter, 3);
    sViewsWithIds.put(R.id.rvMoreApps, 4);
  }

  public FragmentMoreAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentMoreAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
        (MaterialButton) bindings[3], (RecyclerView) bindings[4]);
  }
}
