package com.android.externalstorage;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the device's external storage documents provider: serves a local folder as the
 * "primary" volume, so that the tree URIs the system folder picker returns can be listed and read.
 */
public class ExternalStorageProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] ROOT_COLUMNS = {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_FLAGS, Root.COLUMN_TITLE};
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};

    /** The local folder that stands for the primary volume. */
    public final File root;

    public ExternalStorageProvider(File root) {
        this.root = root;
    }

    /** Attaches the provider under its authority, as the system would. */
    public void attach(Context context) {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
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

    private void addRow(MatrixCursor cursor, String documentId, File file) {
        String mime = Document.MIME_TYPE_DIR;
        int flags = Document.FLAG_SUPPORTS_DELETE;
        if (file.isFile()) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            mime = type != null ? type : "application/octet-stream";
            flags |= Document.FLAG_SUPPORTS_WRITE;
        } else {
            flags |= Document.FLAG_DIR_SUPPORTS_CREATE;
        }
        cursor.newRow().add(documentId).add(file.getName()).add(mime).add(file.lastModified()).add(file.length()).add(flags);
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(ROOT_COLUMNS);
        cursor.newRow().add("primary").add("primary:").add(Root.FLAG_SUPPORTS_IS_CHILD).add("Internal storage");
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        MatrixCursor full = new MatrixCursor(DOCUMENT_COLUMNS);
        addRow(full, documentId, fileOf(documentId));
        return project(full, cursor);
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        File parent = fileOf(parentDocumentId);
        MatrixCursor full = new MatrixCursor(DOCUMENT_COLUMNS);
        File[] children = parent.listFiles();
        if (children != null) {
            String prefix = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
            for (File child : children) {
                addRow(full, prefix + child.getName(), child);
            }
        }
        return project(full, new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS));
    }

    /** Copies the asked columns of each row. */
    private static Cursor project(MatrixCursor full, MatrixCursor out) {
        String[] columns = out.getColumnNames();
        while (full.moveToNext()) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                int index = full.getColumnIndex(columns[i]);
                row[i] = index < 0 ? null : (index == 0 || index == 1 || index == 2 ? full.getString(index) : (Object) full.getLong(index));
            }
            out.addRow(row);
        }
        return out;
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        String prefix = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
        return documentId.equals(parentDocumentId) || documentId.startsWith(prefix);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        if (!fileOf(documentId).delete()) {
            throw new FileNotFoundException(documentId);
        }
    }
}
