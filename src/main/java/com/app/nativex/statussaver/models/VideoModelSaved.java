package com.app.nativex.statussaver.models;

import android.os.Parcel;

/**
 * One file of the saved folder, shown in the saved grid; it carries the same data as a status.
 */
public class VideoModelSaved extends VideoModel {

    public VideoModelSaved() {
    }

    /**
     * The parcel layout is exactly the parent's; VideoModelSaved adds no fields of its own.
     */
    protected VideoModelSaved(Parcel in) {
        super(in);
    }

    /**
     * This separate CREATOR makes an unparcelled object come back as VideoModelSaved, not as
     * VideoModel.
     */
    public static final Creator<VideoModelSaved> CREATOR = new Creator<VideoModelSaved>() {
        @Override
        public VideoModelSaved createFromParcel(Parcel in) {
            return new VideoModelSaved(in);
        }

        @Override
        public VideoModelSaved[] newArray(int size) {
            return new VideoModelSaved[size];
        }
    };
}
