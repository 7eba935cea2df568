/*
 * Displays blog posts in a RecyclerView, one data-bound row per post. Each bind sets the post on
 * the binding and loads its image with Glide. It also wires three click targets: the row opens the
 * post in a web-view activity with the post passed as an intent extra, and the two buttons share
 * it through ShareUtil in general or WhatsApp mode. The list is stored as given, and a null list
 * shows zero rows.
 */
package com.ralrovel.learnpythonpro.network.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ItemBlogpostLayoutBinding;
import com.ralrovel.learnpythonpro.network.activity.ActivityBlogWebView;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.util.ShareUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.BlogpostViewHolder> {

    private ArrayList<BlogpostMst> blogpostMsts;
    /**
     * Used for inflating, for Glide and for starting activities directly, so it must be a context
     * that can call startActivity.
     */
    private Context context;

    public BlogListAdapter(ArrayList<BlogpostMst> blogpostMsts, Context context) {
        this.blogpostMsts = blogpostMsts;
        this.context = context;
    }

    @NonNull
    @Override
    public BlogpostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(this.context);
        ItemBlogpostLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_blogpost_layout, parent, false);
        return new BlogpostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogpostViewHolder holder, int position) {
        BlogpostMst blogpostMst = blogpostMsts.get(position);
        // A null entry still counts toward getItemCount but gets no binding and no listeners here.
        if (blogpostMst != null) {
            holder.binding.setBlog(blogpostMst);
            Glide.with(context).load(blogpostMst.getImgURL()).into(holder.binding.imgBlog);
            // Listeners are reassigned on every bind, which replaces those left by the post a
            // recycled holder showed before. Each lambda captures this position's post.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ActivityBlogWebView.class);
                // The extra key comes from a string resource, so the web-view activity must read
                // the post under the same resource key.
                intent.putExtra(context.getString(R.string.key_blogpost_mst), blogpostMst);
                context.startActivity(intent);
            });

            holder.binding.btnShare.setOnClickListener(v -> {
                ShareUtil.shareBlogPost(context, blogpostMst, ShareUtil.SHARE_ALL);
            });

            holder.binding.btnWhatsapp.setOnClickListener(v -> {
                ShareUtil.shareBlogPost(context, blogpostMst, ShareUtil.SHARE_WHATSAPP);
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of failing on size().
        return blogpostMsts != null ? blogpostMsts.size() : 0;
    }

    public class BlogpostViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding kept so onBindViewHolder can reach the row's views and variables
         * without lookups.
         */
        private ItemBlogpostLayoutBinding binding;

        public BlogpostViewHolder(@NonNull ItemBlogpostLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
