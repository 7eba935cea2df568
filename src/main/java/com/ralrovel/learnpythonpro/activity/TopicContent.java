/*
 * Shows one tutorial topic, reading everything from the TutorialBean in the starting intent. The
 * bean's title becomes the toolbar title, and the text loaded from the app's assets at the bean's
 * page path fills the content view. The toolbar's up arrow closes the screen.
 */
package com.ralrovel.learnpythonpro.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.ActivityTopicContentBinding;
import com.ralrovel.learnpythonpro.model.TutorialBean;
import com.ralrovel.learnpythonpro.util.GsonUtil;

/**
 * One tutorial topic: its page from the app's assets.
 */
public class TopicContent extends AppCompatActivity {
    private ActivityTopicContentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_topic_content);
        // The starting intent must carry a TutorialBean under key_tutorial_bean_data, because the
        // title and the page path below are read from it without a check.
        TutorialBean bean = getIntent().getParcelableExtra(getString(R.string.key_tutorial_bean_data));

        // The toolbar must be installed before getSupportActionBar is called, or those calls would
        // get no action bar to configure.
        setSupportActionBar(mBinding.tbTopic);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(bean.getTitle());
        mBinding.txtContent.setText(GsonUtil.loadJSONFromAsset(getAssets(), bean.getPagePath()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity, which returns to the screen that opened it; the
        // item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
