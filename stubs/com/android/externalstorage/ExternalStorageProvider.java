package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the device's external storage documents provider: serves a local folder as the
 * "primary" volume, so that the tree URIs the system folder picker returns can be listed, read and
 * deleted. It answers the documents contract's URIs in the query form that the host hands on.
 */
public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};

    /** The local folder that stands for the primary volume. */
    public final File root;

    public ExternalStorageProvider(File root) {
        this.root = root;
    }

    /** Attaches the provider under its authority, as the system would. */
    public void attach(Context context) {
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private File fileOf(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith("primary:")) {
            throw new FileNotFoundException(documentId);
        }
        File file = new File(root, documentId.substring("primary:".length()));
        if (!file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    /** The asked columns of one document. */
    private static Object[] row(String[] columns, String documentId, File file) {
        String mime = Document.MIME_TYPE_DIR;
        int flags = Document.FLAG_SUPPORTS_DELETE | Document.FLAG_DIR_SUPPORTS_CREATE;
        if (file.isFile()) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
            mime = type != null ? type : "application/octet-stream";
            flags = Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE;
        }
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case Document.COLUMN_DOCUMENT_ID: row[i] = documentId; break;
                case Document.COLUMN_DISPLAY_NAME: row[i] = file.getName(); break;
                case Document.COLUMN_MIME_TYPE: row[i] = mime; break;
                case Document.COLUMN_LAST_MODIFIED: row[i] = file.lastModified(); break;
                case Document.COLUMN_SIZE: row[i] = file.length(); break;
                case Document.COLUMN_FLAGS: row[i] = flags; break;
                default: row[i] = null;
            }
        }
        return row;
    }

    /** Answers a document URI with its row, and a children URI with a row for each child. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : DOCUMENT_COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        String documentId = DocumentsContract.getDocumentId(uri);
        try {
            if (uri.getPath().endsWith("/children")) {
                File[] children = fileOf(documentId).listFiles();
                for (File child : children != null ? children : new File[0]) {
                    cursor.addRow(row(columns, documentId + "/" + child.getName(), child));
                }
            } else {
                cursor.addRow(row(columns, documentId, fileOf(documentId)));
            }
        } catch (FileNotFoundException e) {
            // A missing document answers no row.
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    /** Deletes the document named by a delete call of the documents contract. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("android:deleteDocument".equals(method)) {
            Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
            try {
                fileOf(DocumentsContract.getDocumentId(uri)).delete();
            } catch (FileNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return new Bundle();
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI in this stub, whereas the system provider answers a document
        // URI with that document's MIME type.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
