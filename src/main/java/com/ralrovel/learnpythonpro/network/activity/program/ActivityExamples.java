/*
 * Shows the practice-program categories in a searchable staggered grid. onCreate binds the layout,
 * gets the view model and asks it to fetch categories from the server. allocation then builds the
 * shared categoryMstList and the adapter that holds it, and setEvent observes the view model's
 * category LiveData. Each non-empty result replaces the contents of categoryMstList and attaches
 * the adapter, while the search box filters that same list by category name and hands the matches
 * to the adapter. The floating button opens the code editor.
 */
package com.ralrovel.learnpythonpro.network.activity.program;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ActivityExamplesBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.adapter.ProgramCategoryAdapter;
import com.ralrovel.learnpythonpro.network.util.CommonRestURL;
import com.ralrovel.learnpythonpro.network.viewmodel.ActivityExamplesViewModel;
import com.ralrovel.learnpythonpro.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityExamples extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private ActivityExamplesViewModel model;
    private ActivityExamplesBinding mBinding;
    private ProgramCategoryAdapter adapter;
    private RalroVelProgramRepo repo;
    /**
     * Handed to the adapter in allocation. The observer refills it in place rather than replacing
     * the reference, so the adapter and the search filter keep reading the same object.
     */
    private ArrayList<ProgramCategoryMst> categoryMstList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examples);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_examples);
        model = ViewModelProviders.of(this).get(ActivityExamplesViewModel.class);
        // allocation must run before setEvent, because the observer writes into categoryMstList
        // and attaches adapter, and both are created there.
        allocation();
        setEvent();

        setSupportActionBar(mBinding.tbTutorial);
        mBinding.clpAppbarLayout.setTitle(getResources().getString(R.string.practice_program));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void allocation() {
        // The server request starts here, before the list and adapter exist. Results reach the
        // screen only through the LiveData observed in setEvent.
        model.getCatListFromServer(CommonRestURL.API_CALL_PACKAGE_NAME);
        categoryMstList = new ArrayList<>();
        repo = new RalroVelProgramRepo(getApplication());
        adapter = new ProgramCategoryAdapter(categoryMstList, this, repo, this);

    }

    private void setEvent() {

        model.getCategoryLiveData().observe(this, new Observer<List<ProgramCategoryMst>>() {
            @Override
            public void onChanged(List<ProgramCategoryMst> programCategoryMsts) {

                // A null or empty result changes nothing, so the progress bar stays visible and
                // any earlier list is kept.
                if (programCategoryMsts != null && programCategoryMsts.size() > 0) {
                    mBinding.progressBar.setVisibility(View.GONE);
                    RecyclerView.LayoutManager manager;
                    // The column count comes from an integer resource, so it can differ by device
                    // configuration.
                    manager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.column_count), StaggeredGridLayoutManager.VERTICAL);


                    mBinding.rvExample.setLayoutManager(manager);
                    mBinding.rvExample.setItemAnimator(new DefaultItemAnimator());

                    LayoutAnimationController animationController =
                            AnimationUtils.loadLayoutAnimation(ActivityExamples.this, R.anim.layout_animation_fall_down);
                    mBinding.rvExample.setLayoutAnimation(animationController);

                    // Clearing and refilling keeps the list object the adapter was built with,
                    // instead of swapping in the emitted list.
                    categoryMstList.clear();
                    categoryMstList.addAll(programCategoryMsts);

                    mBinding.rvExample.setAdapter(adapter);

                }
            }
        });

        mBinding.fabCodeArea.setOnClickListener((view -> {
            startActivity(IntentUtil.getCodeEditorIntent(this));
        }));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tutorial_list, menu);
        // The search action view reports to this activity, so every keystroke calls
        // onQueryTextChange.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break, so after finish() control still reaches the superclass
        // handler, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView itself; filtering has already
        // happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Both the query and the names are lower-cased, so matching ignores case; names are also
        // trimmed but the query is not. An empty query keeps every category, since every string
        // contains the empty string, and typing "lo" would keep "Loops" but drop "Strings".
        newText = newText.toLowerCase();
        ArrayList<ProgramCategoryMst> filterList = new ArrayList<ProgramCategoryMst>();

        for (ProgramCategoryMst categoryMst : categoryMstList) {

            String catName = categoryMst.getCatName().toLowerCase().trim();

            if (catName.contains(newText)) {
                filterList.add(categoryMst);
            }

        }

        // The matches go to the adapter's setFilter; this method itself does not modify
        // categoryMstList.
        adapter.setFilter(filterList);

        return true;
    }
}
