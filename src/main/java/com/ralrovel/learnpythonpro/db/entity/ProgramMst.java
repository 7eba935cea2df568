/*
 * Describes one practice program at once as a row of practice_program_mst, a Gson model and a
 * Parcelable. SerializedName maps the JSON keys and ColumnInfo maps the columns, and Date fields
 * go through the database's DateTypeConverters. The parcel carries three ints, seven strings and
 * the read flag, in one order shared by writeToParcel and the Parcel constructor. The class
 * extends BaseObservable, but no setter calls notifyPropertyChanged. A bound view therefore shows
 * a change only after the object is bound again, for example through setMst of the row binding.
 */
package com.ralrovel.learnpythonpro.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A practice program with its output and explanation, read from the portal by Gson and kept in
 * practice_program_mst. The read mark is local: the portal never sends it.
 */
@Entity(tableName = "practice_program_mst")
public class ProgramMst extends BaseObservable implements Parcelable {
    /**
     * program_id is taken from the portal record, not generated, so records with the same id share
     * one row.
     */
    @PrimaryKey
    @ColumnInfo(name = "program_id")
    @SerializedName("program_id")
    private int programId;
    @ColumnInfo(name = "app_id ")
    @SerializedName("app_id")
    private int appId;
    @ColumnInfo(name = "program_cat_id")
    @SerializedName("program_cat_id")
    private int programCatId;
    @ColumnInfo(name = "program_title")
    @SerializedName("program_title")
    private String programTitle;
    @ColumnInfo(name = "program_text")
    @SerializedName("program_text")
    private String programText;
    @ColumnInfo(name = "program_output_text")
    @SerializedName("program_output_text")
    private String outputText;
    @ColumnInfo(name = "program_explain_text")
    @SerializedName("program_explain_text")
    private String explainText;
    @ColumnInfo(name = "program_by")
    @SerializedName("program_by")
    private String programBy;
    @ColumnInfo(name = "program_url")
    @SerializedName("program_url")
    private String programURL;
    @ColumnInfo(name = "program_icon")
    @SerializedName("program_icon")
    private String programIconURL;
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    private Date createdDate;
    @ColumnInfo(name = "updated_date")
    @SerializedName("updated_date")
    private Date updatedDate;
    /**
     * This is a column only. With no SerializedName, Gson would look for a JSON key named
     * isReadied, and Room stores the boolean as 0 or 1.
     */
    @ColumnInfo(name = "is_read")
    private boolean isReadied;

    /**
     * Needed by Room and Gson, which build the object empty and fill it afterwards.
     */
    public ProgramMst() {
    }

    /**
     * Dates are not parcelled, as in ProgramCategoryMst.
     */
    protected ProgramMst(Parcel in) {
        // Reads mirror writeToParcel value for value; createdDate and updatedDate are left null in
        // the copy.
        programId = in.readInt();
        appId = in.readInt();
        programCatId = in.readInt();
        programTitle = in.readString();
        programText = in.readString();
        outputText = in.readString();
        explainText = in.readString();
        programBy = in.readString();
        programURL = in.readString();
        programIconURL = in.readString();
        isReadied = in.readByte() != 0;
    }

    /**
     * Rebuilds a ProgramMst from a Parcel, e.g. one passed in Intent extras; newArray only
     * allocates.
     */
    public static final Creator<ProgramMst> CREATOR = new Creator<ProgramMst>() {
        @Override
        public ProgramMst createFromParcel(Parcel in) {
            return new ProgramMst(in);
        }

        @Override
        public ProgramMst[] newArray(int size) {
            return new ProgramMst[size];
        }
    };

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getProgramCatId() {
        return programCatId;
    }

    public void setProgramCatId(int programCatId) {
        this.programCatId = programCatId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public String getProgramText() {
        return programText;
    }

    public void setProgramText(String programText) {
        this.programText = programText;
    }

    public String getOutputText() {
        return outputText;
    }

    public void setOutputText(String outputText) {
        this.outputText = outputText;
    }

    public String getExplainText() {
        return explainText;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }

    public String getProgramBy() {
        return programBy;
    }

    public void setProgramBy(String programBy) {
        this.programBy = programBy;
    }

    public String getProgramURL() {
        return programURL;
    }

    public void setProgramURL(String programURL) {
        this.programURL = programURL;
    }

    public String getProgramIconURL() {
        return programIconURL;
    }

    public void setProgramIconURL(String programIconURL) {
        this.programIconURL = programIconURL;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public boolean isReadied() {
        return isReadied;
    }

    /**
     * Only changes this object; the stored row keeps its old is_read value until the object is
     * written back through the database.
     */
    public void setReadied(boolean readied) {
        isReadied = readied;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so a new field must be written
        // and read at the same position.
        dest.writeInt(programId);
        dest.writeInt(appId);
        dest.writeInt(programCatId);
        dest.writeString(programTitle);
        dest.writeString(programText);
        dest.writeString(outputText);
        dest.writeString(explainText);
        dest.writeString(programBy);
        dest.writeString(programURL);
        dest.writeString(programIconURL);
        // The boolean goes as one byte, 1 for read and 0 otherwise, and the reader treats any
        // non-zero byte as read.
        dest.writeByte((byte) (isReadied ? 1 : 0));
    }
}
