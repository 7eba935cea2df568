/*
 * Callback reporting that fetching program master data failed.
 */
package com.ralrovel.learnpythonpro.network.events;

public interface GetProgramMstEvent {
    void onGetFailProgramMst();
}
