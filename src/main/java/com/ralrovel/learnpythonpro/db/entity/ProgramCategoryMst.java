/*
 * Models one program category that Gson fills from JSON, including its nested list of programs,
 * and that can be sent through a Parcel and diffed in a RecyclerView list. The Parcel path writes
 * and reads id, app id, name, description, icon URL, the active flag as a byte, the program count
 * and then the program list, in that fixed order. createdDate and updatedDate are not parceled and
 * come back null. The static CALLBACK lets a list adapter decide which rows to keep and which to
 * rebind when a new category list arrives.
 */
package com.ralrovel.learnpythonpro.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class ProgramCategoryMst extends BaseObservable implements Parcelable {
    @SerializedName("program_cat_id")
    private int programCatId;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("cat_description")
    private String catDescription;
    @SerializedName("cat_icon_url")
    private String catIconURL;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("created_date")
    private Date createdDate;
    @SerializedName("updated_date")
    private Date updatedDate;

    @SerializedName("total_programs")
    private int totalPrograms;

    /**
     * Nested programs from the same JSON object; nothing here initializes it, so it stays null
     * when the key is absent.
     */
    @SerializedName("programs")
    private ArrayList<ProgramMst> programs;

    public ProgramCategoryMst() {
    }

    protected ProgramCategoryMst(Parcel in) {
        programCatId = in.readInt();
        appId = in.readInt();
        catName = in.readString();
        catDescription = in.readString();
        catIconURL = in.readString();
        isActive = in.readByte() != 0;
        totalPrograms = in.readInt();
        // Rebuilds each element with ProgramMst's own CREATOR. A list written as null is marked
        // with a negative length by writeTypedList and comes back as null here.
        programs = in.createTypedArrayList(ProgramMst.CREATOR);
    }

    public static final Creator<ProgramCategoryMst> CREATOR = new Creator<ProgramCategoryMst>() {
        @Override
        public ProgramCategoryMst createFromParcel(Parcel in) {
            return new ProgramCategoryMst(in);
        }

        @Override
        public ProgramCategoryMst[] newArray(int size) {
            return new ProgramCategoryMst[size];
        }
    };

    public int getTotalPrograms() {
        return totalPrograms;
    }

    public void setTotalPrograms(int totalPrograms) {
        this.totalPrograms = totalPrograms;
    }

    public ArrayList<ProgramMst> getPrograms() {
        return programs;
    }

    public void setPrograms(ArrayList<ProgramMst> programs) {
        this.programs = programs;
    }

    public int getProgramCatId() {
        return programCatId;
    }

    public void setProgramCatId(int programCatId) {
        this.programCatId = programCatId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatDescription() {
        return catDescription;
    }

    public void setCatDescription(String catDescription) {
        this.catDescription = catDescription;
    }

    public String getCatIconURL() {
        return catIconURL;
    }

    public void setCatIconURL(String catIconURL) {
        this.catIconURL = catIconURL;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(programCatId);
        dest.writeInt(appId);
        dest.writeString(catName);
        dest.writeString(catDescription);
        dest.writeString(catIconURL);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeInt(totalPrograms);
        // Writes the list size, then each element through ProgramMst's writeToParcel, which the
        // createTypedArrayList call in the constructor mirrors.
        dest.writeTypedList(programs);
    }

    public static final DiffUtil.ItemCallback<ProgramCategoryMst> CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<ProgramCategoryMst>() {
        @Override
        public boolean areItemsTheSame(ProgramCategoryMst oldItem, ProgramCategoryMst newItem) {
            return oldItem.getProgramCatId() == newItem.getProgramCatId();
        }

        @Override
        public boolean areContentsTheSame(ProgramCategoryMst oldItem, ProgramCategoryMst newItem) {
            return oldItem.getProgramCatId() == newItem.getProgramCatId()
                    && Objects.equals(oldItem.getCatName(), newItem.getCatName())
                    && Objects.equals(oldItem.getCatIconURL(), newItem.getCatIconURL())
                    && Objects.equals(oldItem.getCatDescription(), newItem.getCatDescription())
                    && oldItem.getTotalPrograms() == newItem.getTotalPrograms();
        }
    };


}
