/*
 * Carries the four compile parameters in a body Gson can serialize, with JSON keys that match the
 * query names used by RextesterService.compileCode.
 */
package com.ralrovel.learnpythonpro.codearea.rextesterservice.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h3>{@link RextesterRequest}</h3>
 * <p>
 * This class defines the request body to make a compilation api call.
 */

public class RextesterRequest {

    @Expose
    @SerializedName("LanguageChoice")
    private int languageChoice;
    @Expose
    @SerializedName("Program")
    private String program;
    @Expose
    @SerializedName("Input")
    private String input;
    @Expose
    @SerializedName("CompilerArgs")
    private String compilerArgs;

    /**
     * This empty constructor lets Gson create an instance before it fills the fields.
     */
    public RextesterRequest() {
    }

    /**
     * Stores the arguments as given, with no checks; languageChoice takes a LanguageChoice
     * constant such as PYTHON_3.
     */
    public RextesterRequest(int languageChoice, String program, String input, String compilerArgs) {
        this.languageChoice = languageChoice;
        this.program = program;
        this.input = input;
        this.compilerArgs = compilerArgs;
    }

    public int getLanguageChoice() {
        return languageChoice;
    }

    public void setLanguageChoice(int languageChoice) {
        this.languageChoice = languageChoice;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getCompilerArgs() {
        return compilerArgs;
    }

    public void setCompilerArgs(String compilerArgs) {
        this.compilerArgs = compilerArgs;
    }
}
