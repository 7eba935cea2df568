/*
 * Gives the rest of the app one access point to the program, category and app tables of
 * RalroVelDataBase. Every write is handed to a fixed pool of five threads and returns at once.
 * Every query method except getAllReadiedProgramsId returns the DAO's LiveData directly. Because
 * the pool can run tasks in parallel, two writes submitted one after the other are not guaranteed
 * to finish in that order.
 */
package com.ralrovel.learnpythonpro.db.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.ralrovel.learnpythonpro.db.RalroVelDataBase;
import com.ralrovel.learnpythonpro.db.dao.AppMstDAO;
import com.ralrovel.learnpythonpro.db.dao.ProgramCatDAO;
import com.ralrovel.learnpythonpro.db.dao.ProgramMstDAO;
import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RalroVelProgramRepo {
    private ProgramMstDAO programMstDAO;
    private ProgramCatDAO programCatDAO;
    private AppMstDAO appMstDAO;
    private Executor executor;
    private Application application;

    /**
     * Each repository instance creates its own pool of five threads; the three DAOs come from the
     * database returned by getInstance.
     */
    public RalroVelProgramRepo(Application application) {
        this.application = application;
        executor = Executors.newFixedThreadPool(5);
        RalroVelDataBase dataBase = RalroVelDataBase.getInstance(application);
        programCatDAO = dataBase.getProgramCatDAO();
        programMstDAO = dataBase.getProgramMstDAO();
        appMstDAO = dataBase.getAppMstDAO();
    }

   /*
   ********************************************************* PROGRAM MASTER INTERACTION *******************************************************
     */

    public void insertProgram(final ProgramMst programMst) {
        executor.execute(() -> programMstDAO.insertProgram(programMst));
    }

    public void insertProgramList(final List<ProgramMst> programMstList) {
        // Runs the read, insert and update as one task, so the id snapshot, the insert and the
        // update happen on the same thread in that order.
        executor.execute(() -> {
            // The ids are captured before the insert and reapplied through updateReadPrograms
            // after it; reading them after the insert would only see the rows as the insert left
            // them. Copying into a new ArrayList gives the update its own list.
            ArrayList<Integer> readiedProgramsId = new ArrayList<>(getAllReadiedProgramsId());
            programMstDAO.insertProgramList(programMstList);
            // Skips the update when nothing was read, so no query runs with an empty id list.
            if (!readiedProgramsId.isEmpty()) {
                programMstDAO.updateReadPrograms(readiedProgramsId);
            }
        });

    }

    public void updateProgramMst(final ProgramMst programMst) {
        executor.execute(() -> programMstDAO.updateProgram(programMst));
    }

    public LiveData<List<ProgramMst>> getProgramsByCatId(int catId) {
        return programMstDAO.getProgramsByCatId(catId);
    }

    public LiveData<List<ProgramMst>> getProgramsBySearch(String searchValue) {

        return programMstDAO.getProgramsBySearch(searchValue);
    }

    public LiveData<List<ProgramMst>> getAllReadiedPrograms() {
        return programMstDAO.getAllReadiedPrograms();
    }

    public LiveData<List<ProgramMst>> getAllUnReadiedPrograms() {
        return programMstDAO.getAllUnReadiedPrograms();
    }

    public LiveData<ProgramMst> getProgramById(int programId) {
        return programMstDAO.getProgramById(programId);
    }
    /*
   *********************************************************PROGRAMS CATEGORY INTERACTION *******************************************************
     */

    public void insertProgramsCategoryList(final List<ProgramCategoryMst> programCategoryList) {
        executor.execute(() -> programCatDAO.insertProgramsCategoryList(programCategoryList));
    }

    public void insertProgramsCategory(final ProgramCategoryMst programCategoryMst) {
        executor.execute(() -> programCatDAO.insertProgramsCategory(programCategoryMst));
    }

    public void updateProgramsCategory(final ProgramCategoryMst programCategoryMst) {
        executor.execute(() -> programCatDAO.updateProgramsCategory(programCategoryMst));
    }
    public LiveData<List<ProgramCategoryMst>> getProgramCategoryList() {
        return programCatDAO.getProgramCategoryList();
    }

    public LiveData<Integer> getReadProgramCount(int programCatId) {
        return programMstDAO.getReadProgramCount(programCatId);
    }


    /**
     * Returns a plain List rather than LiveData, so the query runs on whatever thread calls it;
     * insertProgramList calls it from a pool thread.
     */
    public List<Integer> getAllReadiedProgramsId() {
        return programMstDAO.getAllReadiedProgramsId();
    }

    /*
   ********************************************************* APP INTERACTION *******************************************************
     */
    public void insertAppMstList(final ArrayList<AppMst> appMsts) {
        executor.execute(() -> appMstDAO.insertAppMstList(appMsts));
    }

    public LiveData<List<AppMst>> getAppMsts() {
        return appMstDAO.getAppMstList();
    }


}
