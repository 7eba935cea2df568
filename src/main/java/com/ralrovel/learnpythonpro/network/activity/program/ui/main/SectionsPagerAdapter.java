/*
 * Builds the three tab pages for one program, passing the same record to each page's factory
 * method so every tab shows part of the same data.
 */
package com.ralrovel.learnpythonpro.network.activity.program.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.network.activity.program.ui.tabs.FragmentCodeTab;
import com.ralrovel.learnpythonpro.network.activity.program.ui.tabs.FragmentExplainTab;
import com.ralrovel.learnpythonpro.network.activity.program.ui.tabs.FragmentOutputTab;

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to
 * one of the tabs: code, output or explanation.
 */
public class SectionsPagerAdapter extends FragmentStateAdapter {
    /**
     * The record given at construction, handed to every page created.
     */
    private ProgramMst programMst;

    public SectionsPagerAdapter(FragmentManager fm, Lifecycle lifecycle, ProgramMst programMst) {
        super(fm, lifecycle);
        this.programMst = programMst;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 1 is the output tab and 2 the explanation tab; 0 and any other position fall
        // through to the code tab.
        switch (position) {
            case 1:
                return FragmentOutputTab.newInstance(programMst);
            case 2:
                return FragmentExplainTab.newInstance(programMst);
            default:
                return FragmentCodeTab.newInstance(programMst);
        }

    }

    @Override
    public int getItemCount() {
        // Fixed page count, so the pager only requests positions 0 to 2, which matches the cases
        // in createFragment.
        return 3;
    }
}
