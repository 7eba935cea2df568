/*
 * Holds one server reply carrying a list of materials, a success flag and a list of errors, with
 * Gson filling each field from the JSON key named in its annotation. The same object can be passed
 * between Android components as a Parcelable: writeToParcel writes fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppMaterialResponse implements Parcelable {

    @SerializedName("materials")
    private ArrayList<AppMaterialMst> materials ;
    @SerializedName("status")
    private boolean status;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors;


    public AppMaterialResponse() {
    }

    public AppMaterialResponse(ArrayList<AppMaterialMst> materials, boolean status,ArrayList<ErrorDTO> errors) {
        this.materials = materials;
        this.status = status;
        this.errors = errors;
    }

    /**
     * Reads fields in the order writeToParcel wrote them, materials first and the status byte
     * second; changing one side without the other misreads the parcel.
     */
    protected AppMaterialResponse(Parcel in) {
        materials = in.createTypedArrayList(AppMaterialMst.CREATOR);
        status = in.readByte() != 0;
    }

    public static final Creator<AppMaterialResponse> CREATOR = new Creator<AppMaterialResponse>() {
        @Override
        public AppMaterialResponse createFromParcel(Parcel in) {
            return new AppMaterialResponse(in);
        }

        @Override
        public AppMaterialResponse[] newArray(int size) {
            return new AppMaterialResponse[size];
        }
    };

    public ArrayList<AppMaterialMst> getMaterials() {
        return materials;
    }

    public void setMaterials(ArrayList<AppMaterialMst> materials) {
        this.materials = materials;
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
        dest.writeTypedList(materials);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
