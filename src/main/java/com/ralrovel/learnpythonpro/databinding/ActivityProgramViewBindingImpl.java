/*
 * Finds activity_program_view's eleven views through an id-to-slot table and casts them in slot
 * order into the superclass's fields. It has no includes and no variables.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrovel.learnpythonpro.R;

public class ActivityProgramViewBindingImpl extends ActivityProgramViewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 11 follow the alphabetical order of the ids, and the private constructor casts
    // them in that same order.
    sViewsWithIds.put(R.id.bottomNavCode, 1);
    sViewsWithIds.put(R.id.btnCopy, 2);
    sViewsWithIds.put(R.id.btnInfo, 3);
    sViewsWithIds.put(R.id.btnRetry, 4);
    sViewsWithIds.put(R.id.btnRun, 5);
    sViewsWithIds.put(R.id.btnShare, 6);
    sViewsWithIds.put(R.id.btnWhatsapp, 7);
    sViewsWithIds.put(R.id.conInternet, 8);
    sViewsWithIds.put(R.id.conRoot, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
  }

  public ActivityProgramViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The highest slot is 11, so the array needs 12 entries. Adding a view means adding both a
    // table entry and one more array slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityProgramViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BottomNavigationView) bindings[1], (Button) bindings[2],
        (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6],
        (Button) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9],
        (ProgressBar) bindings[10], (ViewPager2) bindings[11]);
  }
}
