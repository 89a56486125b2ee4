package utils;

import android.Manifest;
import android.os.Environment;

/**
 * Where statuses come from and where saved copies go.
 */
public class Paths {

    /** Permissions asked before saving into the saved folder. */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The saved folder, with a trailing "/" so a file name can be appended. */
    public static final String saveDirectory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Status Saver/";

    /** WhatsApp's status folder, URI-encoded, relative to the primary storage root. */
    public static String getWhatsappStatusPath() {
        // Kept in encoded form, with "/" as %2F, as it appears inside a document uri.
        return "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
    }

    /** WhatsApp Business's status folder, URI-encoded, relative to the primary storage root. */
    public static String getWhatsappBusinessStatusPath() {
        // The space in "WhatsApp Business" is encoded as %20, like the separators.
        return "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
    }
}
