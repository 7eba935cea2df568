/*
 * Supplies one program record to the UI from the local database while also refreshing it from the
 * server. getProgramMstFromDb first enqueues a network request, then returns the repository's
 * LiveData for the same id. When the server reply succeeds, the record is written back through the
 * repository. Failed or rejected replies are reported through the event listener registered with
 * setEvent, so that listener must be set before a request completes.
 */
package com.ralrovel.learnpythonpro.network.activity.program.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.events.GetProgramMstEvent;
import com.ralrovel.learnpythonpro.network.response.ProgramMstResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramMstViewModel extends AndroidViewModel {
    private Application application;
    private LiveData<ProgramMst> programMstLiveData;
    private GetProgramMstEvent event;
    /**
     * Created once per view model from the application, and shared by the database read and the
     * server write.
     */
    private RalroVelProgramRepo repo;

    public ProgramMstViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        repo = new RalroVelProgramRepo(application);
    }

    public LiveData<ProgramMst> getProgramMstFromDb(int programId) {
        // The request is only enqueued here and finishes later, so the LiveData returned below
        // first reflects whatever row is already stored.
        getProgramMstFromServer(programId);
        programMstLiveData = repo.getProgramById(programId);
        return programMstLiveData;
    }

    public void getProgramMstFromServer(int programId) {
        RalroVelServiceImpl.getService().getProgramMst(programId).enqueue(new Callback<ProgramMstResponse>() {
            @Override
            public void onResponse(Call<ProgramMstResponse> call, Response<ProgramMstResponse> response) {
                // A reply counts as success only when it has a body, its status flag is true and
                // it carries a program. Any other reply, including an HTTP error with no body,
                // goes to the failure event.
                if (response != null && response.body() != null && response.body().isStatus() && response.body().getProgramMst() != null) {
                    // The single record is wrapped in a one-element list because the repository
                    // insert takes a list.
                    ArrayList<ProgramMst> programMstList = new ArrayList<>();
                    programMstList.add(response.body().getProgramMst());
                    repo.insertProgramList(programMstList);
                } else {
                    event.onGetFailProgramMst();
                }

            }

            @Override
            public void onFailure(Call<ProgramMstResponse> call, Throwable t) {
                // Network and conversion errors end here and are reported the same way as an
                // unsuccessful reply.
                event.onGetFailProgramMst();
            }
        });
    }

    public GetProgramMstEvent getEvent() {
        return event;
    }

    public void setEvent(GetProgramMstEvent event) {
        this.event = event;
    }
}
