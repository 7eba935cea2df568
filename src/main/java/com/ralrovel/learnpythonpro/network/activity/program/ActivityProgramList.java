/*
 * Lists the programs of one category and lets the user filter them by title; the category comes as
 * a parcelable in the launching intent. onCreate first reads the category and stops if none was
 * given. allocation then binds the layout and gets the view model. setEvent builds the adapter
 * around the shared programMsts list, picks a layout by screen width and observes the view model's
 * program LiveData for the category id. Each non-empty emission replaces the list's contents and
 * notifies the adapter, and the search box filters that same list.
 */
package com.ralrovel.learnpythonpro.network.activity.program;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ActivityProgramListBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.network.adapter.ProgramAdapter;
import com.ralrovel.learnpythonpro.network.viewmodel.ProgramListViewModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityProgramList extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private ProgramCategoryMst categoryMst;
    private ActivityProgramListBinding mBinding;
    private ProgramListViewModel model;
    private ProgramAdapter adapter;
    /**
     * Handed to ProgramAdapter, so refilling it in place and calling notifyDataSetChanged is how
     * new data reaches the screen.
     */
    private ArrayList<ProgramMst> programMsts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_list);
        getData();
        // without a category the activity is already finishing
        if (categoryMst == null) {
            return;
        }
        // allocation has to precede setEvent, which uses both mBinding and model.
        allocation();
        setEvent();
        getSupportActionBar().setTitle(categoryMst.getCatName());
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void getData() {

        Intent intent = getIntent();

        // finish() in the else branch does not stop onCreate from continuing, which is why
        // onCreate tests categoryMst right after this call.
        if (intent != null && intent.getParcelableExtra(getString(R.string.key_program_cat)) != null) {
            categoryMst = intent.getParcelableExtra(getString(R.string.key_program_cat));
        } else {
            finish();
        }


    }

    private void allocation() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_program_list);
        model = ViewModelProviders.of(this).get(ProgramListViewModel.class);
    }

    private void setEvent() {
        programMsts = new ArrayList<>();
        adapter = new ProgramAdapter(this, programMsts);
        GridLayoutManager gridLayoutManager;
        LinearLayoutManager linearLayoutManager;

        // Width thresholds in dp pick the layout: 1200 or more gives a three-column grid, 800 to
        // 1199 gives two columns, and below 800 gives a single-column list. For example, 1080 px
        // at density 2.625 is 411 dp, a list, while 2560 px at density 2.0 is 1280 dp, three
        // columns.
        if (getScreenWidthDp() >= 1200) {
            gridLayoutManager = new GridLayoutManager(this, 3);
            mBinding.rvPrograms.setLayoutManager(gridLayoutManager);
        } else if (getScreenWidthDp() >= 800) {
            gridLayoutManager = new GridLayoutManager(this, 2);
            mBinding.rvPrograms.setLayoutManager(gridLayoutManager);
        } else {
            linearLayoutManager = new LinearLayoutManager(this);
            mBinding.rvPrograms.setLayoutManager(linearLayoutManager);
        }


        LayoutAnimationController animationController;
        animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        mBinding.rvPrograms.setLayoutAnimation(animationController);
        mBinding.rvPrograms.setAdapter(adapter);

        // With this activity as lifecycle owner, LiveData delivers updates only while it is
        // started and drops the observer when it is destroyed.
        model.getProgramMstLiveData(categoryMst.getProgramCatId()).observe(this, new Observer<List<ProgramMst>>() {
            @Override
            public void onChanged(List<ProgramMst> programMstList) {

                // A null or empty emission leaves the previous programs on screen.
                if (programMstList != null && programMstList.size() > 0) {
                    programMsts.clear();
                    programMsts.addAll(programMstList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tutorial_list, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search)
                .getActionView();
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home case has no break, so the superclass handler still runs after finish().
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private int getScreenWidthDp() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Dividing pixels by density converts them to dp, and the int cast truncates, so 411.4 dp
        // becomes 411.
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit; the list is already filtered as the
        // text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching is case-insensitive, and titles are trimmed while the query is not. An empty
        // query keeps every program, and "sort" matches "Bubble Sort".
        newText = newText.toLowerCase();
        ArrayList<ProgramMst> filterList = new ArrayList<ProgramMst>();

        for (ProgramMst programMst : programMsts) {

            String programTitle = programMst.getProgramTitle().toLowerCase().trim();

            if (programTitle.contains(newText)) {
                filterList.add(programMst);
            }

        }

        adapter.setFilter(filterList);

        return true;
    }
}
