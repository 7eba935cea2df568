/*
 * Shows an interview questions-and-answers web page in a WebView under a collapsing app bar, with
 * a share button and an up arrow that closes the screen. The page is forced dark only when the
 * dashboard's saved dark-mode flag is on and the WebView supports forced dark.
 */
package com.ralrovel.learnpythonpro.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ActivityInterviewQaBinding;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.ralrovel.learnpythonpro.util.ShareUtil;

public class InterviewQA extends AppCompatActivity {

    private ActivityInterviewQaBinding mBinding;
    private DataStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before allocation, which makes its toolbar the action bar.
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_interview_qa);
        allocation();
        setEvent();
        // getSupportActionBar is non-null here only because allocation has already set the
        // toolbar.
        getSupportActionBar().setTitle(getResources().getString(R.string.interview_qa_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void allocation() {
        storage=new DataStorage(this,getString(R.string.key_user_data));
        setSupportActionBar(mBinding.tbWebTutorial);
    }
    private void setEvent() {

        boolean checkedStatus = (boolean) storage.read(getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN);
        // Forced dark is used only when dark mode is saved and the WebView supports it; otherwise
        // the page keeps its own colors.
        if(checkedStatus){
            if (androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.FORCE_DARK)) {
                mBinding.webTutorial.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                androidx.webkit.WebSettingsCompat.setForceDark(mBinding.webTutorial.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        }

        // JavaScript is enabled before loadUrl so the first load already runs scripts.
        mBinding.webTutorial.getSettings().setJavaScriptEnabled(true);
        mBinding.webTutorial.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
               // Collapses the app bar with animation each time a page finishes loading.
               mBinding.appbarTutorial.setExpanded(false,true);
                super.onPageFinished(view, url);

            }
        });
        mBinding.webTutorial.loadUrl(getString(R.string.interview_qa_url));

        mBinding.fabShare.setOnClickListener(view -> ShareUtil.shareApplication(InterviewQA.this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity, but the item is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
