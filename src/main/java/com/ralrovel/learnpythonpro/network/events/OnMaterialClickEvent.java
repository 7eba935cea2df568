/*
 * Callback raised when a material item is tapped, passing that item.
 */
package com.ralrovel.learnpythonpro.network.events;

import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;

public interface OnMaterialClickEvent {
    void onClickOnMaterialItem(AppMaterialMst materialMst);
}
