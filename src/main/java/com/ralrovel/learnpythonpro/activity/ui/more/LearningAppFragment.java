/*
 * Shows a grid of apps fetched from the network and falls back to a list bundled in the app's
 * assets. The fragment registers itself with LearningAppViewModel as the failure listener, then
 * observes the LiveData that the view model fills when a request succeeds. A successful non-empty
 * list and the asset fallback both end in onGetMoreApps, which refills appList and installs a new
 * adapter. A null, empty or failed result goes through onGetMoreAppFail to displayStaticList.
 * Three buttons open Facebook, Instagram or Twitter, trying the installed app first and the web
 * page second.
 */
package com.ralrovel.learnpythonpro.activity.ui.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.FragmentMoreAppBinding;
import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.ralrovel.learnpythonpro.network.adapter.MoreAppListAdapter;
import com.ralrovel.learnpythonpro.network.events.OnGetMoreAppListEvent;
import com.ralrovel.learnpythonpro.network.response.MoreAppListResponse;
import com.ralrovel.learnpythonpro.network.util.CommonRestURL;
import com.ralrovel.learnpythonpro.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LearningAppFragment extends Fragment implements OnGetMoreAppListEvent {


    private LearningAppViewModel model;
    private FragmentMoreAppBinding mBinding;
    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every delivery rather
     * than replaced.
     */
    private ArrayList<AppMst> appList;
    private MoreAppListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Arguments are an empty Bundle, so the fragment reads no parameters.
     */
    public static LearningAppFragment newInstance() {
        LearningAppFragment fragment = new LearningAppFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before allocation and setEvent run, because both reach into
        // mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_app, container, false);
        model = ViewModelProviders.of(this).get(LearningAppViewModel.class);
        // The listener is registered before setEvent starts the request, so a failure that arrives
        // on the first response already finds this fragment.
        model.setEvent(this);
        allocation();
        setEvent();
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A failure that arrives after this view is gone reaches no listener.
        model.setEvent(null);
    }

    private void allocation() {
        appList = new ArrayList<>();
        // A pool size of 0 for view type 0 means holders that scroll off are discarded, not kept,
        // so each row that comes back into view is created afresh through onCreateViewHolder.
        mBinding.rvMoreApps.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }


    private void setEvent() {
        setBtnClicks();
        // Each call to getAppMstLiveData enqueues a new request, so every onCreateView fetches
        // again. Observing with the view lifecycle owner ties delivery to this view's lifetime.
        model.getAppMstLiveData(CommonRestURL.API_CALL_PACKAGE_NAME).observe(getViewLifecycleOwner(), this::onGetMoreApps);
    }

    private void setBtnClicks() {
        mBinding.btnFacebook.setOnClickListener(view -> startActivity(newFacebookIntent(requireActivity().getPackageManager())));
        mBinding.btnInsta.setOnClickListener(view -> {
            Uri uri = Uri.parse("http://instagram.com/example_user");
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage restricts the intent to the Instagram app. If that app is absent,
            // startActivity throws ActivityNotFoundException and the catch opens the web link from
            // the insta_link string resource.
            instagramIntent.setPackage("com.instagram.android");
            try {
                startActivity(instagramIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.insta_link))));
            }
        });
        mBinding.btnTwiter.setOnClickListener(view -> {
            try {
                // Check if the Twitter app is installed on the phone.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + "example_user")));

            } catch (Exception e) {
                // Any exception from the app scheme, not only ActivityNotFoundException, falls
                // back to the https profile page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/#!/" + "example_user")));
            }
        });
    }

    private void displayStaticList() {

        // Reads assets/apps.json as text through GsonUtil and parses it into the same response
        // type the network returns. The null checks skip display when parsing yields nothing or
        // the apps field is absent.
        MoreAppListResponse listResponse = GsonUtil.getGson().fromJson(
                GsonUtil.loadJSONFromAsset(getResources().getAssets(), "apps.json"),
                MoreAppListResponse.class);

        if (listResponse != null && listResponse.getApps() != null) {
            onGetMoreApps(listResponse.getApps());
        }

    }

    public static Intent newFacebookIntent(PackageManager pm) {
        Uri uri = Uri.parse("https://www.facebook.com/example_user");
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/example_user");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Override
    public void onGetMoreApps(List<AppMst> appMstList) {
        // Only a non-empty list is shown. Null or size 0 takes the failure path, which loads the
        // asset list instead.
        if (appMstList != null && appMstList.size() > 0) {
            // The column count comes from an integer resource, so it can differ per configuration,
            // for example by screen width.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.column_count), StaggeredGridLayoutManager.VERTICAL);
            mBinding.rvMoreApps.setLayoutManager(staggeredGridLayoutManager);
            mBinding.rvMoreApps.setItemAnimator(new DefaultItemAnimator());
            appList.clear();
            appList.addAll(appMstList);
            // A new adapter is built over the shared appList on every delivery and replaces the
            // one the RecyclerView held.
            adapter = new MoreAppListAdapter(appList, getContext());
            mBinding.rvMoreApps.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        onGetMoreAppFail();
    }

    @Override
    public void onGetMoreAppFail() {
        // Any failure reported by the view model, or an empty result from onGetMoreApps, ends in
        // the bundled asset list.
        displayStaticList();
    }
}
