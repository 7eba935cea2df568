package com.ralrovel.learnpythonpro.db.dao;

/**
 * This interface declares no operations, so it gives no database access of its own.
 */
public interface AppMaterialMstDAO {

}
