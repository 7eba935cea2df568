/*
 * Lets JavaScript in a WebView push text into a TextView. The bridge call arrives off the main
 * thread and is posted to the view.
 */
package com.ralrovel.learnpythonpro.util;

import android.webkit.JavascriptInterface;
import android.widget.TextView;

public class MyJavaScriptInterface {
    private TextView contentView;

    public MyJavaScriptInterface(TextView contentView) {
        this.contentView = contentView;
    }

    /**
     * Only methods with this annotation can be called from page JavaScript.
     */
    @JavascriptInterface
    public void processContent(final String content) {
        // Set the content of the TextView on the main thread
        contentView.post(new Runnable() {
            @Override
            public void run() {
                contentView.setText(content);
            }
        });
    }
}
