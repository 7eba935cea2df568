/*
 * Gives the UI the programs of one category, read from the local database through the repository,
 * with no network call.
 */
package com.ralrovel.learnpythonpro.network.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;

import java.util.List;

public class ProgramListViewModel extends AndroidViewModel {
    private RalroVelProgramRepo repo;

    private Application application;

    private LiveData<List<ProgramMst>> programMstLiveData;


    public ProgramListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        repo = new RalroVelProgramRepo(application);
    }



    /**
     * Each call asks the repository for the given category id, and nothing is cached in this
     * ViewModel.
     */
    public LiveData<List<ProgramMst>> getProgramMstLiveData(int catId) {

        return repo.getProgramsByCatId(catId);
    }


}
