package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Checks for installed apps and makes the saved folder.
 */
public class PackageUtils {

    /** Creates the saved folder if it does not exist yet. */
    public static void makeDirectory() {
        File directory = new File(Paths.saveDirectory);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 checks presence only. A missing package throws NameNotFoundException, which
            // is reported as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
