/*
 * Displays one blog post in a WebView. The post arrives either whole as a parcelable extra, or
 * through WebViewModel, which is asked for it by id and answers through onGetBlogpostMst or
 * onGetBlogpostMstFail. The id comes from an int extra or from the "blog" query parameter of the
 * intent's data URI. Dark mode and text zoom are read from DataStorage when the page opens, and
 * the font-size dialog writes the chosen zoom back so later openings reuse it. Any failure shows a
 * toast and returns to SplashScreen.
 */
package com.ralrovel.learnpythonpro.network.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.activity.SplashScreen;
import com.ralrovel.learnpythonpro.databinding.ActivityWebViewBinding;
import com.ralrovel.learnpythonpro.network.events.OnGetBlogURL;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.network.viewmodel.WebViewModel;
import com.ralrovel.learnpythonpro.util.Constants;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.ralrovel.learnpythonpro.util.ShareUtil;

public class ActivityBlogWebView extends AppCompatActivity implements OnGetBlogURL {
    private ActivityWebViewBinding mBinding;
    /**
     * Holds 0 when no usable id was found, which sends the activity to the failure path.
     */
    private int blogId;
    /**
     * Set from the intent extra or later by onGetBlogpostMst; the share menu items pass whatever
     * it currently holds.
     */
    private BlogpostMst blogpostMst;
    private DataStorage storage;
    private WebViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        getSupportActionBar().setTitle(getString(R.string.blog_title));
        blogpostMst = getIntent().getParcelableExtra(getString(R.string.key_blogpost_mst));
        // allocation must run before setEvent, because setEvent reads storage and calls model.
        allocation();
        setEvent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void allocation() {
        storage = new DataStorage(this, getString(R.string.key_user_data));
        model = ViewModelProviders.of(this).get(WebViewModel.class);
        // Registers this activity as the receiver of the model's success and failure callbacks.
        model.setEvent(this);
        mBinding.web.getSettings().setJavaScriptEnabled(true);
        // Medium zoom is only the default; setEvent replaces it with a stored size when one
        // exists.
        mBinding.web.getSettings().setTextZoom(Constants.FONT_SIZE_MEDIUM);
    }

    private void setEvent() {
        // Forced dark rendering needs both the stored preference and WebView support for
        // FORCE_DARK; if either is missing, pages render normally.
        if ((boolean) storage.read(getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN) && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            mBinding.web.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            WebSettingsCompat.setForceDark(mBinding.web.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }
        // A post passed in directly is loaded at once, with no model lookup.
        if (blogpostMst != null) {
            onGetBlogpostMst(blogpostMst);
        } else {
            blogId = getBlogId(getIntent());
            // For example, an intent with no id extra and no "blog" parameter yields 0, so the
            // failure toast shows and the activity finishes.
            if (blogId != 0)
                model.getBlogURL(blogId);
            else
                onGetBlogpostMstFail();
        }
        mBinding.web.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the progress bar once a page finishes loading, so it stays visible through
                // the first load.
                mBinding.progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
        // A stored value of 0 means no size was ever chosen, so the medium default from allocation
        // stays.
        int textSize = (int) storage.read(getString(R.string.key_font_size), DataStorage.TYPE_INT);
        if (textSize != 0)
            mBinding.web.getSettings().setTextZoom(textSize);
    }

    /**
     * The int extra takes precedence; only when it is 0 or absent is the data URI consulted.
     */
    private int getBlogId(Intent intent) {
        int blogId = 0;
        if (intent.getIntExtra(getString(R.string.key_blog_id), 0) != 0) {
            blogId = getIntent().getIntExtra(getString(R.string.key_blog_id), 0);
        } else {
            Uri data = intent.getData();
            // For example, a URI ending "?blog=42" gives 42, while "?blog=abc" fails to parse and
            // leaves 0.
            if (data != null && data.getQueryParameter("blog") != null && !TextUtils.isEmpty(data.getQueryParameter("blog"))) {
                try {
                    blogId = Integer.parseInt(data.getQueryParameter("blog"));
                } catch (Exception e) {
                }
            }
        }
        return blogId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blog_web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_share) {
            ShareUtil.shareBlogPost(this, blogpostMst, ShareUtil.SHARE_ALL);
        } else if (item.getItemId() == R.id.menu_whatsapp) {
            ShareUtil.shareBlogPost(this, blogpostMst, ShareUtil.SHARE_WHATSAPP);
        } else if (item.getItemId() == R.id.menu_font_size) {
            showFontSizeDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetBlogpostMst(BlogpostMst mst) {
        // A null post or URL is ignored. An empty title keeps the generic blog title already
        // shown.
        if (mst != null && mst.getURL() != null) {
            blogpostMst = mst;
            mBinding.web.loadUrl(mst.getURL());
            if (mst.getBlogTitle() != null && !TextUtils.isEmpty(mst.getBlogTitle()))
                getSupportActionBar().setTitle(mst.getBlogTitle());
        }
    }

    @Override
    public void onGetBlogpostMstFail() {
        // Missing ids and failed lookups both take this path and show the same no-internet
        // message.
        Toast.makeText(this, getString(R.string.no_intenet), Toast.LENGTH_SHORT).show();
        goToDashboard();

    }

    /**
     * finish() removes this screen, so Back from SplashScreen does not return to it.
     */
    private void goToDashboard() {
        startActivity(new Intent(this, SplashScreen.class));
        finish();
    }


    /**
     * Each size button applies its zoom at once, saves it under the font-size key for setEvent to
     * reuse, and closes the dialog.
     */
    public void showFontSizeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_font_size_layout, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        LinearLayout btnSmall = dialogView.findViewById(R.id.btnSmall);
        LinearLayout btnMedium = dialogView.findViewById(R.id.btnMedium);
        LinearLayout btnLarge = dialogView.findViewById(R.id.btnLarge);
        btnSmall.setOnClickListener(v -> {
            mBinding.web.getSettings().setTextZoom(Constants.FONT_SIZE_SMALL);
            storage.write(getString(R.string.key_font_size), Constants.FONT_SIZE_SMALL);
            alertDialog.dismiss();
        });
        btnMedium.setOnClickListener(v -> {
            mBinding.web.getSettings().setTextZoom(Constants.FONT_SIZE_MEDIUM);
            storage.write(getString(R.string.key_font_size), Constants.FONT_SIZE_MEDIUM);
            alertDialog.dismiss();
        });
        btnLarge.setOnClickListener(v -> {
            mBinding.web.getSettings().setTextZoom(Constants.FONT_SIZE_LARGE);
            storage.write(getString(R.string.key_font_size), Constants.FONT_SIZE_LARGE);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
