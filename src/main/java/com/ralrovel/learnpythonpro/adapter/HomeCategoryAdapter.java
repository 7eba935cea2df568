/*
 * Shows the home-screen category cards in a staggered grid and opens a screen when a card is
 * tapped. The screen is chosen by the card's adapter position, not by the HomeCategory content,
 * and most branches pass a Constants key naming the section. The launch uses a shared-element
 * transition from the tapped card.
 */
package com.ralrovel.learnpythonpro.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.activity.InterviewQA;
import com.ralrovel.learnpythonpro.activity.TutorialList;
import com.ralrovel.learnpythonpro.databinding.ItemHomeCategoryBinding;
import com.ralrovel.learnpythonpro.model.HomeCategory;
import com.ralrovel.learnpythonpro.network.activity.ActivityMaterials;
import com.ralrovel.learnpythonpro.network.activity.program.ActivityExamples;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.IntentUtil;

import java.util.ArrayList;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.CategoryViewHolder> {

    // Context
    private Context context;
    // Model
    private ArrayList<HomeCategory> homeCategories;

    public HomeCategoryAdapter(Context context, ArrayList<HomeCategory> homeCategories) {
        this.context = context;
        this.homeCategories = homeCategories;
    }


    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemHomeCategoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // setData fills the title, subtitle and background image before the animation and margins
        // are applied.
        holder.setData(homeCategories.get(position));

        // Set animation on RecyclerView item
        Animation viewShowanimation = AnimationUtils.loadAnimation(context, R.anim.anim_recycler_item_show);
        holder.itemView.startAnimation(viewShowanimation);

        // Alpha Animation
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(400);

        // Same margin scheme as the other grid adapters, with even positions at (8,16,16,0) and
        // odd at (0,16,8,0). Here the last item gets (0,16,8,16). For example, in 6 categories,
        // position 5 ends with (0,16,8,16).
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.itemView.getLayoutParams());
        layoutParams.setFullSpan(false);
        if (position % 2 == 0) {
            layoutParams.setMargins(8, 16, 16, 0);
        } else {
            layoutParams.setMargins(0, 16, 8, 0);
        }
        if (position == homeCategories.size() - 1)
            layoutParams.setMargins(0, 16, 8, 16);
        if (layoutParams.isFullSpan())
            layoutParams.setMargins(16, 16, 16, 16);

        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The mapping is by position. 0 and 1 open TutorialList for the basic and the
                // advanced tutorial, 2 opens the practice examples, 3 opens interview Q&A, 4 uses
                // IntentUtil's code editor intent, and 5 opens materials. Any other position opens
                // TutorialList with no extra. Reordering homeCategories changes where each card
                // leads, so the list and this switch must stay in step.
                switch (position) {
                    case 0:
                        intent = new Intent(context, TutorialList.class);
                        intent.putExtra(Constants.CURRENT_ACTIVITY_KEY, Constants.BASIC_TUTORIAL);
                        break;
                    case 1:
                        intent = new Intent(context, TutorialList.class);
                        intent.putExtra(Constants.CURRENT_ACTIVITY_KEY, Constants.ADVANCE_TUTORIAL);
                        break;
                    case 2:
                        intent = new Intent(context, ActivityExamples.class);
                        intent.putExtra(Constants.CURRENT_ACTIVITY_KEY, Constants.PRACTICE_PROGRAM);
                        break;
                    case 3:
                        intent = new Intent(context, InterviewQA.class);
                        intent.putExtra(Constants.CURRENT_ACTIVITY_KEY, Constants.QUE_AND_ANS);
                        break;
                    case 4:
                        intent = IntentUtil.getCodeEditorIntent(context);
                        break;
                    case 5:
                        intent = new Intent(context, ActivityMaterials.class);
                        break;
                    default:
                        intent = new Intent(context, TutorialList.class);
                }

                // Casts context to Activity, so the adapter must be built with an Activity context
                // or this throws ClassCastException. The transition name comes from the
                // img_transit string resource.
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, holder.itemView, context.getString(R.string.img_transit));
                context.startActivity(intent, optionsCompat.toBundle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeCategories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ItemHomeCategoryBinding binding;

        public CategoryViewHolder(ItemHomeCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The background is set from a drawable resource id held by HomeCategory, not from a URL.
         */
        public void setData(HomeCategory homeCategory) {
            binding.txtItemTitle.setText(homeCategory.getTitle());
            binding.txtSubTitle.setText(homeCategory.getSubTitle());
            binding.imgBackgroud.setImageResource(homeCategory.getImgBackground());
        }

    }
}
