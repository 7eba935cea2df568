/*
 * Shows tutorial titles as full-width cards under a StaggeredGridLayoutManager, with a done icon
 * on entries already read. Tapping a row records the first read in DataStorage by bumping a
 * per-activityType counter and setting a per-bean flag. It then opens TopicContent with the bean
 * as an extra. setFilter swaps in a copy of a filtered list and redraws every row.
 */
package com.ralrovel.learnpythonpro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.activity.TopicContent;
import com.ralrovel.learnpythonpro.model.TutorialBean;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;

import java.util.ArrayList;

public class TutorialListAdapter extends RecyclerView.Adapter<TutorialListAdapter.TutorialViewHolder> {
    ArrayList<TutorialBean> tutorialBeans;
    Context context;
    DataStorage dataStorage;
    /**
     * Picks the key Constants.getTotalReadKey builds, so adapters created with different values
     * count reads under different keys.
     */
    int activityType = 0;

    public TutorialListAdapter(ArrayList<TutorialBean> tutorialBeans, Context context, DataStorage dataStorage,
                               int activityType) {
        this.tutorialBeans = tutorialBeans;
        this.context = context;
        this.dataStorage = dataStorage;
        this.activityType = activityType;

    }

    @NonNull
    @Override
    public TutorialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial, parent, false);
        return new TutorialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialViewHolder holder, int pos) {
        TutorialBean bean = tutorialBeans.get(pos);
        holder.setData(bean);
        // Copies the inflated params into staggered-grid params and gives only the last row a
        // bottom margin: with 5 items, position 4 gets 8 on all sides and positions 0 to 3 get 0
        // at the bottom. Margins are in pixels.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.itemView.getLayoutParams());
        if (pos==tutorialBeans.size()-1)
            layoutParams.setMargins(8,8,8,8);
        else
            layoutParams.setMargins(8,8,8,0);

        // Full span makes each card cover every column, so the grid lays out as a single list.
        layoutParams.setFullSpan(true);
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(v -> {
            // Guarding on isReaded keeps repeat taps from counting twice, so a stored total of 3
            // becomes 4 on the first tap only. The in-memory flag flips afterwards, and the done
            // icon appears only when the row is bound again.
            if (!bean.isReaded()) {
                Integer totalReaded = (int) dataStorage.read(Constants.getTotalReadKey(activityType), DataStorage.TYPE_INT) + 1;
                dataStorage.write(Constants.getTotalReadKey(activityType), totalReaded);
                dataStorage.write(Constants.getIsReadKey(bean), true);
            }
            bean.setReaded(true);
            Intent intent = new Intent(context, TopicContent.class).
                    putExtra(context.getString(R.string.key_tutorial_bean_data), bean);
            context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return tutorialBeans.size();
    }

    /**
     * Copies filteredNames into a new list, so later changes to the caller's list don't show until
     * setFilter is called again.
     */
    public void setFilter(ArrayList<TutorialBean> filteredNames) {
        tutorialBeans = new ArrayList<>();
        tutorialBeans.addAll(filteredNames);
        notifyDataSetChanged();
    }

    public class TutorialViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView imgDone;
        TextView txtTitle;

        CardView crdRoot;

        public TutorialViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imgDone = itemView.findViewById(R.id.imgDone);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            crdRoot = itemView.findViewById(R.id.crdRoot);

        }

        /**
         * Sets the icon in both branches because holders are reused; without the else branch a
         * recycled row could still show done for an unread tutorial.
         */
        public void setData(TutorialBean bean) {
            if (bean.isReaded()) {
                imgDone.setVisibility(View.VISIBLE);
            } else
                imgDone.setVisibility(View.GONE);

            txtTitle.setText(bean.getTitle());

        }
    }
}
