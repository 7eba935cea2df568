/*
 * Describes one app material item with an id, an owning app id, title, detail, link, icon, active
 * flag, action code and creation date. Gson fills it from JSON using the keys in the annotations.
 * It implements Parcelable so it can be passed between Android components, with writeToParcel and
 * the Parcel constructor mirroring each other field for field.
 */
package com.ralrovel.learnpythonpro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AppMaterialMst implements Parcelable {

    @SerializedName("material_mst_id")
    private int materialId;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("material_title")
    private String title;

    @SerializedName("material_detail")
    private String detail;

    @SerializedName("material_url")
    private String url;

    @SerializedName("icon_url")
    private String iconURL;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("click_action_code")
    private String actionCode;

    @SerializedName("created_date")
    private Date createdDate;

    /**
     * Gson uses this no-argument constructor when present, then sets the fields by reflection.
     */
    public AppMaterialMst() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. Any field added must be inserted at the same position in both methods, or later
     * values are read into the wrong fields.
     */
    protected AppMaterialMst(Parcel in) {
        materialId = in.readInt();
        appId = in.readInt();
        title = in.readString();
        detail = in.readString();
        url = in.readString();
        iconURL = in.readString();
        // The flag travels as one byte: writeToParcel stores 1 or 0, and any non-zero byte reads
        // back as true.
        isActive = in.readByte() != 0;
        actionCode = in.readString();
    }

    /**
     * The Android framework uses this static CREATOR to rebuild instances and typed arrays from a
     * Parcel; it must be public, static and named CREATOR.
     */
    public static final Creator<AppMaterialMst> CREATOR = new Creator<AppMaterialMst>() {
        @Override
        public AppMaterialMst createFromParcel(Parcel in) {
            return new AppMaterialMst(in);
        }

        @Override
        public AppMaterialMst[] newArray(int size) {
            return new AppMaterialMst[size];
        }
    };

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are included.
        return 0;
    }

    /**
     * The flags argument is ignored, and the write order here defines the read order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(materialId);
        parcel.writeInt(appId);
        parcel.writeString(title);
        parcel.writeString(detail);
        parcel.writeString(url);
        parcel.writeString(iconURL);
        parcel.writeByte((byte) (isActive ? 1 : 0));
        parcel.writeString(actionCode);
    }
}
