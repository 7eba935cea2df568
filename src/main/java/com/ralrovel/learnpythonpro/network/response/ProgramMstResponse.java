/*
 * Models a reply carrying one ProgramMst entity under the JSON key "program", along with a status
 * flag and errors, which Gson fills by those keys. For passing between Android components,
 * writeToParcel writes the program as a nested Parcelable and then the status byte, and CREATOR's
 * createFromParcel calls the protected constructor to read them back in that order.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProgramMstResponse implements Parcelable {

    @SerializedName("program")
    private ProgramMst programMst;

    @SerializedName("status")
    private boolean status;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors;

    public ProgramMstResponse(ProgramMst programMst, boolean status,ArrayList<ErrorDTO> errors) {
        this.programMst = programMst;
        this.status = status;
        this.errors = errors;
    }

    public ProgramMstResponse() {
    }

    protected ProgramMstResponse(Parcel in) {
        // ProgramMst's class loader locates the class whose name writeParcelable stored first; if
        // programMst was null when written, null is read back.
        programMst = in.readParcelable(ProgramMst.class.getClassLoader());
        status = in.readByte() != 0;
    }

    public static final Creator<ProgramMstResponse> CREATOR = new Creator<ProgramMstResponse>() {
        @Override
        public ProgramMstResponse createFromParcel(Parcel in) {
            return new ProgramMstResponse(in);
        }

        @Override
        public ProgramMstResponse[] newArray(int size) {
            return new ProgramMstResponse[size];
        }
    };

    public ProgramMst getProgramMst() {
        return programMst;
    }

    public void setProgramMst(ProgramMst programMst) {
        this.programMst = programMst;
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
        // flags are forwarded to the nested program's own writeToParcel.
        dest.writeParcelable(programMst, flags);
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
