/*
 * Declares program operations: list and single inserts, an update, lookups by category, id, search
 * text and the readied or unreadied state, and counts. Six lookups return LiveData, while
 * getAllReadiedProgramsId, getTotalProgramCount and updateReadPrograms return plain values
 * directly.
 */
package com.ralrovel.learnpythonpro.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;

import java.util.List;

public interface ProgramMstDAO {

    void insertProgramList(List<ProgramMst> programs);

    void insertProgram(ProgramMst program);

    void updateProgram(ProgramMst program);

    LiveData<List<ProgramMst>> getProgramsByCatId(int categoryId);

    LiveData<ProgramMst> getProgramById(int programId);

    LiveData<List<ProgramMst>> getAllUnReadiedPrograms();

    LiveData<List<ProgramMst>> getAllReadiedPrograms();

    List<Integer> getAllReadiedProgramsId();

    int getTotalProgramCount(int categoryId);

    LiveData<Integer> getReadProgramCount(int categoryId);

    LiveData<List<ProgramMst>> getProgramsBySearch(String search);

    int updateReadPrograms(List<Integer> programIds);

}
