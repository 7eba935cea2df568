/*
 * Shows the advanced tutorial titles from a string array resource in a searchable list, marks
 * which ones have been read, and opens the Tutorial screen for a chosen row. At creation,
 * allocation() builds one row per array entry and looks up a per-index read flag in DataStorage,
 * counting the set flags into totalRead. Clicking a row marks it read the first time, saves the
 * new total and stores its index as the last one opened. The floating button reopens that stored
 * index. Typing in the toolbar search box narrows the adapter's rows by title without changing
 * tutorialList.
 */
package com.ralrovel.learnpythonpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdvanceTutorial extends AppCompatActivity implements
        SearchView.OnQueryTextListener {
    Toolbar tbAdvanceTutorial;
    AdvanceTutorialAdapter tutorialAdapter;
    FloatingActionButton fabAdvanceTutorial;
    RecyclerView rvAdvanceTutorial;

    /**
     * Every row in array order; the adapter holds this same list object until its first setFilter
     * call.
     */
    List<BeanBasicTutorial> tutorialList = new ArrayList<>();
    DataStorage storage;
    /**
     * Number of read flags found at load plus each first-time row click; row clicks write it back
     * to storage.
     */
    int totalRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_tutorial);
        // allocation must run before setEvent and setSupportActionBar, because it assigns the
        // views and the storage field they use.
        allocation();
        setEvent();

        setSupportActionBar(tbAdvanceTutorial);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_programs_list, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search);
        // The search item's action view gets this activity as listener, so each edit of the query
        // reaches onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The toolbar up arrow acts like the back button, and the item is still passed on to
        // super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void allocation() {
        tbAdvanceTutorial = findViewById(R.id.tbAdvanceTutorial);
        fabAdvanceTutorial = findViewById(R.id.fabAdvanceTutorial);
        rvAdvanceTutorial = findViewById(R.id.rvAdvanceTutorial);

        // The adapter is given tutorialList while it is still empty; rows added to that same list
        // below appear once notifyChange runs.
        tutorialAdapter = new AdvanceTutorialAdapter(tutorialList);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rvAdvanceTutorial.setLayoutManager(llm);
        rvAdvanceTutorial.setItemAnimator(new DefaultItemAnimator());
        rvAdvanceTutorial.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        rvAdvanceTutorial.setAdapter(tutorialAdapter);
        // load animation
        LayoutAnimationController animatorController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        rvAdvanceTutorial.setLayoutAnimation(animatorController);

        BeanBasicTutorial beanBasicTutorial;
        // Wrapped in a new ArrayList so the string array becomes a plain list indexed by i.
        List<String> stringList = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.advance_tutorial)));

        storage = new DataStorage(getApplicationContext(),
                getResources().getString(R.string.data_storage_file));
        totalRead = 0;
        // Each title's read flag key is the isread key plus "_" plus its array index, so entry 2
        // uses a key ending in "_2". A row click writes that same key, using the index kept in the
        // row's bean.
        for (int i = 0; i < stringList.size(); i++) {
            boolean isReaded = false;
            // Read's result is cast to Boolean and unboxed, so the value stored under this key
            // must be a Boolean.
            if ((Boolean) (storage.Read(getResources()
                            .getString(R.string.advance_tutorial_isread_key) + "_" + i,
                    5))) {
                isReaded = true;
                ++totalRead;
            }
            // The array index i is kept in the bean, so a row still knows its original index after
            // a filter moves it.
            beanBasicTutorial = new BeanBasicTutorial(stringList.get(i), isReaded, i);
            tutorialList.add(beanBasicTutorial);
        }
        // Redraws the list now that the loop has filled tutorialList.
        notifyChange();
    }

    public void notifyChange() {
        tutorialAdapter.notifyDataSetChanged();
    }

    private void setEvent() {
        fabAdvanceTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Tutorial at the index last saved under the fabcount key, which row clicks
                // update, along with the advanced-tutorial type code; the int cast unboxes Read's
                // result.
                startActivity(new Intent(AdvanceTutorial.this, Tutorial.class)
                        .putExtra("uri",
                                (int) storage.Read(getResources().getString(R.string.advance_tutorial_fabcount),
                                        1))
                        .putExtra("type",
                                getResources().getInteger(R.integer.type_advance_tutorial)));
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Only the query is lowercased; titles are lowercased and trimmed. An empty query is
        // contained in every title, so clearing the box shows all rows again.
        s = s.toLowerCase();
        ArrayList<BeanBasicTutorial> newList = new ArrayList<>();
        for (BeanBasicTutorial field : tutorialList) {
            String title = field.getTitle().toLowerCase().trim();
            if (title.contains(s)) {
                newList.add(field);
            }
        }
        // The activity's full list stays intact, so each new query filters from every row and not
        // from the previous result.
        tutorialAdapter.setFilter(newList);
        return true;
    }

    /**
     * Binds tutorial beans to rows and handles row clicks, which update both storage and the
     * activity's totalRead.
     */
    public class AdvanceTutorialAdapter extends RecyclerView.Adapter<AdvanceTutorialAdapter.ViewHolder> {
        /**
         * A second DataStorage on the same file name; the click handler below uses this one rather
         * than the activity's field.
         */
        DataStorage storage;

        public class ViewHolder extends RecyclerView.ViewHolder {
            View mView;
            TextView txtTitle;
            ImageView imgDone;

            public ViewHolder(View itemView) {
                super(itemView);
                mView = itemView;
                txtTitle = mView.findViewById(R.id.txtTitle);
                imgDone = mView.findViewById(R.id.imgDone);
            }
        }

        private List<BeanBasicTutorial> list;

        public AdvanceTutorialAdapter(List<BeanBasicTutorial> list) {
            this.list = list;
            this.storage = new DataStorage(getApplicationContext(),
                    getResources().getString(R.string.data_storage_file));
        }

        @Override
        public AdvanceTutorialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public void setFilter(ArrayList<BeanBasicTutorial> newList) {
            // Copies into a fresh list, so from then on the adapter no longer shares tutorialList.
            // The beans are the same objects, so setReaded still shows up in both lists.
            this.list = new ArrayList<>();
            this.list.addAll(newList);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final BeanBasicTutorial tutorial = list.get(position);
            // This is the original array index, not the adapter position. For example, if a filter
            // puts original entry 3 at position 0, a click writes the key ending "_3" and opens
            // index 3.
            final int position1 = tutorial.getPosition();
            holder.txtTitle.setText(tutorial.getTitle());
            holder.imgDone.setImageResource(R.drawable.ic_done_black_24dp);
            // Visibility is set on every bind because holders are reused for other rows. INVISIBLE
            // keeps the icon's space, so titles stay aligned.
            if (tutorial.isReaded())
                holder.imgDone.setVisibility(View.VISIBLE);
            else holder.imgDone.setVisibility(View.INVISIBLE);

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first click on an unread row marks the bean, raises the count and saves
                    // the flag, the total and the last-opened index before opening it.
                    if (!tutorial.isReaded()) {
                        tutorial.setReaded(true);
                        totalRead = totalRead + 1;
                        storage.write(getResources()
                                        .getString(R.string.advance_tutorial_isread_key)
                                        + "_" + position1, true);

                        storage.write(getResources()
                                .getString(R.string.advance_tutorial_totalread_key),
                                totalRead);

                        storage.write(getResources()
                                        .getString(R.string.advance_tutorial_fabcount),
                                position1);

                        startActivity(new Intent(AdvanceTutorial.this, Tutorial.class)
                                .putExtra("uri", position1)
                                .putExtra("type",
                                        getResources().getInteger(R.integer.type_advance_tutorial)));
                        // Shows the tick on this holder right away; notifyChange then rebinds
                        // every row from the beans.
                        holder.imgDone.setVisibility(View.VISIBLE);
                        notifyChange();
                    } else {
                        // The row is already read, so only the last-opened index is stored and no
                        // counter changes.
                        storage.write(getResources()
                                        .getString(R.string.advance_tutorial_fabcount),
                                position1);

                        startActivity(new Intent(AdvanceTutorial.this, Tutorial.class)
                                .putExtra("uri", position1)
                                .putExtra("type",
                                        getResources().getInteger(R.integer.type_advance_tutorial)));
                        notifyChange();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the current, possibly filtered, list and not tutorialList.
            return list.size();
        }
    }
}
