/*
 * Holds one blog post entry: ids, title, short description, active flag, two link fields, click
 * action code, image link and created/updated dates. Gson fills it from JSON by the annotated
 * keys, and Parcelable lets it be passed between components. getTimeSpan turns the creation date
 * into a relative phrase for display.
 */
package com.ralrovel.learnpythonpro.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

public class BlogpostMst implements Parcelable {
    /**
     * The annotation values are the JSON keys Gson matches; the Java field names can differ from
     * them.
     */
    @SerializedName("blogpost_id")
    private int blogId;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("blogpost_title")
    private String blogTitle;

    @SerializedName("blogpost_sort_disc")
    private String blogShortDescription;

    @SerializedName("is_active")
    private boolean isActive;

    /**
     * blogURL and URL map to two distinct JSON keys, "blog_url" and "url", and are stored and
     * parcelled separately.
     */
    @SerializedName("blog_url")
    private String blogURL;

    @SerializedName("click_action_code")
    private String clickAction;

    @SerializedName("url")
    private String URL;

    @SerializedName("img_url")
    private String imgURL;

    @SerializedName("created_date")
    private Date createdDate;

    @SerializedName("updated_date")
    private Date updatedDate;

    /**
     * No-argument constructor that Gson can use before setting fields by reflection.
     */
    public BlogpostMst() {
    }

    /**
     * Sets every field, including both dates, for building a post in code rather than from JSON.
     */
    public BlogpostMst(int blogId, int appId, String blogTitle, String blogShortDescription, boolean isActive, String blogURL, String clickAction, String URL, String imgURL, Date createdDate, Date updatedDate) {
        this.blogId = blogId;
        this.appId = appId;
        this.blogTitle = blogTitle;
        this.blogShortDescription = blogShortDescription;
        this.isActive = isActive;
        this.blogURL = blogURL;
        this.clickAction = clickAction;
        this.URL = URL;
        this.imgURL = imgURL;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    /**
     * Reads the same values writeToParcel writes, in the same order. Three strings follow the flag
     * byte, so inserting or reordering a write without matching it here shifts every later field.
     */
    protected BlogpostMst(Parcel in) {
        blogId = in.readInt();
        appId = in.readInt();
        blogTitle = in.readString();
        blogShortDescription = in.readString();
        // The flag travels as one byte, so any non-zero byte reads back as true.
        isActive = in.readByte() != 0;
        blogURL = in.readString();
        clickAction = in.readString();
        URL = in.readString();
        imgURL = in.readString();
    }

    /**
     * Required by the Parcelable contract so the framework can rebuild posts and arrays of posts.
     */
    public static final Creator<BlogpostMst> CREATOR = new Creator<BlogpostMst>() {
        @Override
        public BlogpostMst createFromParcel(Parcel in) {
            return new BlogpostMst(in);
        }

        @Override
        public BlogpostMst[] newArray(int size) {
            return new BlogpostMst[size];
        }
    };

    public String getBlogURL() {
        return blogURL;
    }

    public void setBlogURL(String blogURL) {
        this.blogURL = blogURL;
    }

    public int getBlogId() {
        return blogId;
    }

    public void setBlogId(int blogId) {
        this.blogId = blogId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public String getBlogShortDescription() {
        return blogShortDescription;
    }

    public void setBlogShortDescription(String blogShortDescription) {
        this.blogShortDescription = blogShortDescription;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns text such as "3 hours ago" when createdDate is three hours before now, or "In 2
     * days" for a date two days ahead. Spans shorter than a minute are reported in minutes. The
     * phrase depends on the device clock and locale.
     */
    public String getTimeSpan(){
        // Without a creation date there is nothing to measure, so an empty string is returned.
        if(createdDate != null){
            long time = createdDate.getTime();

            long now = Calendar.getInstance().getTimeInMillis();

            // MINUTE_IN_MILLIS is the minimum resolution, so seconds are never shown.
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
        }

        return "";
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Write order here must stay in step with the Parcel constructor; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(blogId);
        parcel.writeInt(appId);
        parcel.writeString(blogTitle);
        parcel.writeString(blogShortDescription);
        parcel.writeByte((byte) (isActive ? 1 : 0));
        parcel.writeString(blogURL);
        parcel.writeString(clickAction);
        parcel.writeString(URL);
        parcel.writeString(imgURL);
    }
}
