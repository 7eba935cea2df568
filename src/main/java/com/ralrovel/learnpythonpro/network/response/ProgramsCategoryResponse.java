/*
 * Models a reply holding a list of program categories under the key "category", a status flag and
 * a list of errors, all filled by Gson from their JSON keys. Its Parcelable form carries all three
 * fields: writeToParcel writes the category list, the status byte and the error list in that
 * order, and the protected constructor behind CREATOR reads them in the same sequence, so both
 * sides must change together.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramsCategoryResponse implements Parcelable {


    @SerializedName("category")
    private ArrayList<ProgramCategoryMst> category;
    @SerializedName("status")
    private boolean status;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors;

    public ProgramsCategoryResponse() {
    }

    protected ProgramsCategoryResponse(Parcel in) {
        category = in.createTypedArrayList(ProgramCategoryMst.CREATOR);
        status = in.readByte() != 0;
        // Errors are rebuilt with ErrorDTO.CREATOR; a list written as null reads back as null,
        // while an empty list reads back empty.
        errors = in.createTypedArrayList(ErrorDTO.CREATOR);
    }

    public static final Creator<ProgramsCategoryResponse> CREATOR = new Creator<ProgramsCategoryResponse>() {
        @Override
        public ProgramsCategoryResponse createFromParcel(Parcel in) {
            return new ProgramsCategoryResponse(in);
        }

        @Override
        public ProgramsCategoryResponse[] newArray(int size) {
            return new ProgramsCategoryResponse[size];
        }
    };

    public ArrayList<ProgramCategoryMst> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<ProgramCategoryMst> category) {
        this.category = category;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ArrayList<ErrorDTO> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<ErrorDTO> errors) {
        this.errors = errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(category);
        // Status sits between the two lists as 1 for true or 0 for false.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeTypedList(errors);
    }
}
