/*
 * Fetches the learning material list for a package name and reports the outcome to an
 * OnGetMaterialsEvent listener. A reply either carries the material list, carries a server error
 * list, or is treated as a failure with a generated or empty error list. The listener field is
 * shared by both callbacks and is read when the reply arrives.
 */
package com.ralrovel.learnpythonpro.network.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.network.events.OnGetMaterialsEvent;
import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.ralrovel.learnpythonpro.network.response.AppMaterialResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results are delivered through the OnGetMaterialsEvent listener. setEvent must be called before
 * getMaterialLiveData, because both callbacks call the listener directly.
 */
public class AppMaterialViewModel extends AndroidViewModel {

    private MutableLiveData<ArrayList<AppMaterialMst>> materialLiveData;


    /**
     * Only one listener is held, and each call to setEvent replaces it.
     */
    private OnGetMaterialsEvent event;

    private Application application;

    public AppMaterialViewModel(@NonNull Application application) {
        super(application);
        materialLiveData = new MutableLiveData<>();
        this.application = application;
    }

    /**
     * Each call starts a new request, so two calls produce two separate callbacks to the listener.
     */
    public MutableLiveData<ArrayList<AppMaterialMst>> getMaterialLiveData(String packageName) {

        RalroVelServiceImpl.getService().getAppMaterialList(packageName).enqueue(new Callback<AppMaterialResponse>() {
            @Override
            public void onResponse(Call<AppMaterialResponse> call, Response<AppMaterialResponse> response) {

                // Success needs a body whose status is true and whose material list is non-null,
                // and an empty list still counts as success.
                if(response != null && response.body() != null && response.body().isStatus() && response.body().getMaterials() != null) {
                    event.onGetMaterialsList(response.body().getMaterials());
                } else if(response.body() != null && response.body().getErrors() != null && response.body().getErrors().size() > 0) {
                    event.onGetMaterialsFail(response.body().getErrors());
                } else {
                    // Any other reply, such as an HTTP error, gets an empty error list, which the
                    // listener shows as its no-internet text.
                    event.onGetMaterialsFail(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<AppMaterialResponse> call, Throwable t) {

                // Transport failures get one generated error with code APP001, module MATERIAL and
                // the no-internet string. This sets them apart from the empty list sent for other
                // bad replies.
                ArrayList<ErrorDTO> errorDTOS = new ArrayList<>();

                ErrorDTO dto = new ErrorDTO();
                dto.setCode("APP001");
                dto.setMessage(application.getString(R.string.no_intenet));
                dto.setModule("MATERIAL");
                errorDTOS.add(dto);
                event.onGetMaterialsFail(errorDTOS);
            }
        });

        return materialLiveData;
    }

    public OnGetMaterialsEvent getEvent() {
        return event;
    }

    public void setEvent(OnGetMaterialsEvent event) {
        this.event = event;
    }
}
