/*
 * Callback for a blog list request, giving either the posts or a list of error objects.
 */
package com.ralrovel.learnpythonpro.network.events;

import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;

import java.util.ArrayList;

public interface OnGetBlogListEvent {
    void onGetBlogList(ArrayList<BlogpostMst> blogpostMsts);
    void onGetBlogListFail(ArrayList<ErrorDTO> errorDTOs);
}
