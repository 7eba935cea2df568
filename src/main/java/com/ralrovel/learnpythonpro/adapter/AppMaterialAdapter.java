/*
 * Binds AppMaterialMst items into data-bound cards laid out in a staggered grid. Each card loads
 * its icon through Glide with a placeholder, and a tap forwards the item to the
 * OnMaterialClickEvent given at construction. setFilter swaps in a copy of a new list and redraws
 * everything.
 */
package com.ralrovel.learnpythonpro.adapter;

import android.content.Context;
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
import com.ralrovel.learnpythonpro.databinding.ItemAppMaterialBinding;
import com.ralrovel.learnpythonpro.network.events.OnMaterialClickEvent;
import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppMaterialAdapter extends RecyclerView.Adapter<AppMaterialAdapter.MaterialViewHolder> {
    /**
     * Starts as the caller's own list. After setFilter it is a private copy.
     */
    private ArrayList<AppMaterialMst> adapterList;
    private Context context;
    private OnMaterialClickEvent event;


    public AppMaterialAdapter(ArrayList<AppMaterialMst> adapterList, Context context, OnMaterialClickEvent event) {
        this.adapterList = adapterList;
        this.context = context;
        this.event = event;
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemAppMaterialBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_app_material, parent, false);
        return new MaterialViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position) {
        // Set animation on RecyclerView item
        Animation viewShowanimation = AnimationUtils.loadAnimation(context, R.anim.anim_recycler_item_show);
        holder.itemView.startAnimation(viewShowanimation);

        // Alpha Animation
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(400);

        // Copies the item's current layout params into staggered-grid params so margins can be
        // set. setFullSpan(false) keeps each card in a single column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.itemView.getLayoutParams());
        layoutParams.setFullSpan(false);
        // Even positions get margins (8,16,16,0) and odd positions get (0,16,8,0). The last item
        // overrides either case with (8,16,16,16), adding a bottom margin. For example, in a list
        // of 5, position 3 gets (0,16,8,0) and position 4 gets (8,16,16,16).
        if (position % 2 == 0) {
            layoutParams.setMargins(8, 16, 16, 0);
        } else {
            layoutParams.setMargins(0, 16, 8, 0);
        }
        if (position == adapterList.size() - 1)
            layoutParams.setMargins(8, 16, 16, 16);
        holder.itemView.setLayoutParams(layoutParams);

        AppMaterialMst mst = adapterList.get(position);
        // A null entry gets no binding, no icon load and no click listener.
        if (mst != null) {

            holder.binding.setMst(mst);

            Glide.with(context)
                    .load(mst.getIconURL())
                    .placeholder(R.mipmap.ralrovel_app_trnas)
                    .into(holder.binding.imgIcon);

            holder.itemView.setOnClickListener(v -> {
                // The click hands the bound item to event, so a non-null event is needed once
                // cards can be tapped.
                event.onClickOnMaterialItem(mst);
            });


        }

    }

    private void getMaterialByReward() {

    }

    @Override
    public int getItemCount() {
        return adapterList.size();
    }


    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. It
     * then redraws every row.
     */
    public void setFilter(ArrayList<AppMaterialMst> list) {
        adapterList = new ArrayList<>();
        adapterList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the inflated item binding, which onBindViewHolder uses for data, the icon view and the
     * root view.
     */
    public class MaterialViewHolder extends RecyclerView.ViewHolder {
        ItemAppMaterialBinding binding;

        public MaterialViewHolder(ItemAppMaterialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
