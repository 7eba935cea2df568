/*
 * Declares category operations: bulk and single insert, update by entity, and a LiveData list of
 * all categories for observers.
 */
package com.ralrovel.learnpythonpro.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;

import java.util.List;

public interface ProgramCatDAO {

    void insertProgramsCategoryList(List<ProgramCategoryMst> programCategoryMstList);

    void insertProgramsCategory(ProgramCategoryMst programCategoryMst);

    void updateProgramsCategory(ProgramCategoryMst programCategoryMst);

    LiveData<List<ProgramCategoryMst>> getProgramCategoryList();

}
