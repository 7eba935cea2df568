/*
 * Holds one error as code, message and module strings. It is filled from JSON by Gson through the
 * SerializedName keys or built directly, and it can travel in a Parcel.
 */
package com.ralrovel.learnpythonpro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a portal or compiler reply.
 */
public class ErrorDTO implements Parcelable {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("module")
    private String module;

    /**
     * Lets Gson create the object before filling its fields; each field stays null until set.
     */
    public ErrorDTO() {
    }

    public ErrorDTO(String code, String message, String module) {
        this.code = code;
        this.message = message;
        this.module = module;
    }

    /**
     * Reads code, message and module in the order writeToParcel wrote them; changing one side
     * without the other mixes up the fields.
     */
    protected ErrorDTO(Parcel in) {
        code = in.readString();
        message = in.readString();
        module = in.readString();
    }

    public static final Creator<ErrorDTO> CREATOR = new Creator<ErrorDTO>() {
        @Override
        public ErrorDTO createFromParcel(Parcel in) {
            return new ErrorDTO(in);
        }

        @Override
        public ErrorDTO[] newArray(int size) {
            return new ErrorDTO[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(module);
    }
}
