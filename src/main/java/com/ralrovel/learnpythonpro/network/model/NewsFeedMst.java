/*
 * Holds one news feed entry: ids, title, short description, three flags, a click action code, a
 * link, an image link and created/updated dates. Gson fills it from JSON by the annotated keys. It
 * implements Parcelable so an entry can be handed between components, with the Parcel constructor
 * reading exactly what writeToParcel writes, in the same order.
 */
package com.ralrovel.learnpythonpro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NewsFeedMst implements Parcelable {

    /**
     * Each annotation value is the JSON key Gson uses for this field, so the Java name can be
     * changed without affecting parsing.
     */
    @SerializedName("newsfeed_id")
    private int newsFeedId;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("newsfeed_title")
    private String title;

    @SerializedName("newsfeed_sort_disc")
    private String sortDisc;

    @SerializedName("is_active")
    private boolean isActive;

    /**
     * isOnlyImg and isAppIntent are independent flags read from "is_only_img" and "is_app_intent".
     */
    @SerializedName("is_only_img")
    private boolean isOnlyImg;

    @SerializedName("is_app_intent")
    private boolean isAppIntent;

    @SerializedName("click_action_code")
    private String clickActionCode;

    /**
     * The Java name newsURL differs from its JSON key, which is "url".
     */
    @SerializedName("url")
    private String newsURL;

    @SerializedName("img_url")
    private String imgURL;

    @SerializedName("created_date")
    private Date createdDate;

    @SerializedName("updated_date")
    private Date updatedDate;

    /**
     * Gson can create an instance through this constructor and then set fields by reflection.
     */
    public NewsFeedMst() {
    }

    /**
     * Sets every field, including both dates, for building an entry in code.
     */
    public NewsFeedMst(int newsFeedId, int appId, String title, String sortDisc, boolean isActive, boolean isOnlyImg, boolean isAppIntent, String clickActionCode, String newsURL, String imgURL, Date createdDate, Date updatedDate) {
        this.newsFeedId = newsFeedId;
        this.appId = appId;
        this.title = title;
        this.sortDisc = sortDisc;
        this.isActive = isActive;
        this.isOnlyImg = isOnlyImg;
        this.isAppIntent = isAppIntent;
        this.clickActionCode = clickActionCode;
        this.newsURL = newsURL;
        this.imgURL = imgURL;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    /**
     * Mirrors writeToParcel value for value, because a Parcel carries no field names.
     */
    protected NewsFeedMst(Parcel in) {
        newsFeedId = in.readInt();
        appId = in.readInt();
        title = in.readString();
        sortDisc = in.readString();
        // The three flags are consecutive bytes in the order active, only-image, app-intent.
        // Swapping two reads gives no error but silently exchanges the flags, for example turning
        // an image-only entry into an app-intent one.
        isActive = in.readByte() != 0;
        isOnlyImg = in.readByte() != 0;
        isAppIntent = in.readByte() != 0;
        clickActionCode = in.readString();
        newsURL = in.readString();
        imgURL = in.readString();
    }

    /**
     * The Parcelable contract requires this public static CREATOR to rebuild entries and arrays of
     * entries.
     */
    public static final Creator<NewsFeedMst> CREATOR = new Creator<NewsFeedMst>() {
        @Override
        public NewsFeedMst createFromParcel(Parcel in) {
            return new NewsFeedMst(in);
        }

        @Override
        public NewsFeedMst[] newArray(int size) {
            return new NewsFeedMst[size];
        }
    };

    public int getNewsFeedId() {
        return newsFeedId;
    }

    public void setNewsFeedId(int newsFeedId) {
        this.newsFeedId = newsFeedId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSortDisc() {
        return sortDisc;
    }

    public void setSortDisc(String sortDisc) {
        this.sortDisc = sortDisc;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isOnlyImg() {
        return isOnlyImg;
    }

    public void setOnlyImg(boolean onlyImg) {
        isOnlyImg = onlyImg;
    }

    public boolean isAppIntent() {
        return isAppIntent;
    }

    public void setAppIntent(boolean appIntent) {
        isAppIntent = appIntent;
    }

    public String getClickActionCode() {
        return clickActionCode;
    }

    public void setClickActionCode(String clickActionCode) {
        this.clickActionCode = clickActionCode;
    }

    public String getNewsURL() {
        return newsURL;
    }

    public void setNewsURL(String newsURL) {
        this.newsURL = newsURL;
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

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Each boolean is written as 1 or 0, and the sequence here must match the constructor read by
     * read; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(newsFeedId);
        parcel.writeInt(appId);
        parcel.writeString(title);
        parcel.writeString(sortDisc);
        parcel.writeByte((byte) (isActive ? 1 : 0));
        parcel.writeByte((byte) (isOnlyImg ? 1 : 0));
        parcel.writeByte((byte) (isAppIntent ? 1 : 0));
        parcel.writeString(clickActionCode);
        parcel.writeString(newsURL);
        parcel.writeString(imgURL);
    }
}
