/*
 * Models a reply carrying a single blog post under the JSON key "blog", plus a status flag and
 * errors, with Gson mapping each key to its field. To pass it between Android components,
 * writeToParcel writes the post as a nested Parcelable followed by a status byte, and CREATOR
 * rebuilds the object by reading the same two values in the same order.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlogpostResponse implements Parcelable {

    @SerializedName("blog")
    private BlogpostMst blogpostMst;

    @SerializedName("status")
    private boolean status;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors;

    public BlogpostResponse() {
    }

    public BlogpostResponse(BlogpostMst blogpostMst, boolean status,ArrayList<ErrorDTO> errors) {
        this.blogpostMst = blogpostMst;
        this.status = status;
        this.errors = errors;
    }

    protected BlogpostResponse(Parcel in) {
        // The class loader of BlogpostMst resolves the class name that writeParcelable stored
        // ahead of the post's own data; a post written as null reads back as null.
        blogpostMst = in.readParcelable(BlogpostMst.class.getClassLoader());
        status = in.readByte() != 0;
    }

    public static final Creator<BlogpostResponse> CREATOR = new Creator<BlogpostResponse>() {
        @Override
        public BlogpostResponse createFromParcel(Parcel in) {
            return new BlogpostResponse(in);
        }

        @Override
        public BlogpostResponse[] newArray(int size) {
            return new BlogpostResponse[size];
        }
    };

    public BlogpostMst getBlogpostMst() {
        return blogpostMst;
    }

    public void setBlogpostMst(BlogpostMst blogpostMst) {
        this.blogpostMst = blogpostMst;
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
        // The flags are passed on so the nested post writes itself under the same conditions as
        // this object.
        dest.writeParcelable(blogpostMst, flags);
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
