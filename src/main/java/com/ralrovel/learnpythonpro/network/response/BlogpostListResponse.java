/*
 * Models a reply holding a list of blog posts, a status flag and errors, which Gson fills from the
 * keys "blogs", "status" and "errors". As a Parcelable it moves through a Parcel: writeToParcel
 * records the blog list and then a status byte, and CREATOR hands the Parcel to the protected
 * constructor, which reads them back in that same order.
 */
package com.ralrovel.learnpythonpro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovel.learnpythonpro.network.model.BlogpostMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlogpostListResponse  implements Parcelable {

    @SerializedName("blogs")
    private ArrayList<BlogpostMst> blogs =null;
    @SerializedName("status")
    private boolean status;
    @SerializedName("errors")
    private ArrayList<ErrorDTO> errors =null;

    protected BlogpostListResponse(Parcel in) {
        // A list written as null by writeTypedList comes back null here rather than empty, so
        // callers of getBlogs may still see null.
        blogs = in.createTypedArrayList(BlogpostMst.CREATOR);
        // Any nonzero byte counts as true; writeToParcel only writes 1 or 0.
        status = in.readByte() != 0;
    }

    public static final Creator<BlogpostListResponse> CREATOR = new Creator<BlogpostListResponse>() {
        @Override
        public BlogpostListResponse createFromParcel(Parcel in) {
            return new BlogpostListResponse(in);
        }

        @Override
        public BlogpostListResponse[] newArray(int size) {
            return new BlogpostListResponse[size];
        }
    };

    public ArrayList<BlogpostMst> getBlogs() {
        return blogs;
    }

    public void setBlogs(ArrayList<BlogpostMst> blogs) {
        this.blogs = blogs;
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

    public BlogpostListResponse(ArrayList<BlogpostMst> blogs, boolean status,ArrayList<ErrorDTO> errors) {
        this.blogs = blogs;
        this.status = status;
        this.errors = errors;
    }

    public BlogpostListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(blogs);
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
