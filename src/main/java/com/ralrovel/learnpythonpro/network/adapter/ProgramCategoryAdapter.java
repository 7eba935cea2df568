/*
 * Shows program categories as cards in a staggered grid. Each card carries the category name, an
 * icon loaded with Glide, and a live "completed out of total" count. onCreateViewHolder inflates a
 * data-bound card layout. onBindViewHolder animates the card, sets margins from its position,
 * moves the holder's LiveData subscription to the new category, and wires a tap that opens
 * ActivityProgramList with that category. setFilter swaps the backing list and redraws every card.
 * All count observations are tied to the lifecycle owner given at construction.
 */
package com.ralrovel.learnpythonpro.network.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ItemPracticeProgramCategoryBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityProgramList;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ProgramCategoryAdapter
        extends RecyclerView.Adapter<ProgramCategoryAdapter.ProgramCategoryViewHolder> {
    /**
     * Used to inflate cards, load the item animation and icon, resolve the intent extra key and
     * start the list screen.
     */
    private Context context;
    /**
     * Read by position during binding and may be null, in which case getItemCount reports zero;
     * setFilter replaces it with a new list.
     */
    private ArrayList<ProgramCategoryMst> categoryMsts;
    private RalroVelProgramRepo repo;
    /**
     * Scope of every read-count observation: observers stop getting updates once this owner is
     * destroyed, and a recycled card removes its observers from it.
     */
    private LifecycleOwner lifecycleOwner;

    public ProgramCategoryAdapter(ArrayList<ProgramCategoryMst> categoryMsts,
                                  Context context,
                                  RalroVelProgramRepo repo,
                                  LifecycleOwner lifecycleOwner) {
        this.categoryMsts = categoryMsts;
        this.context = context;
        this.repo = repo;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public ProgramCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the card itself; the parent is still
        // passed so the root's layout params are built for it.
        ItemPracticeProgramCategoryBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_practice_program_category,
                parent,
                false
        );

        return new ProgramCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramCategoryViewHolder holder, int position) {
        ProgramCategoryMst cat = categoryMsts.get(position);
        //apply animation
        Animation animation = AnimationUtils.loadAnimation(
                context,
                R.anim.anim_recycler_item_show);

        // Runs on every bind, so a card scrolled back into view animates again.
        holder.itemView.startAnimation(animation);

        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.1f, 1.0f);
        fadeInAnimation.setDuration(400);

        //set layout params for staggered grid
        StaggeredGridLayoutManager.LayoutParams params=new StaggeredGridLayoutManager.LayoutParams(
                holder.itemView.getLayoutParams());
        // Copying the card's current params keeps its width and height, and full span off keeps
        // each card inside one column.
        params.setFullSpan(false);

        // Margins are in pixels, in the order left, top, right, bottom: even positions get 8, 16,
        // 16, 0 and odd ones get 0, 16, 8, 0.
        if(position % 2 == 0){
            params.setMargins(8,16,16,0);
        }else {
            params.setMargins(0,16,8,0);
        }

        // The last card overrides the parity margins and adds a bottom margin. With 4 items,
        // position 3 gets 8, 16, 16, 16 instead of 0, 16, 8, 0.
        if(position == categoryMsts.size()-1){
            params.setMargins(8,16,16,16);
        }

        // Set again on every bind because a recycled view keeps the margins from the position it
        // showed before.
        holder.itemView.setLayoutParams(params);

        // A recycled card stops listening to the read count of the category it showed before.
        if(holder.readCount != null){
            // This must run before readCount is reassigned below, since after that the old
            // LiveData is no longer reachable from the holder.
            holder.readCount.removeObservers(lifecycleOwner);
        }

        if(cat != null){
            //set cat name
            holder.binding.setCatName(cat.getCatName());

            //get total completed program
            holder.readCount = repo.getReadProgramCount(cat.getProgramCatId());
            // The observer captures this bind's category and holder. A count of 3 with a total of
            // 10 shows "3 complete out of 10". The total comes from the category object, not from
            // the LiveData.
            holder.readCount
                    .observe(lifecycleOwner, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            //get total program
                            int total = cat.getTotalPrograms();

                            //set total
                            holder.binding.setTotalReadItem(integer+ " complete out of "+ total);
                        }
                    });

            //icon url
            Glide.with(context)
                    .load(cat.getCatIconURL())
                    .into(holder.binding.imgCatIcon);

            // Replaces any listener from an earlier bind. The tapped category goes into the intent
            // under the string-resource key, so the list screen can read it back.
            holder.itemView.setOnClickListener(view -> {
                //go program list page
                //we pass category object to that page
                Intent intent = new Intent(context, ActivityProgramList.class);
                intent.putExtra(context.getString(R.string.key_program_cat),cat);
                context.startActivity(intent);
            });


        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so the grid shows nothing.
        return categoryMsts !=null?
                categoryMsts.size() : 0;
    }

    /**
     * Copies filterCat into a fresh list, so later changes to the caller's list do not reach the
     * adapter, then rebinds every card.
     */
    public void setFilter(ArrayList<ProgramCategoryMst> filterCat){
        categoryMsts = new ArrayList<>();
        categoryMsts.addAll(filterCat);
        notifyDataSetChanged();
    }

    public class ProgramCategoryViewHolder extends RecyclerView.ViewHolder{
        ItemPracticeProgramCategoryBinding binding;
        /**
         * LiveData this card currently observes; it stays null until a non-null category is bound
         * and is checked before observers are removed.
         */
        LiveData<Integer> readCount;
        public ProgramCategoryViewHolder(ItemPracticeProgramCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
