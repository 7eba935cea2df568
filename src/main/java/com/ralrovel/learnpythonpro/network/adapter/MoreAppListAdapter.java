/*
 * Lists other apps in a staggered grid; each cell shows the app name, the developer and an icon,
 * and opens the app's link with ACTION_VIEW when tapped. Each bind fills the cell through the
 * holder's setData and plays an entry animation. It then replaces the cell's layout params with
 * margins chosen by position parity and by whether the cell is the last item.
 */
package com.ralrovel.learnpythonpro.network.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ItemMoreAppBinding;
import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppListAdapter extends RecyclerView.Adapter<MoreAppListAdapter.MoreAppViewHolder> {
    private ArrayList<AppMst> appMsts;
    private Context context;

    public MoreAppListAdapter(ArrayList<AppMst> appMstList, Context context) {
        this.appMsts = appMstList;
        this.context = context;
    }

    @NonNull
    @Override
    public MoreAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ItemMoreAppBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_more_app, parent, false);
        return new MoreAppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAppViewHolder holder, int position) {
        AppMst mst = appMsts.get(position);
        holder.setData(mst);
        // The animation is loaded fresh on every bind, so it replays whenever a cell is rebound,
        // including when the user scrolls back to it.
        Animation anim = AnimationUtils.loadAnimation(this.context, R.anim.anim_recycler_item_show);
        holder.itemView.startAnimation(anim);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(400);

        // The new params copy the root's current ones, so the inflated width and height are kept.
        // setFullSpan(false) keeps each cell from spanning all columns. The margins below are raw
        // pixel values.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.binding.getRoot().getLayoutParams());
        layoutParams.setFullSpan(false);

        // Even positions get margins (8, 16, 16, 0) and odd ones (0, 16, 8, 0), in left, top,
        // right, bottom order; for example, position 2 gets the first set and position 3 the
        // second.
        if (position % 2 == 0) {
            layoutParams.setMargins(8, 16, 16, 0);
        } else {
            layoutParams.setMargins(0, 16, 8, 0);
        }

        // The last item overrides the parity choice and gains a bottom margin of 16. With 5 apps,
        // position 4 gets (8, 16, 16, 16); with 4 apps, the odd position 3 also takes these
        // left-side margins.
        if (position == appMsts.size() - 1) {
            layoutParams.setMargins(8, 16, 16, 16);
        }

        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(v -> {
            // The stored link is parsed as a URI, and the intent goes to whatever handles
            // ACTION_VIEW for it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mst.getAppLink())));
        });
    }

    @Override
    public int getItemCount() {
        return this.appMsts != null ? this.appMsts.size() : 0;
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public ItemMoreAppBinding binding;

        public MoreAppViewHolder(ItemMoreAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(AppMst mst) {
            binding.txtItemTitle.setText(mst.getAppName());
            binding.txtSubTitle.setText("by " + mst.getDeveloperName());
            // Glide shows the placeholder mipmap until the icon loads. The holder is an inner
            // class, which gives it the adapter's context.
            Glide.with(context).load(mst.getIconURL()).placeholder(R.mipmap.ralrovel_app_trnas).into(binding.imgBackgroud);
        }
    }
}
