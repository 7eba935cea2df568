/*
 * Fetches one blog post by id and reports the result through an OnGetBlogURL listener. A reply
 * counts as success only when its status flag is true and it contains the post record. An error
 * reply, a false status, a missing record or a transport failure all call the same no-argument
 * fail method. setEvent must be called before getBlogURL, because both callbacks use the listener
 * directly.
 */
package com.ralrovel.learnpythonpro.network.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrovel.learnpythonpro.network.events.OnGetBlogURL;
import com.ralrovel.learnpythonpro.network.response.BlogpostResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewModel extends AndroidViewModel {

    private MutableLiveData<String> blogURL;


    /**
     * Set through setEvent; the callbacks read it when the reply arrives, not when the request
     * starts.
     */
    private OnGetBlogURL event;

    private Application application;

    public WebViewModel(@NonNull Application application) {
        super(application);
        blogURL = new MutableLiveData<>();
        this.application = application;
    }

    public MutableLiveData<String> getBlogURL(int blogId) {

        RalroVelServiceImpl.getService().getBlogURL(blogId).enqueue(new Callback<BlogpostResponse>() {
            @Override
            public void onResponse(Call<BlogpostResponse> call, Response<BlogpostResponse> response) {

                // The listener gets the whole record, not only its URL.
                if(response != null && response.body() != null && response.body().isStatus() && response.body().getBlogpostMst() != null) {
                    event.onGetBlogpostMst(response.body().getBlogpostMst());
                } else {
                    event.onGetBlogpostMstFail();
                }
            }

            @Override
            public void onFailure(Call<BlogpostResponse> call, Throwable t) {
                // Transport errors and bad replies end the same way, so the listener cannot tell
                // them apart.
                event.onGetBlogpostMstFail();
            }
        });

        return blogURL;
    }

    public OnGetBlogURL getEvent() {
        return event;
    }

    public void setEvent(OnGetBlogURL event) {
        this.event = event;
    }
}
