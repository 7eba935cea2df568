/*
 * Models a reply with a status flag, a list of news feed items under the key "newsfeeds" and
 * errors, each filled by Gson from its annotated JSON key. As a Parcelable, its state is written
 * by writeToParcel and restored by the protected constructor that CREATOR calls.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.ralrovel.learnpythonpro.network.model.NewsFeedMst;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsFeedResponse implements Parcelable {

    @SerializedName("status")
    private boolean status;
    @SerializedName("newsfeeds")
    private ArrayList<NewsFeedMst> newsfeeds;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors;

    public NewsFeedResponse() {
    }

    public NewsFeedResponse(boolean status, ArrayList<NewsFeedMst> newsfeeds, ArrayList<ErrorDTO> errors) {
        this.status = status;
        this.newsfeeds = newsfeeds;
        this.errors = errors;
    }

    protected NewsFeedResponse(Parcel in) {
        // Unlike the other replies in this package, the status byte comes first here and the list
        // second, matching the order in writeToParcel; the two must stay in step.
        status = in.readByte() != 0;
        newsfeeds = in.createTypedArrayList(NewsFeedMst.CREATOR);
    }

    public static final Creator<NewsFeedResponse> CREATOR = new Creator<NewsFeedResponse>() {
        @Override
        public NewsFeedResponse createFromParcel(Parcel in) {
            return new NewsFeedResponse(in);
        }

        @Override
        public NewsFeedResponse[] newArray(int size) {
            return new NewsFeedResponse[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ArrayList<NewsFeedMst> getNewsfeeds() {
        return newsfeeds;
    }

    public void setNewsfeeds(ArrayList<NewsFeedMst> newsfeeds) {
        this.newsfeeds = newsfeeds;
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
        // true is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeTypedList(newsfeeds);
    }
}
