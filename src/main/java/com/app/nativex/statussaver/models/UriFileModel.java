package com.app.nativex.statussaver.models;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * One entry of a status folder listing: the document, its uri, its name and when it last changed.
 */
public class UriFileModel {

    public final DocumentFile file;
    public final Uri uri;
    public final String name;
    public final long lastModified;

    public UriFileModel(DocumentFile file, Uri uri, String name) {
        this.file = file;
        this.uri = uri;
        this.name = name;
        // Read once here, so a later change to the document is not seen; DocumentFile gives 0 when
        // the time is unknown.
        this.lastModified = file.lastModified();
    }

    public Uri getUri() {
        return uri;
    }

    public long getLastModified() {
        return lastModified;
    }
}
