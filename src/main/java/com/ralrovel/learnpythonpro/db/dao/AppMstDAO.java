/*
 * An empty interface that declares no database operations.
 */
package com.ralrovel.learnpythonpro.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.AppMst;

import java.util.List;

public interface AppMstDAO {

    void insertAppMstList(List<AppMst> appMstList);

    LiveData<List<AppMst>> getAppMstList();
    
}
