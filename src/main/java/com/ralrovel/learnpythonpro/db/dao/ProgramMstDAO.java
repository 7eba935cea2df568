package com.ralrovel.learnpythonpro.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;

import java.util.List;

/**
 * Data access for programs. Methods returning LiveData are observed, and the int and List methods
 * return one value per call.
 */
public interface ProgramMstDAO {

    void insertProgramList(List<ProgramMst> programMstList);

    void insertProgram(ProgramMst programMstList);

    void updateProgram(ProgramMst ProgramMst);

    LiveData<List<ProgramMst>> getProgramsByCatId(int prog_catid);

    LiveData<ProgramMst> getProgramById(int program_id);

    LiveData<List<ProgramMst>> getAllUnReadiedPrograms();

    LiveData<List<ProgramMst>> getAllReadiedPrograms();

    List<Integer> getAllReadiedProgramsId();

    int getTotalProgramCount(int prog_catid);

    LiveData<Integer> getReadProgramCount(int prog_catid);

    LiveData<List<ProgramMst>> getProgramsBySearch(String searchStr);

    int updateReadPrograms(List<Integer> program_ids);

}
