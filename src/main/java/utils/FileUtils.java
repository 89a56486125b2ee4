/*
 * Copies the bytes behind one content uri into a plain file under a directory path. The name comes
 * from the document provider or, failing that, from the uri's last path segment. The directory is
 * created as needed, and the finished file is handed to the media scanner.
 */
package utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies statuses into the saved folder.
 */
public class FileUtils {

    /**
     * Copies the content behind uri into dir under its display name and lets the media scanner
     * know about the copy.
     */
    public static void copyUriToDir(Context context, Uri uri, String dir) throws IOException {
        String name = DocumentFile.fromSingleUri(context, uri).getName();
        // With no display name, the decoded uri text after its last "/" is used, so a uri ending
        // in "%2FIMG_1.jpg" yields "IMG_1.jpg".
        if (name == null) {
            String path = Uri.decode(uri.toString());
            name = path.substring(path.lastIndexOf("/") + 1);
        }
        File directory = new File(dir);
        // The result of mkdirs is not checked. If the folder cannot be made, opening the output
        // stream throws a FileNotFoundException, which is an IOException.
        directory.mkdirs();
        // A file of the same name is truncated and overwritten.
        File target = new File(directory, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // The try-with-resources still closes the already opened output stream when this
            // throws.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // Runs after both streams have closed, so the scanner sees the complete file.
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
    }
}
