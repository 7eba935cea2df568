/*
 * Supplies three pages to a ViewPager2: Home at position 0, Blog at 1 and the learning-apps list
 * at 2. Each page is created fresh through its newInstance factory when the pager asks for it. Any
 * other position falls back to Home.
 */
package com.ralrovel.learnpythonpro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrovel.learnpythonpro.activity.ui.blog.BlogpostFragment;
import com.ralrovel.learnpythonpro.activity.ui.home.HomeFragment;
import com.ralrovel.learnpythonpro.activity.ui.more.LearningAppFragment;

public class DashboardPagerAdapter extends FragmentStateAdapter {


    public DashboardPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return BlogpostFragment.newInstance();
            case 2:
                return LearningAppFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, which matches cases 0 to 2 in createFragment. Adding a page needs both this
        // count and the switch to change.
        return 3;
    }
}
