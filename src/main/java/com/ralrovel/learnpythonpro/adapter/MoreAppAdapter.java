/*
 * Shows MyApplication entries in a staggered grid, using views found by id and a photo loaded
 * through Glide. The tap action depends on listType. At 5 the item's link opens as a URL, at 6 the
 * link is treated as a Play Store package id, and any other value sets no click listener.
 * setFilter swaps in a copy of a new list.
 */
package com.ralrovel.learnpythonpro.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.model.MyApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {

    ArrayList<MyApplication> adapterList;
    Context ctx;
    /**
     * Selects the click behaviour in onBindViewHolder; only 5 and 6 are handled.
     */
    int listType;

    public MoreAppAdapter(ArrayList<MyApplication> adapterList, Context ctx, int listType) {
        this.adapterList = adapterList;
        this.ctx = ctx;
        this.listType = listType;
    }

    @NonNull
    @Override
    public MoreAppAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_more_app, parent, false);
        return new MoreAppAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAppAdapter.ViewHolder holder, int position) {
        MyApplication model = adapterList.get(position);

        holder.setData(model);

        // Set animation on RecyclerView item
        Animation viewShowanimation = AnimationUtils.loadAnimation(ctx, R.anim.anim_recycler_item_show);
        holder.itemView.startAnimation(viewShowanimation);

        // Alpha Animation
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(400);

        // Even positions get (8,16,16,0) and odd get (0,16,8,0). The last item gets (8,16,16,16),
        // which adds a bottom margin.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.itemView.getLayoutParams());
        layoutParams.setFullSpan(false);
        if (position % 2 == 0) {
            layoutParams.setMargins(8, 16, 16, 0);
        } else {
            layoutParams.setMargins(0, 16, 8, 0);
        }

        if (position == adapterList.size() - 1) {
            layoutParams.setMargins(8, 16, 16, 16);
        }

        holder.itemView.setLayoutParams(layoutParams);

        if (listType == 5) {
            holder.itemView.setOnClickListener(v -> {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(model.getLink())));
            });
        } else if (listType == 6) {
            holder.itemView.setOnClickListener(v -> {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + model.getLink())));
            });
        }


    }

    @Override
    public int getItemCount() {
        return adapterList.size();
    }

    /**
     * Copies the given list, so the caller's later changes do not reach the adapter. It then
     * redraws every row.
     */
    public void setFilter(ArrayList<MyApplication> list) {
        adapterList = new ArrayList<>();
        adapterList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An inner class, so setData can use the enclosing adapter's ctx for Glide.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgApp;
        TextView txtAppName, txtAppDetails;
        /**
         * Holds the same view that was passed to super, so it matches the inherited itemView.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ids are those of the home category card layout, which item_more_app is expected
            // to share.
            this.imgApp = itemView.findViewById(R.id.imgBackgroud);
            this.txtAppName = itemView.findViewById(R.id.txtItemTitle);
            this.txtAppDetails = itemView.findViewById(R.id.txtSubTitle);
            this.itemView = itemView;
        }

        public void setData(MyApplication model) {

            txtAppName.setText(model.getName());
            txtAppDetails.setText(model.getDetails());

            // The placeholder shows while the photo from getPhotoLink loads.
            Glide.with(ctx).load(model.getPhotoLink()).placeholder(R.mipmap.ralrovel_app_trnas).into(imgApp);
        }

    }
}
