/*
 * Builds one ACTION_SEND_MULTIPLE intent carrying the parsed uris of the given statuses and shows
 * it through a chooser.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.nativex.statussaver.models.VideoModel;

import java.util.ArrayList;

/**
 * Shares statuses with other apps.
 */
public class ShareUtils {

    /** Opens the system chooser to send the given statuses. */
    public static void shareFiles(ArrayList<VideoModel> models, Activity activity) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Both flags start true and each model can only clear them, so an empty list counts as all
        // images.
        boolean allImages = true;
        boolean allVideos = true;
        for (VideoModel model : models) {
            uris.add(Uri.parse(model.getStr_path()));
            allImages &= "image".equals(model.getMimeType());
            allVideos &= "video".equals(model.getMimeType());
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(allImages ? "image/*" : allVideos ? "video/*" : "*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the app the user picks read the shared uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
