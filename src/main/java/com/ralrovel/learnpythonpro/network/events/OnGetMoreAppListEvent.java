/*
 * Callback delivering the list of other apps, or a failure with no detail.
 */
package com.ralrovel.learnpythonpro.network.events;

import com.ralrovel.learnpythonpro.db.entity.AppMst;

import java.util.List;

public interface OnGetMoreAppListEvent {
    void onGetMoreApps(List<AppMst> appMsts);
    void onGetMoreAppFail();
}
