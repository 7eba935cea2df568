/*
 * Loads a list of blog posts through BlogpostViewModel and shows it in a RecyclerView, with a
 * progress bar and an error panel. The fragment registers itself as the view model's listener in
 * onCreateView and unregisters in onDestroyView. A load starts on creation, on swipe-to-refresh
 * and on the retry button. Each reply comes back as either onGetBlogList, which refills the list
 * and installs a new adapter, or onGetBlogListFail, which swaps the content for the error panel.
 */
package com.ralrovel.learnpythonpro.activity.ui.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.FragmentBlogpostBinding;
import com.ralrovel.learnpythonpro.network.adapter.BlogListAdapter;
import com.ralrovel.learnpythonpro.network.events.OnGetBlogListEvent;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;

import java.util.ArrayList;

public class BlogpostFragment extends Fragment implements OnGetBlogListEvent {

    private FragmentBlogpostBinding mBinding;
    private BlogpostViewModel model;
    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every successful
     * reply.
     */
    private ArrayList<BlogpostMst> blogs = new ArrayList<>();

    public static BlogpostFragment newInstance() {
        BlogpostFragment fragment = new BlogpostFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blogpost, container, false);
        model = ViewModelProviders.of(this).get(BlogpostViewModel.class);
        // The listener must be in place before setEvent below starts the first request through
        // getBlogs.
        model.setEvent(this);
        allocation();
        setEvent();
        return mBinding.getRoot();
    }

    private void allocation() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that arrives after this view is gone reaches no listener.
        model.setEvent(null);
    }

    private void setEvent() {
        getBlogs();
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            getBlogs();
            // The swipe spinner is stopped as soon as the request is queued, so only the progress
            // bar shows the load in progress.
            mBinding.swipeLayout.setRefreshing(false);
        });

        mBinding.btnRetry.setOnClickListener(view -> {
            getBlogs();
        });
    }

    /**
     * Shows the progress bar, hides the error panel, then queues a request. The LiveData returned
     * by the view model is not used here; the result arrives through this fragment's two
     * callbacks.
     */
    public void getBlogs() {
        startProgressbar();
        hideNOInternet();
        model.getBlogpostLiveData();
    }

    @Override
    public void onGetBlogList(ArrayList<BlogpostMst> _blogs) {
        // An empty list changes nothing, leaving the progress bar visible, but the view model only
        // calls this with a non-empty list.
        if(_blogs.size() > 0) {
            stopProgressbar();
            hideNOInternet();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mBinding.recyclerBlog.setLayoutManager(mLayoutManager);
            mBinding.recyclerBlog.setItemAnimator(new DefaultItemAnimator());
            blogs.clear();
            blogs.addAll(_blogs);
            // A fresh adapter is built over the same backing list on each reply.
            BlogListAdapter blogListAdapter = new BlogListAdapter(blogs, getContext());
            mBinding.recyclerBlog.setAdapter(blogListAdapter);
            blogListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetBlogListFail(ArrayList<ErrorDTO> errors) {
        // The no-internet text is the fallback when the list is null or empty; otherwise only the
        // first error's message is shown, so with two errors the second is ignored.
        String errMsg = getString(R.string.no_intenet);
        if (errors != null && !errors.isEmpty())
            errMsg = errors.get(0).getMessage();
        showErrorMsg(errMsg);
    }

    /**
     * Also hides the error panel, so a retry clears an earlier error before the reply arrives.
     */
    public void startProgressbar() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        hideNOInternet();
    }

    public void stopProgressbar() {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Swaps the content container for the error container, passes the message to the layout's
     * binding variable and stops the progress bar.
     */
    public void showErrorMsg(String errorMsg) {
        mBinding.conInternet.setVisibility(View.VISIBLE);
        mBinding.conRoot.setVisibility(View.GONE);
        mBinding.setErrorMsg(errorMsg);
        stopProgressbar();
    }

    public void hideNOInternet() {
        mBinding.conInternet.setVisibility(View.GONE);
        mBinding.conRoot.setVisibility(View.VISIBLE);
    }
}
