package com.ralrovel.learnpythonpro.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One topic of a tutorial list: its title, whether it was read, and where its page is (the topic's
 * index in its section's array and the section, Constants.BASIC_TUTORIAL or ADVANCE_TUTORIAL).
 */
public class TutorialBean implements Parcelable {
    private final String title;
    private boolean readed;
    private final int position;
    private final int type;

    public TutorialBean(String title, boolean readed, int position, int type) {
        this.title = title;
        this.readed = readed;
        this.position = position;
        this.type = type;
    }

    protected TutorialBean(Parcel in) {
        title = in.readString();
        readed = in.readByte() != 0;
        position = in.readInt();
        type = in.readInt();
    }

    public static final Creator<TutorialBean> CREATOR = new Creator<TutorialBean>() {
        @Override
        public TutorialBean createFromParcel(Parcel in) {
            return new TutorialBean(in);
        }

        @Override
        public TutorialBean[] newArray(int size) {
            return new TutorialBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    /**
     * The topic's page in the app's assets, e.g. "tutorial/0/3.txt".
     */
    public String getPagePath() {
        return "tutorial/" + type + "/" + position + ".txt";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (readed ? 1 : 0));
        dest.writeInt(position);
        dest.writeInt(type);
    }
}
