/*
 * Shows the program list with a 1-based index, a circle background chosen per index and a check
 * mark for read items. Tapping a row opens the program view activity with that record as an extra.
 * The adapter also implements the move-and-swipe callback: a move swaps the two positions in the
 * backing list and notifies the RecyclerView, while a dismiss does nothing. setFilter swaps in a
 * copy of a filtered list and rebinds every row.
 */
package com.ralrovel.learnpythonpro.network.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.customview.keyboard.ColorUtil;
import com.ralrovel.learnpythonpro.databinding.ItemProgramMstBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityProgramView;
import com.ralrovel.learnpythonpro.network.events.OnMoveAndSwipedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ProgramViewHolder> implements OnMoveAndSwipedListener {

    private Context context;
    /**
     * Held by reference until setFilter replaces it with a new list. onItemMove reorders whichever
     * list is current, so before any filter is applied, reordering also changes the caller's list.
     */
    private List<ProgramMst> programList;

    public ProgramAdapter(Context context, List<ProgramMst> programList) {
        this.context = context;
        this.programList = programList;
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemProgramMstBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_program_mst, parent, false);
        return new ProgramViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        ProgramMst mst = programList.get(position);
        // Position is 0-based and the displayed index adds 1, so the first row reads 1.
        holder.setData(mst, position + 1);

        Animation anim = AnimationUtils.loadAnimation(this.context, R.anim.anim_recycler_item_show);
        holder.itemView.startAnimation(anim);

        // The circle fades from full opacity to 0.1 over 400 ms. With fillAfter left unset, it
        // returns to full opacity when the animation ends.
        AlphaAnimation animation = new AlphaAnimation(1, 0.1f);
        animation.setDuration(400);
        holder.binding.relativeCircle.startAnimation(animation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(400);

        holder.binding.setMst(mst);

        holder.itemView.setOnClickListener(v -> {
            // The record is attached under a key taken from a string resource, so the program view
            // activity must read it with the same key.
            context.startActivity(new Intent(context, ActivityProgramView.class).putExtra(context.getString(R.string.key_program_mst), mst));
        });
    }

    @Override
    public int getItemCount() {
        return this.programList != null ? this.programList.size() : 0;
    }

    /**
     * The swipe callback leaves the list and the rows unchanged.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only the two entries are exchanged, so each drag step must move by one position for the
        // order to follow the drag. For example, moving 0 to 1 on [A, B, C] gives [B, A, C].
        // Returning true reports the move as handled.
        Collections.swap(programList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public void setFilter(ArrayList<ProgramMst> filterList) {
        // A fresh list is built, so later moves reorder the copy rather than the caller's filter
        // list. The full rebind also renumbers the displayed indices.
        programList = new ArrayList<>();
        programList.addAll(filterList);
        notifyDataSetChanged();
    }

    public class ProgramViewHolder extends RecyclerView.ViewHolder {

        ItemProgramMstBinding binding;

        public ProgramViewHolder(ItemProgramMstBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(ProgramMst mst, int index) {
            binding.txtIndex.setText(String.valueOf(index));

            // The else branch is needed because holders are recycled; without it, a check mark
            // from an earlier read item would stay visible.
            if (mst.isReadied()) {
                binding.imgChecked.setVisibility(View.VISIBLE);
            } else {
                binding.imgChecked.setVisibility(View.GONE);
            }

            // The circle drawable comes from ColorUtil and is keyed by the 1-based index.
            binding.relativeCircle.setBackgroundResource(ColorUtil.getRandomeCircle(index));
        }
    }
}
