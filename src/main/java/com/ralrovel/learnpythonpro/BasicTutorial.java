/*
 * Lists the basic tutorial titles from a string array resource with a tick on each one read, and
 * opens the Tutorial screen for the chosen row. allocation() creates one DataStorage, builds a
 * bean per title with its array index, and counts the saved read flags into totalRead. A row click
 * marks the row read the first time, saves the flag, the total and the last-opened index, and then
 * starts Tutorial. The floating button starts Tutorial at that saved index. The search box
 * replaces the adapter's list with the rows whose titles contain the query.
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

public class BasicTutorial extends AppCompatActivity implements
        SearchView.OnQueryTextListener {
    Toolbar tbBasicTutorial;
    FloatingActionButton fabBasicTutorial;
    /**
     * The single store used for both loading flags and the click handler's writes, created in
     * allocation before the adapter.
     */
    DataStorage storage;
    /**
     * Full row list; the adapter starts with this same object and swaps in a copy on its first
     * setFilter.
     */
    private List<BeanBasicTutorial> tutorialList = new ArrayList<>();
    private RecyclerView rvBasicTutorial;
    private BasicTutorialAdapter basicTutorialAdapter;
    /**
     * Read rows counted at load, increased on each first-time click and saved under the totalread
     * key.
     */
    int totalRead;
    int fabCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_tutorial);
        // Must precede setEvent and setSupportActionBar, since it finds the floating button, the
        // toolbar and the storage they need.
        allocation();
        setEvent();

        setSupportActionBar(tbBasicTutorial);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_programs_list, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search);
        // Hooks the toolbar search view to this activity, so query edits call onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The up arrow calls onBackPressed; the item still goes on to super afterward.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void allocation() {
        tbBasicTutorial = findViewById(R.id.tbBasicTutorial);
        fabBasicTutorial = findViewById(R.id.fabBasicTutorial);
        storage = new DataStorage(getApplicationContext(),
                getResources().getString(R.string.data_storage_file));

        rvBasicTutorial = findViewById(R.id.rvBasicTutorial);
        // Gets tutorialList before the loop fills it; because the object is shared, later
        // additions are visible to the adapter.
        basicTutorialAdapter = new BasicTutorialAdapter(tutorialList);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rvBasicTutorial.setLayoutManager(llm);
        rvBasicTutorial.setItemAnimator(new DefaultItemAnimator());
        rvBasicTutorial.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        rvBasicTutorial.setAdapter(basicTutorialAdapter);
        // load animation
        LayoutAnimationController animatorController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        rvBasicTutorial.setLayoutAnimation(animatorController);

        BeanBasicTutorial beanBasicTutorial;
        List<String> stringList = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.basic_tutorial)));
        totalRead = 0;
        // Row i's flag key is the isread key, then "_", then i, which matches the key the click
        // handler writes from the bean's stored index.
        for (int i = 0; i < stringList.size(); i++) {
            boolean isReaded = false;
            // The value read is cast to Boolean and unboxed, so the stored value must be a
            // Boolean.
            if ((Boolean) (storage.Read(getResources()
                            .getString(R.string.basic_tutorial_isread_key) + "_" + i,
                    5))) {
                isReaded = true;
                ++totalRead;
            }
            // Keeps index i in the bean, so storage keys stay tied to the array entry even when a
            // filter reorders rows.
            beanBasicTutorial = new BeanBasicTutorial(stringList.get(i), isReaded, i);
            tutorialList.add(beanBasicTutorial);
        }
    }

    public void notifyChange() {
        basicTutorialAdapter.notifyDataSetChanged();
    }

    private void setEvent() {

        fabBasicTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Tutorial with the index stored under the fabcount key, which each row
                // click sets, and the basic-tutorial type code.
                startActivity(new Intent(BasicTutorial.this, Tutorial.class)
                        .putExtra("uri",
                                (int) storage.Read(getResources().getString(R.string.basic_tutorial_fabcount),
                                        1))
                        .putExtra("type",
                                getResources().getInteger(R.integer.type_basic_tutorial)));
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The query is lowercased but not trimmed, while titles are also trimmed. An empty query
        // matches every title and restores the whole list.
        s = s.toLowerCase();
        ArrayList<BeanBasicTutorial> newList = new ArrayList<>();
        for (BeanBasicTutorial field : tutorialList) {
            String title = field.getTitle().toLowerCase().trim();
            if (title.contains(s)) {
                newList.add(field);
            }
        }
        // Filters always start from tutorialList, so narrowing and widening the query both work.
        basicTutorialAdapter.setFilter(newList);
        return true;
    }

    public class BasicTutorialAdapter extends
            RecyclerView.Adapter<BasicTutorialAdapter.ViewHolder> {
                /**
                 * Either tutorialList itself or, after setFilter, a separate copy holding the same
                 * bean objects.
                 */
                private List<BeanBasicTutorial> list;

        public BasicTutorialAdapter(List<BeanBasicTutorial> list) {
            this.list = list;
        }

        @Override
        public BasicTutorialAdapter.ViewHolder onCreateViewHolder(
                ViewGroup parent,int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.recycle_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }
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

        @Override
        public void onBindViewHolder(final BasicTutorialAdapter.ViewHolder holder,
                                     int position) {
            final BeanBasicTutorial tutorial = list.get(position);
            // The bean's original index, used for storage keys and the Intent. If a filter shows
            // original entry 5 at position 0, a click uses 5.
            final int position1 = tutorial.getPosition();
            holder.txtTitle.setText(tutorial.getTitle());
            holder.imgDone.setImageResource(R.drawable.ic_done_black_24dp);
            // Set on every bind because recycled holders may have shown another row's state;
            // INVISIBLE keeps the row layout fixed.
            if (tutorial.isReaded())
                holder.imgDone.setVisibility(View.VISIBLE);
            else
                holder.imgDone.setVisibility(View.INVISIBLE);
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On a first click, the counter and bean change before storage is written, so
                    // the saved total already includes this row.
                    if (!tutorial.isReaded()) {
                        ++totalRead;
                        tutorial.setReaded(true);
                        storage.write(getResources()
                                .getString(R.string.basic_tutorial_isread_key)
                                + "_" + position1, true);

                        storage.write(getResources()
                                        .getString(R.string.basic_tutorial_fabcount),
                                position1);

                        storage.write(getResources()
                                .getString(R.string.basic_tutorial_totalread_key), totalRead);
                        // Updates this holder at once; notifyChange afterward rebinds all rows
                        // from the bean states.
                        holder.imgDone.setVisibility(View.VISIBLE);

                        startActivity(new Intent(BasicTutorial.this, Tutorial.class)
                                .putExtra("uri", position1));
                        notifyChange();
                    } else {
                        // For an already-read row, only the last-opened index is saved before
                        // opening it.
                        storage.write(getResources()
                                        .getString(R.string.basic_tutorial_fabcount),
                                position1);

                        startActivity(new Intent(BasicTutorial.this, Tutorial.class)
                                .putExtra("uri", position1)
                                .putExtra("type",
                                        getResources().getInteger(R.integer.type_basic_tutorial)));
                        notifyChange();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of whatever list is shown now, filtered or full.
            return list.size();
        }

        public void setFilter(ArrayList<BeanBasicTutorial> newList) {
            // A new list keeps the copy separate from tutorialList, so the next query still
            // filters the full set.
            this.list = new ArrayList<>();
            this.list.addAll(newList);
            notifyDataSetChanged();
        }
    }
}
