/*
 * Callback for a materials request, giving either the material list or a list of error objects.
 */
package com.ralrovel.learnpythonpro.network.events;

import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;

import java.util.ArrayList;

public interface OnGetMaterialsEvent {
    void onGetMaterialsList(ArrayList<AppMaterialMst> materialMsts);
    void onGetMaterialsFail(ArrayList<ErrorDTO> errorDTOs);
}
