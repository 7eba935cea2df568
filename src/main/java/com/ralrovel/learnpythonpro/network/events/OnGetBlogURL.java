/*
 * Callback delivering one blog post, or a failure with no detail.
 */
package com.ralrovel.learnpythonpro.network.events;

import com.ralrovel.learnpythonpro.network.model.BlogpostMst;

public interface OnGetBlogURL {

    void onGetBlogpostMst(BlogpostMst blogpostMst);
    void onGetBlogpostMstFail();
}
