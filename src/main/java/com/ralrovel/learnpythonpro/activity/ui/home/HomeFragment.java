/*
 * Builds the home screen: a staggered grid of six categories and an auto-scrolling news feed
 * carousel. Three of the categories show read counts from DataStorage against item totals taken
 * from string-array resources. The carousel stays hidden until HomeViewModel's LiveData delivers a
 * non-empty feed. That LiveData is observed with the view lifecycle owner. A Timer thread then
 * posts page advances to the main thread through a Handler. onCreateView runs allocation before
 * setData, because setData reads from the DataStorage that allocation creates.
 */
package com.ralrovel.learnpythonpro.activity.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.activity.Dashboard;
import com.ralrovel.learnpythonpro.adapter.HomeCategoryAdapter;
import com.ralrovel.learnpythonpro.adapter.NewsFeedAdapter;
import com.ralrovel.learnpythonpro.databinding.FragmentHomeBinding;
import com.ralrovel.learnpythonpro.model.HomeCategory;
import com.ralrovel.learnpythonpro.network.model.NewsFeedMst;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {

    FragmentHomeBinding mBinding;
    private DataStorage dataStorage;
    private ArrayList<HomeCategory> homeCategories;
    private HomeCategoryAdapter adapter;

    private NewsFeedAdapter newsFeedAdapter;
    private HomeViewModel model;


    /**
     * Null until the first non-empty feed arrives; it is cancelled when the view is destroyed and
     * replaced when a newer feed arrives.
     */
    Timer timer;
    /**
     * Index of the next page the auto-scroll will show; it is shared across timer ticks and wraps
     * to 0 when it reaches the feed size.
     */
    int currentPage = 0;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    /**
     * Interval in milliseconds between automatic page advances.
     */
    final long PERIOD_MS = 3000;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        model = ViewModelProviders.of(this).get(HomeViewModel.class);
        allocation();
        setData();
        setEvent();
        return mBinding.getRoot();
    }

    private void allocation() {
        // Read counts for the categories are read from the storage opened under the key_user_data
        // name.
        dataStorage = new DataStorage(getContext(), getString(R.string.key_user_data));
        // The column count comes from an integer resource, so it can differ by configuration.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.column_count),
                StaggeredGridLayoutManager.VERTICAL);

        mBinding.rvHomeCategory.setLayoutManager(layoutManager);
    }

    private void setData() {
        homeCategories = new ArrayList<>();

        // A missing read count reads as 0. The stored value is cast to int.
        int readCountBasic = (int) dataStorage.read(Constants.getTotalReadKey(Constants.BASIC_TUTORIAL), DataStorage.TYPE_INT);
        int readCountAdvance = (int) dataStorage.read(Constants.getTotalReadKey(Constants.ADVANCE_TUTORIAL), DataStorage.TYPE_INT);
        int readCountPractice = (int) dataStorage.read(Constants.getTotalReadKey(Constants.PRACTICE_PROGRAM), DataStorage.TYPE_INT);

        // The total is the length of the basic_tutorial string array; for example, 3 items read
        // out of a 10-entry array gives a read count of 3 against a total of 10.
        homeCategories.add(new HomeCategory(getString(R.string.basic_tutotial),
                getString(R.string.subtitle_basic_tutorial),
                readCountBasic,
                Arrays.asList(getResources().getStringArray(R.array.basic_tutorial)).size(),
                R.drawable.ic_home_category_basic_tutorial, true));

        homeCategories.add(new HomeCategory(getString(R.string.advanced_tutotial),
                getString(R.string.subtitle_advance_tutorial),
                readCountAdvance,
                Arrays.asList(getResources().getStringArray(R.array.advance_tutorial)).size(),
                R.drawable.ic_home_category_advance_tutorial, true));

        // Practice programs keep a read count but pass 0 as their total.
        homeCategories.add(new HomeCategory(getString(R.string.practice_program),
                getString(R.string.subtitle_practice_program),
                readCountPractice,
                0,
                R.drawable.ic_home_category_practice_program, true));

        // The last three categories use the constructor without counts and pass false where the
        // first three pass true.
        homeCategories.add(new HomeCategory(getString(R.string.interview_qa_title),
                getString(R.string.subtitle_interview_q_a),
                R.drawable.ic_home_category_interview, false));

        homeCategories.add(new HomeCategory(getString(R.string.coding_area_title),
                getString(R.string.subtitle_code_area),
                R.drawable.ic_home_category_coding_area, false));

        homeCategories.add(new HomeCategory(getString(R.string.app_meterial),
                getString(R.string.subtitle_app_meterial),
                R.drawable.ic_home_category_app_meterial, false));

        adapter = new HomeCategoryAdapter(getContext(), homeCategories);
        mBinding.rvHomeCategory.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer would keep turning the pages of this destroyed view.
        if (timer != null) {
            timer.cancel();
        }
    }


    private void setEvent() {
        // All three feed views start hidden and stay hidden if the feed is null, empty or never
        // arrives.
        mBinding.viewPagerNewsFeed.setVisibility(View.GONE);
        mBinding.conNewsFeed.setVisibility(View.GONE);
        mBinding.pageIndicatorView .setVisibility(View.GONE);

        // Each call queues a new fetch. Because the LiveData lives in the view model, a re-created
        // view also gets the last stored feed as soon as it starts observing. Observing with the
        // view's lifecycle owner removes the observer when the view is destroyed.
        model.getNewsFeedLiveData(Dashboard.MAIN_PACKAGE_NAME).observe(getViewLifecycleOwner(), new Observer<ArrayList<NewsFeedMst>>() {
            @Override
            public void onChanged(ArrayList<NewsFeedMst> newsFeedMsts) {
                if(newsFeedMsts != null && !newsFeedMsts.isEmpty()) {
                    newsFeedAdapter = new NewsFeedAdapter(getContext(), newsFeedMsts);
                    mBinding.viewPagerNewsFeed.setAdapter(newsFeedAdapter);

                    try {
                        if (newsFeedMsts.size() > 0) {
                            mBinding.pageIndicatorView.setVisibility(View.VISIBLE);
                            mBinding.pageIndicatorView.setCount(newsFeedMsts.size());

                            // Keeps the page indicator in step with the pager, for both automatic
                            // advances and manual swipes.
                            mBinding.viewPagerNewsFeed.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    super.onPageSelected(position);
                                    mBinding.pageIndicatorView.setSelection(position);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                    super.onPageScrollStateChanged(state);
                                }
                            });

                            // Created on the main thread, where onChanged runs, so posted updates
                            // call setCurrentItem on that thread rather than on the Timer's
                            // thread.
                            final Handler handler = new Handler();
                            final Runnable update = () -> {
                                // Trace with 3 items: successive ticks show pages 0, 1 and 2, then
                                // currentPage reaches 3 and resets, so the next tick shows page 0
                                // again.
                                if (currentPage == newsFeedMsts.size()) {
                                    currentPage = 0;
                                }
                                mBinding.viewPagerNewsFeed.setCurrentItem(currentPage++, true);
                            };

                            // A feed that arrives again replaces the running timer.
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = new Timer(); // This will create a new Thread
                            timer.schedule(new TimerTask() { // task to be scheduled

                                @Override
                                public void run() {
                                    // The first tick fires after DELAY_MS (500 ms) and later ticks
                                    // every PERIOD_MS (3000 ms); each tick only posts the page
                                    // change to the main thread.
                                    handler.post(update);
                                }
                            }, DELAY_MS, PERIOD_MS);
                        }
                    } catch (Exception e) {
                        // A failure while setting up the indicator or timer is only logged, and
                        // the feed is still made visible below.
                        Log.e("RalroVel", "setEvent: " + e.getMessage(), e);
                    }
                    // Reached for every non-empty feed, even if the indicator or timer setup
                    // threw.
                    mBinding.viewPagerNewsFeed.setVisibility(View.VISIBLE);
                    mBinding.conNewsFeed.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
