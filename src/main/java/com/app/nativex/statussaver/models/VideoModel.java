/*
 * Holds one grid item's data and carries it between components as a Parcelable. writeToParcel
 * writes seven fields, and the protected Parcel constructor reads them back in the same order.
 * VideoModelSaved reuses that constructor through super(in). The selected and multiselectMode
 * flags are plain mutable fields that callers set or toggle.
 */
package com.app.nativex.statussaver.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status shown in a media grid: its content uri, kind ("image" or "video"), video length in
 * milliseconds and selection state.
 */
public class VideoModel implements Parcelable {

    public int id;
    public String mimeType;
    public String str_path;
    public String str_thumb;
    public int duration;
    public boolean selected;
    public boolean multiselectMode;

    public VideoModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field on one side without the other shifts every later read. Each boolean comes back from
     * one byte, and any nonzero value counts as true.
     */
    protected VideoModel(Parcel in) {
        id = in.readInt();
        mimeType = in.readString();
        str_path = in.readString();
        str_thumb = in.readString();
        duration = in.readInt();
        selected = in.readByte() != 0;
        multiselectMode = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild instances from a Parcel. The subclass declares its own CREATOR so
     * that its parcels come back as VideoModelSaved.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mimeType);
        dest.writeString(str_path);
        dest.writeString(str_thumb);
        dest.writeInt(duration);
        // Each boolean is written as a single byte, 1 or 0, because the constructor reads it with
        // readByte.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (multiselectMode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getStr_path() {
        return str_path;
    }

    public void setStr_path(String str_path) {
        this.str_path = str_path;
    }

    public void setStr_thumb(String str_thumb) {
        this.str_thumb = str_thumb;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Flips the selection. */
    public void toggle() {
        selected = !selected;
    }

    public boolean isMultiselectMode() {
        return multiselectMode;
    }

    public void setMultiselectMode(boolean multiselectMode) {
        this.multiselectMode = multiselectMode;
    }
}
