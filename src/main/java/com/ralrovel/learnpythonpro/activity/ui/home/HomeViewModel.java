/*
 * Fetches the news feed for a given package name and publishes it through one LiveData that lasts
 * as long as the view model. Each call to getNewsFeedLiveData queues a new request and returns
 * that same LiveData object. Only a reply with status true and a non-null list updates the value,
 * and that list may be empty. Any other reply, and any failure, leaves the previous value in
 * place.
 */
package com.ralrovel.learnpythonpro.activity.ui.home;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrovel.learnpythonpro.network.model.NewsFeedMst;
import com.ralrovel.learnpythonpro.network.response.NewsFeedResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends AndroidViewModel {
    private Application application;
    /**
     * Created once, so every observer from every call shares the same stream and a new observer
     * receives the last feed.
     */
    private MutableLiveData<ArrayList<NewsFeedMst>> newsFeedLiveData = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public MutableLiveData<ArrayList<NewsFeedMst>> getNewsFeedLiveData(String packageName) {
        RalroVelServiceImpl.getService().getNewsFeed(packageName).enqueue(new Callback<NewsFeedResponse>() {
            @Override
            public void onResponse(Call<NewsFeedResponse> call, Response<NewsFeedResponse> response) {
                if(response.body() != null && response.body().isStatus() && response.body().getNewsfeeds() != null) {
                    // Retrofit on Android runs this callback on the main thread by default, which
                    // setValue requires.
                    newsFeedLiveData.setValue(response.body().getNewsfeeds());
                }
            }

            @Override
            public void onFailure(Call<NewsFeedResponse> call, Throwable t) {
                // The failure is only logged; observers see no change, so the fragment's carousel
                // stays hidden or keeps the old feed.
                Log.d("RalroVel", "onFailure: "+t.getMessage());
            }
        });
        return newsFeedLiveData;
    }
}
