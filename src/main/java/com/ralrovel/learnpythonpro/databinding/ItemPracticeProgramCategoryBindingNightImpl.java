package com.ralrovel.learnpythonpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app has one item_practice_program_category layout for day and night, so this binds the same
 * views.
 */
public class ItemPracticeProgramCategoryBindingNightImpl extends ItemPracticeProgramCategoryBindingImpl {
  public ItemPracticeProgramCategoryBindingNightImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
