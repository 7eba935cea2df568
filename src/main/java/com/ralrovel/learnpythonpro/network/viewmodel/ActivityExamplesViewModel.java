/*
 * Exposes the program categories stored in the local database as LiveData, and can fetch a fresh
 * category list from the server to write into that database. Server results never go to the UI
 * directly: they are inserted through the repository, and the observed LiveData then updates.
 */
package com.ralrovel.learnpythonpro.network.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.response.ProgramsCategoryResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;
import com.ralrovel.learnpythonpro.util.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityExamplesViewModel extends AndroidViewModel {

    private RalroVelProgramRepo repo;

    private Application application;


    private LiveData<List<ProgramCategoryMst>> categoryLiveData;

    public LiveData<List<ProgramCategoryMst>> getCategoryLiveData() {

        return categoryLiveData;
    }

    public ActivityExamplesViewModel(@NonNull Application application) {
        super(application);
        repo = new RalroVelProgramRepo(application);
        this.application = application;
        // Built once per ViewModel. Observers see database changes, including rows written by
        // getCatListFromServer.
        categoryLiveData = repo.getProgramCategoryList();

    }

    /**
     * Returns at once, and the request runs asynchronously; the only visible result is new rows
     * reaching categoryLiveData.
     */
    public void getCatListFromServer(String packageName) {


        RalroVelServiceImpl.getService().getProgramCategoryList(packageName).enqueue(new Callback<ProgramsCategoryResponse>() {
            @Override
            public void onResponse(Call<ProgramsCategoryResponse> call, Response<ProgramsCategoryResponse> response) {

                // Data is stored only when the body exists, its status flag is true and the
                // category list is non-null. An empty list passes this check and is inserted as
                // such.
                if (response != null && response.body() != null && response.body().isStatus() && response.body().getCategory() != null) {
                    // Categories are inserted first, then the programs nested in each category.
                    repo.insertProgramsCategoryList(response.body().getCategory());
                    for(ProgramCategoryMst mst : response.body().getCategory() ) {
                        // A category whose program list is null still keeps its row, but none of
                        // its programs are inserted.
                        if(mst.getPrograms() != null) {
                            repo.insertProgramList(mst.getPrograms());
                        }
                    }
                } else {
                    Log.d(Constants.TAG, "onResponse: null category");
                }
            }

            @Override
            public void onFailure(Call<ProgramsCategoryResponse> call, Throwable t) {
                // Failures are only logged, so observers keep whatever the database already holds.
                Log.d(Constants.TAG, "onFailure: "+t.getMessage());
            }
        });


    }


}
