/*
 * Holds one material entry that Gson fills from the JSON keys named in each SerializedName and
 * that Android passes between components as a Parcelable. writeToParcel and the Parcel constructor
 * must list the fields in the same order and with the same types, because a Parcel is read back
 * strictly in sequence. createdDate is not part of that sequence, so an object rebuilt through
 * CREATOR has a null createdDate even if the source object had one.
 */
package com.ralrovel.learnpythonpro.db.entity;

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
     * Unlike the other fields it has no SerializedName, yet it is still parceled, last, after
     * actionCode.
     */
    private boolean isRewarded;

    public AppMaterialMst() {
    }

    /**
     * Reads in the exact order of writeToParcel: two ints, four strings, the isActive byte,
     * actionCode, then the isRewarded byte. Adding a field means adding it at the same position in
     * both methods, or every later read shifts.
     */
    protected AppMaterialMst(Parcel in) {
        materialId = in.readInt();
        appId = in.readInt();
        title = in.readString();
        detail = in.readString();
        url = in.readString();
        iconURL = in.readString();
        // Booleans travel as a single byte; any nonzero byte reads as true, which matches the 1 or
        // 0 written in writeToParcel.
        isActive = in.readByte() != 0;
        actionCode = in.readString();
        isRewarded = in.readByte() != 0;
    }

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

    public boolean isRewarded() {
        return isRewarded;
    }

    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(materialId);
        dest.writeInt(appId);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(url);
        dest.writeString(iconURL);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(actionCode);
        dest.writeByte((byte) (isRewarded ? 1 : 0));
    }
}
