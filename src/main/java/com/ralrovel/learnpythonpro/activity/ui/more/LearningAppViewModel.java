/*
 * Fetches the app list for a package name with an asynchronous Retrofit call. Success is published
 * through a single MutableLiveData. Failure is reported through the OnGetMoreAppListEvent
 * listener, which the caller sets with setEvent and may clear to null.
 */
package com.ralrovel.learnpythonpro.activity.ui.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.events.OnGetMoreAppListEvent;
import com.ralrovel.learnpythonpro.network.response.MoreAppListResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningAppViewModel extends AndroidViewModel {
    /**
     * One LiveData instance lives as long as the view model, so repeated fetches post into the
     * same object that observers already hold.
     */
    private MutableLiveData<List<AppMst>> appMstLiveData;

    private RalroVelProgramRepo repo;
    private Application application;
    /**
     * Failure listener. It may be null, and both failure paths check for that before calling it.
     */
    private OnGetMoreAppListEvent event;

    public LearningAppViewModel(@NonNull Application application) {
        super(application);
        appMstLiveData = new MutableLiveData<>();
        this.application = application;
        repo = new RalroVelProgramRepo(application);
    }

    /**
     * Returns at once with the LiveData; the value arrives later when the enqueued call completes.
     * postValue is used because it can be called from any thread.
     */
    public MutableLiveData<List<AppMst>> getAppMstLiveData(String packageName) {
        RalroVelServiceImpl.getService().getMoreAppRefList(packageName).enqueue(new Callback<MoreAppListResponse>() {
            @Override
            public void onResponse(Call<MoreAppListResponse> call, Response<MoreAppListResponse> response) {
                // Success needs a body, a true status flag and a non-null apps list. An empty list
                // still counts as success here and is posted, and the fragment then treats it as a
                // failure.
                if (response != null
                        && response.body() != null
                        && response.body().isStatus()
                        && response.body().getApps() != null) {
                    appMstLiveData.postValue(response.body().getApps());
                    return;
                }
                // setEvent must have been called before the response arrives; a failure that
                // finds no listener (null) is dropped.
                if (event != null)
                    event.onGetMoreAppFail();
            }

            @Override
            public void onFailure(Call<MoreAppListResponse> call, Throwable t) {
                // Network or conversion errors reported by Retrofit follow the same listener path
                // as a rejected response.
                if (event != null)
                    event.onGetMoreAppFail();
            }
        });
        return appMstLiveData;
    }

    public OnGetMoreAppListEvent getEvent() {
        return event;
    }

    public void setEvent(OnGetMoreAppListEvent event) {
        this.event = event;
    }
}
