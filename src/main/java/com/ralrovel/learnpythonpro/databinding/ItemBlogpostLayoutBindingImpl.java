/*
 * Binds one blog post entry. The root is mapped into a seven-slot array, and slots 1 to 6 are cast
 * into the parent's fields. bindVariables reads the post set by setBlog or setVariable and fills
 * the title, description and time text views.
 */
package com.ralrovel.learnpythonpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ralrovel.learnpythonpro.BR;
import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;

public class ItemBlogpostLayoutBindingImpl extends ItemBlogpostLayoutBinding {
  /**
   * The two buttons share a type, as do the three text views, so a swapped slot number would still
   * compile and run while wiring the wrong view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnShare, 1);
    sViewsWithIds.put(R.id.btnWhatsapp, 2);
    sViewsWithIds.put(R.id.imgBlog, 3);
    sViewsWithIds.put(R.id.txtBlogDescription, 4);
    sViewsWithIds.put(R.id.txtBlogTime, 5);
    sViewsWithIds.put(R.id.txtBlogTitle, 6);
  }

  public ItemBlogpostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 7 is one past the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemBlogpostLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.blog == variableId) {
      setBlog((BlogpostMst) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBlog(@Nullable BlogpostMst blog) {
    this.mBlog = blog;
    variableChanged(BR.blog);
  }

  @Override
  protected void bindVariables() {
    BlogpostMst blog = mBlog;
    String title = null;
    String description = null;
    String time = null;
    // A null post leaves all three strings null, which clears the text views. Otherwise the
    // description comes from getBlogShortDescription and the time from getTimeSpan.
    if (blog != null) {
      title = blog.getBlogTitle();
      description = blog.getBlogShortDescription();
      time = blog.getTimeSpan();
    }
    TextViewBindingAdapter.setText(txtBlogTitle, title);
    TextViewBindingAdapter.setText(txtBlogDescription, description);
    TextViewBindingAdapter.setText(txtBlogTime, time);
  }
}
