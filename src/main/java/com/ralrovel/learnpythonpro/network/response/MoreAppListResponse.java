/*
 * Models a reply listing apps, given as AppMst entities under the JSON key "apps", together with a
 * status flag and errors that Gson fills from their keys. It also implements Parcelable:
 * writeToParcel stores the app list and then the status as one byte, and the protected
 * constructor, invoked through CREATOR, reads the list with AppMst.CREATOR and then the byte, so
 * the two methods must keep the same order.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.db.entity.AppMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoreAppListResponse implements Parcelable {

    @SerializedName("apps")
    private ArrayList<AppMst> apps =null;
    @SerializedName("status")
    private boolean status;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors =null;

    public MoreAppListResponse() {
    }

    public MoreAppListResponse(ArrayList<AppMst> apps, boolean status,ArrayList<ErrorDTO> errors) {
        this.apps = apps;
        this.status = status;
        this.errors = errors;
    }

    protected MoreAppListResponse(Parcel in) {
        apps = in.createTypedArrayList(AppMst.CREATOR);
        status = in.readByte() != 0;
    }

    public static final Creator<MoreAppListResponse> CREATOR = new Creator<MoreAppListResponse>() {
        @Override
        public MoreAppListResponse createFromParcel(Parcel in) {
            return new MoreAppListResponse(in);
        }

        @Override
        public MoreAppListResponse[] newArray(int size) {
            return new MoreAppListResponse[size];
        }
    };

    public ArrayList<AppMst> getApps() {
        return apps;
    }

    public void setApps(ArrayList<AppMst> apps) {
        this.apps = apps;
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
        // writeTypedList writes the size, or -1 for a null list, and then each app, which lets
        // createTypedArrayList rebuild a list of equal length or null.
        dest.writeTypedList(apps);
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
