/*
 * Requests the blog list for the app's package name and reports the outcome to an
 * OnGetBlogListEvent listener instead of through LiveData. A reply with status true and a
 * non-empty blog list goes to onGetBlogList. Otherwise any errors carried in the body go to
 * onGetBlogListFail, and if there are none a single server-error entry is sent instead. A network
 * failure produces the same single server-error entry.
 */
package com.ralrovel.learnpythonpro.activity.ui.blog;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.network.events.OnGetBlogListEvent;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.ralrovel.learnpythonpro.network.response.BlogpostListResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;
import com.ralrovel.learnpythonpro.network.util.CommonRestURL;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlogpostViewModel extends AndroidViewModel {

    /**
     * Kept so the callbacks can read the localized server-error string.
     */
    private Application application;
    private OnGetBlogListEvent event;
    private MutableLiveData<ArrayList<BlogpostMst>> blogpostLiveData;

    public BlogpostViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<ArrayList<BlogpostMst>> getBlogpostLiveData() {
        // Each call queues an independent request, so overlapping calls each deliver their own
        // reply to whichever listener is set at that moment.
        RalroVelServiceImpl.getService().getBlogpostList(CommonRestURL.API_CALL_PACKAGE_NAME).enqueue(new Callback<BlogpostListResponse>() {
            @Override
            public void onResponse(Call<BlogpostListResponse> call, Response<BlogpostListResponse> response) {
                if (event == null)
                    return;
                // Example: status true with an empty blog list and one error takes the second
                // branch. Status true with an empty list and no errors falls through to the
                // generic server error.
                if (response.body() != null && response.body().isStatus() && response.body().getBlogs() != null && !response.body().getBlogs().isEmpty()) {
                    event.onGetBlogList(response.body().getBlogs());
                } else if (response.body() != null && response.body().getErrors() != null && !response.body().getErrors().isEmpty()) {
                    event.onGetBlogListFail(response.body().getErrors());
                } else {
                    ArrayList<ErrorDTO> errors = new ArrayList<>();
                    // Built the same way as in onFailure, so the fragment shows the same
                    // server-error text whether the body was unusable or the call failed.
                    errors.add(new ErrorDTO("BLOG001", application.getString(R.string.server_error), "BLOG"));
                    event.onGetBlogListFail(errors);
                }
            }

            @Override
            public void onFailure(Call<BlogpostListResponse> call, Throwable t) {
                if (event == null)
                    return;
                // The throwable is discarded; every transport or parsing failure reaches the
                // listener as this single generic error.
                ArrayList<ErrorDTO> errors = new ArrayList<>();
                errors.add(new ErrorDTO("BLOG001", application.getString(R.string.server_error), "BLOG"));
                event.onGetBlogListFail(errors);
            }
        });
        return blogpostLiveData;
    }

    public OnGetBlogListEvent getEvent() {
        return event;
    }

    /**
     * Must be set before a reply arrives; a reply that finds no listener (null) is dropped.
     */
    public void setEvent(OnGetBlogListEvent event) {
        this.event = event;
    }
}
