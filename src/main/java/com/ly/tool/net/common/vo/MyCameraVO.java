/*
 * A camera of the user, parsed by Gson from the list reply. It is Parcelable so it can travel in
 * intents and bundles. The name and online flag have setters, so an item already shown can be
 * updated in place.
 */
package com.ly.tool.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我添加的摄像头
 */
public class MyCameraVO implements Parcelable {
    private String cid;
    private String cname;
    private boolean online;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other scrambles every field after it.
     */
    protected MyCameraVO(Parcel in) {
        cid = in.readString();
        cname = in.readString();
        // The boolean travels as a byte: 1 for true, 0 for false.
        online = in.readByte() != 0;
    }

    public static final Creator<MyCameraVO> CREATOR = new Creator<MyCameraVO>() {
        @Override
        public MyCameraVO createFromParcel(Parcel in) {
            return new MyCameraVO(in);
        }

        @Override
        public MyCameraVO[] newArray(int size) {
            return new MyCameraVO[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeString(cname);
        dest.writeByte((byte) (online ? 1 : 0));
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
