/*
 * Describes one app at once as a row of app_mst, a Gson model and a Parcelable. SerializedName
 * maps the JSON keys and ColumnInfo maps the columns, so Java field names can change without
 * touching either. Date fields reach SQLite through the database's DateTypeConverters. The parcel
 * carries only the id and the ten strings, in a fixed order that writeToParcel and the Parcel
 * constructor share.
 */
package com.ralrovel.learnpythonpro.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Another app of the developer, read from the portal or from assets/apps.json and kept in app_mst.
 */
@Entity(tableName = "app_mst")
public class AppMst implements Parcelable {
    /**
     * app_id comes from the source record and is not generated, so two records with the same id
     * map to the same row.
     */
    @PrimaryKey
    @ColumnInfo(name = "app_id")
    @SerializedName("app_id")
    private int appId;
    @ColumnInfo(name = "app_name")
    @SerializedName("app_name")
    private String appName;
    @ColumnInfo(name = "app_code")
    @SerializedName("app_code")
    private String appCode;
    @ColumnInfo(name = "package_name")
    @SerializedName("package_name")
    private String packageName;
    /**
     * Price and size are kept as text and never parsed here.
     */
    @ColumnInfo(name = "app_price")
    @SerializedName("app_price")
    private String appPrice;
    @ColumnInfo(name = "app_size")
    @SerializedName("app_size")
    private String appSize;
    @ColumnInfo(name = "app_link")
    @SerializedName("app_link")
    private String appLink;
    @ColumnInfo(name = "icon_url")
    @SerializedName("icon_url")
    private String iconURL;
    @ColumnInfo(name = "developer_name")
    @SerializedName("developer_name")
    private String developerName;
    @ColumnInfo(name = "blog_base_url")
    @SerializedName("blog_base_url")
    private String blogBaseURL;
    @ColumnInfo(name = "privacy_policy_url")
    @SerializedName("privacy_policy_url")
    private String privacyPolicyURL;
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    private Date createdDate;
    /**
     * The CURRENT_TIMESTAMP default belongs to the SQL column definition; the Java field itself
     * starts out null.
     */
    @ColumnInfo(name = "insert_date", defaultValue = "CURRENT_TIMESTAMP")
    @SerializedName("insert_date")
    private Date insertDate;

    /**
     * Needed by Room and Gson, which create the object first and then fill its fields.
     */
    public AppMst() {
    }

    /**
     * Dates are not parcelled, as in the other portal models.
     */
    protected AppMst(Parcel in) {
        // Reads must follow writeToParcel exactly: the int first, then the strings from appName to
        // privacyPolicyURL. A new field must be added at the same place on both sides. After
        // unparcelling, createdDate and insertDate are null.
        appId = in.readInt();
        appName = in.readString();
        appCode = in.readString();
        packageName = in.readString();
        appPrice = in.readString();
        appSize = in.readString();
        appLink = in.readString();
        iconURL = in.readString();
        developerName = in.readString();
        blogBaseURL = in.readString();
        privacyPolicyURL = in.readString();
    }

    /**
     * Lets Android rebuild an AppMst from a Parcel, e.g. from Intent extras or a Bundle; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<AppMst> CREATOR = new Creator<AppMst>() {
        @Override
        public AppMst createFromParcel(Parcel in) {
            return new AppMst(in);
        }

        @Override
        public AppMst[] newArray(int size) {
            return new AppMst[size];
        }
    };

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getBlogBaseURL() {
        return blogBaseURL;
    }

    public void setBlogBaseURL(String blogBaseURL) {
        this.blogBaseURL = blogBaseURL;
    }

    public String getPrivacyPolicyURL() {
        return privacyPolicyURL;
    }

    public void setPrivacyPolicyURL(String privacyPolicyURL) {
        this.privacyPolicyURL = privacyPolicyURL;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven values, one int and then ten strings, in the same order the Parcel
        // constructor reads them.
        dest.writeInt(appId);
        dest.writeString(appName);
        dest.writeString(appCode);
        dest.writeString(packageName);
        dest.writeString(appPrice);
        dest.writeString(appSize);
        dest.writeString(appLink);
        dest.writeString(iconURL);
        dest.writeString(developerName);
        dest.writeString(blogBaseURL);
        dest.writeString(privacyPolicyURL);
    }
}
