/*
 * Binds a list of NewsFeedMst entries to RecyclerView rows, loading each entry's image with Glide
 * and making the whole row open the entry's news URL when tapped. onCreateViewHolder inflates the
 * row through its view binding, and the view holder keeps that binding so onBindViewHolder can
 * reach the image view directly. On tap, an entry flagged as an app intent with the custom-tab
 * action code opens in a styled Custom Tab. An entry not flagged as an app intent opens through a
 * plain ACTION_VIEW intent. The adapter reads the list it was given and keeps no other state.
 */
package com.ralrovel.learnpythonpro.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ItemNewsfeedLayoutBinding;
import com.ralrovel.learnpythonpro.network.model.NewsFeedMst;
import com.ralrovel.learnpythonpro.util.ChromCustomTabUtil;
import com.ralrovel.learnpythonpro.util.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class NewsFeedAdapter extends RecyclerView.Adapter<NewsFeedAdapter.NewsFeedViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and may be null, in which case getItemCount reports zero
     * rows.
     */
    private ArrayList<NewsFeedMst> newsFeeds;

    public NewsFeedAdapter(Context context, ArrayList<NewsFeedMst> newsFeeds) {
        this.context = context;
        this.newsFeeds = newsFeeds;
    }

    @NonNull
    @Override
    public NewsFeedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // still passed so the root's layout params are resolved against it.
        ItemNewsfeedLayoutBinding mBinding = ItemNewsfeedLayoutBinding.inflate(LayoutInflater.from(context),
                viewGroup, false);
        return new NewsFeedViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsFeedViewHolder newsFeedViewHolder, int i) {
        NewsFeedMst mst = newsFeeds.get(i);
        // A null entry skips all binding, so a recycled row keeps the image and click listener
        // from the entry it last showed.
        if (mst != null) {
            try {
                // override(1600, 1600) sets the size Glide decodes for to 1600 by 1600 pixels
                // instead of the view's measured size.
                Glide.with(context).asBitmap().load(mst.getImgURL())
                        .apply(new RequestOptions().override(1600, 1600))
                        .into(new BitmapImageViewTarget(newsFeedViewHolder.mBinding.imgNewsFeed) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                super.onResourceReady(resource, transition);
                                newsFeedViewHolder.mBinding.imgNewsFeed.setImageBitmap(resource);
                            }
                        });
            } catch (Exception e) {
                // Exceptions thrown while starting the request are logged and swallowed, so the
                // click listener below is still set; load failures Glide reports later never reach
                // this catch.
                Log.e("LearnPy", "onBindViewHolder: " + e.getMessage(), e);
            }
            newsFeedViewHolder.itemView.setOnClickListener(v -> {
                // Only an app-intent entry whose action code matches WEBVIEW_CUSTOM_TAB, ignoring
                // case, is handled here; the null check keeps a missing code from throwing.
                if (mst.isAppIntent()) {
                    if (mst.getClickActionCode() != null && mst.getClickActionCode().equalsIgnoreCase(Constants.WEBVIEW_CUSTOM_TAB)) {

                        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                        intentBuilder.addDefaultShareMenuItem();
                        intentBuilder.setToolbarColor(ContextCompat.getColor(context,
                                R.color.colorAccent));
                        intentBuilder.enableUrlBarHiding();
                        intentBuilder.setStartAnimations(context,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        intentBuilder.setExitAnimations(context,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        CustomTabsIntent customTabsIntent = intentBuilder.build();
                        // Pins the custom tab to the first package ChromCustomTabUtil returns, so
                        // the system chooser is skipped. With no such browser the tab is left to
                        // whatever app handles the URL.
                        ArrayList<ResolveInfo> customTabsPackages = ChromCustomTabUtil.getCustomTabsPackages(context);
                        if (!customTabsPackages.isEmpty())
                            customTabsIntent.intent.setPackage(customTabsPackages.get(0).activityInfo.packageName);
                        customTabsIntent.launchUrl(context, Uri.parse(mst.getNewsURL()));
                    }
                } else {
                    // An entry not flagged as an app intent goes to whichever app handles
                    // ACTION_VIEW for the news URL.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mst.getNewsURL())));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return newsFeeds != null ? newsFeeds.size() : 0;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches imgNewsFeed without findViewById; the
     * binding's root becomes itemView.
     */
    public class NewsFeedViewHolder extends RecyclerView.ViewHolder {
        ItemNewsfeedLayoutBinding mBinding;

        public NewsFeedViewHolder(@NonNull ItemNewsfeedLayoutBinding itemView) {
            super(itemView.getRoot());
            this.mBinding = itemView;
        }
    }
}
