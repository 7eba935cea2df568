/*
 * Holds the code, stdin, language and save flag of a compile request, named for Gson through
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, code, input, lang, save, or values land in
 * the wrong fields.
 */
package com.ralrovel.learnpythonpro.codearea.apkzubeservice.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RalroVelCompileRequest implements Parcelable {
    @SerializedName("code")
    private String code;
    @SerializedName("input")
    private String input;
    @SerializedName("lang")
    private String lang;
    @SerializedName("save")
    private boolean save;

    /**
     * Leaves every field null or false, to be filled through the setters or by Gson.
     */
    public RalroVelCompileRequest() {
    }

    public RalroVelCompileRequest(String code, String input, String lang, boolean save) {
        this.code = code;
        this.input = input;
        this.lang = lang;
        this.save = save;
    }

    protected RalroVelCompileRequest(Parcel in) {
        code = in.readString();
        input = in.readString();
        lang = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        save = in.readByte() != 0;
    }

    public static final Creator<RalroVelCompileRequest> CREATOR = new Creator<RalroVelCompileRequest>() {
        @Override
        public RalroVelCompileRequest createFromParcel(Parcel in) {
            return new RalroVelCompileRequest(in);
        }

        @Override
        public RalroVelCompileRequest[] newArray(int size) {
            return new RalroVelCompileRequest[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(input);
        dest.writeString(lang);
        dest.writeByte((byte) (save ? 1 : 0));
    }
}
