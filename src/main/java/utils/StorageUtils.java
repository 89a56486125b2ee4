package utils;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.app.nativex.statussaver.MyApp;

/**
 * Tells whether storage permissions must be asked before saving.
 */
public class StorageUtils {

    /**
     * True when the app lacks the storage permissions it needs to write the saved folder. From
     * Android 11 on, apps write their own files in the public folders without them.
     */
    public static boolean isRequestRequired() {
        // This returns before any check, so from Android 11 on no permission is ever asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return false;
        }
        for (String permission : Paths.STORAGE_PERMISSIONS) {
            // One missing permission is enough to ask for both. MyApp.context must already be set
            // when this runs.
            if (ContextCompat.checkSelfPermission(MyApp.context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
