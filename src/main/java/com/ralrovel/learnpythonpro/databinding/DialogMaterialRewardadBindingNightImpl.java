package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one dialog_material_rewardad layout for day and night, so this binds the same
 * views as the Notnight binding.
 */
public class DialogMaterialRewardadBindingNightImpl extends DialogMaterialRewardadBindingNotnightImpl {
  public DialogMaterialRewardadBindingNightImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
