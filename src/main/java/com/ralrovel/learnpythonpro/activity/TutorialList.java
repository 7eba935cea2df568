/*
 * Lists the topics of one tutorial and filters them by title. The intent extra picks the advanced
 * or the basic set. Each title becomes a TutorialBean carrying its index and type, and its read
 * flag is loaded from DataStorage. The adapter receives the full list together with the storage,
 * and each search builds a filtered copy for it. Returning to this screen redraws the rows so that
 * newly read topics show their marks.
 */
package com.ralrovel.learnpythonpro.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.adapter.TutorialListAdapter;
import com.ralrovel.learnpythonpro.databinding.ActivityTutorialBinding;
import com.ralrovel.learnpythonpro.model.TutorialBean;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;

import java.util.ArrayList;

/**
 * The topics of the basic or the advanced tutorial, with their read marks and a title search.
 */
public class TutorialList extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private ActivityTutorialBinding mBinding;
    private DataStorage storage;
    /**
     * Always the full topic list in array order; searches never shrink it, so each new query
     * filters from every title again.
     */
    private ArrayList<TutorialBean> tutorialBeans;
    private TutorialListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        storage = new DataStorage(this, getString(R.string.key_user_data));
        // A missing extra falls back to BASIC_TUTORIAL, and any value other than ADVANCE_TUTORIAL
        // takes the basic titles and the basic toolbar title.
        int type = getIntent().getIntExtra(Constants.CURRENT_ACTIVITY_KEY, Constants.BASIC_TUTORIAL);

        String[] titles = getResources().getStringArray(type == Constants.ADVANCE_TUTORIAL
                ? R.array.advance_tutorial : R.array.basic_tutorial);
        tutorialBeans = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TutorialBean bean = new TutorialBean(titles[i], false, i, type);
            // The bean must already hold its title, index and type at this point, because
            // Constants.getIsReadKey builds the storage key from it.
            bean.setReaded((boolean) storage.read(Constants.getIsReadKey(bean), DataStorage.TYPE_BOOLEAN));
            tutorialBeans.add(bean);
        }
        // The adapter shares the storage and the type with this screen; setFilter later swaps the
        // rows it shows without touching tutorialBeans.
        adapter = new TutorialListAdapter(tutorialBeans, this, storage, type);
        // One span in the vertical direction gives a single column of rows.
        mBinding.rvTutorial.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.rvTutorial.setAdapter(adapter);

        setSupportActionBar(mBinding.tbTutorial);
        getSupportActionBar().setTitle(getString(type == Constants.ADVANCE_TUTORIAL
                ? R.string.advanced_tutotial : R.string.basic_tutotial));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A topic opened from a row is marked read: show its mark on coming back.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tutorial_list, menu);
        // The search box comes from menu_tutorial_list's menu_search item, and each keystroke
        // calls onQueryTextChange on this activity.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling, since the list
        // was already filtered while typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The query is lowercased and trimmed, then matched as a substring of each lowercased
        // title. For example, "  Loop" becomes "loop" and matches "For Loops". An empty query is
        // contained in every title, so clearing the box shows them all again.
        String query = newText.toLowerCase().trim();
        ArrayList<TutorialBean> filtered = new ArrayList<>();
        for (TutorialBean bean : tutorialBeans) {
            if (bean.getTitle().toLowerCase().contains(query)) {
                filtered.add(bean);
            }
        }
        adapter.setFilter(filtered);
        return true;
    }
}
