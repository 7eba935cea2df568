/*
 * Holds one reply from the compile service after Gson decodes it, and lets that reply travel
 * between Android components as a Parcelable. Gson fills the string fields, the queue flag and the
 * error list from the JSON keys named in the annotations. writeToParcel and the Parcel constructor
 * copy the same nine fields in one fixed order, so the two must always be changed together.
 */
package com.ralrovel.learnpythonpro.codearea.apkzubeservice.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RalroVelOutputResponse implements Parcelable {

    @Expose
    @SerializedName("Warnings")
    private String warnings;

    @Expose
    @SerializedName("Errors")
    private String errors;

    @Expose
    @SerializedName("Result")
    private String result;

    @Expose
    @SerializedName("Stats")
    private String stats;

    @Expose
    @SerializedName("Files")
    private String files;

    @Expose
    @SerializedName("NotLoggedIn")
    private String notLoggedIn;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("inQueue")
    private boolean inQueue;

    @SerializedName("errors")
    private ArrayList<ErrorDTO> errorsDtos;

    /**
     * The framework uses this to rebuild instances from a Parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<RalroVelOutputResponse> CREATOR = new Creator<RalroVelOutputResponse>() {
        @Override
        public RalroVelOutputResponse createFromParcel(Parcel in) {
            return new RalroVelOutputResponse(in);
        }

        @Override
        public RalroVelOutputResponse[] newArray(int size) {
            return new RalroVelOutputResponse[size];
        }
    };

    /**
     * This no-argument constructor lets Gson and callers create an empty reply and then fill it
     * field by field.
     */
    public RalroVelOutputResponse() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    protected RalroVelOutputResponse(Parcel in) {
        warnings = in.readString();
        errors = in.readString();
        result = in.readString();
        stats = in.readString();
        files = in.readString();
        notLoggedIn = in.readString();
        code = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        inQueue = in.readByte() != 0;
        errorsDtos = in.createTypedArrayList(ErrorDTO.CREATOR);
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getNotLoggedIn() {
        return notLoggedIn;
    }

    public void setNotLoggedIn(String notLoggedIn) {
        this.notLoggedIn = notLoggedIn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isInQueue() {
        return inQueue;
    }

    public void setInQueue(boolean inQueue) {
        this.inQueue = inQueue;
    }

    public ArrayList<ErrorDTO> getErrorsDtos() {
        return errorsDtos;
    }

    public void setErrorsDtos(ArrayList<ErrorDTO> errorsDtos) {
        this.errorsDtos = errorsDtos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(warnings);
        dest.writeString(errors);
        dest.writeString(result);
        dest.writeString(stats);
        dest.writeString(files);
        dest.writeString(notLoggedIn);
        dest.writeString(code);
        dest.writeByte((byte) (inQueue ? 1 : 0));
        // A null list is written as a length marker that createTypedArrayList turns back into
        // null, so a missing list stays null after the round trip.
        dest.writeTypedList(errorsDtos);
    }
}
