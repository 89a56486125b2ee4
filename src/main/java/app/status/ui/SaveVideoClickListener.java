/*
 * Saves one status item into the save folder when its save button is tapped. When storage access
 * must be requested, it hands off to the adapter's static permission listener instead. Otherwise
 * it shows progress, reads the item's display name from the content resolver and copies the item.
 * It then signals completion, swaps to the completed mark after a delay and opens a download
 * dialog. Both static listeners on MediaAdapter must be set before a tap, as they are called
 * without a null check.
 */
package app.status.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.view.View;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;

import dialogs.DownloadDialog;
import utils.FileUtils;
import utils.Paths;
import utils.PackageUtils;
import utils.StorageUtils;

public class SaveVideoClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.VideoStatusViewHolder holder;
    public final VideoModel model;

    public SaveVideoClickListener(MediaAdapter adapter, MediaAdapter.VideoStatusViewHolder holder, VideoModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }


    @Override
    public void onClick(View view) {

        // when a request has to be made first, hand it to the listener and stop here
        if(StorageUtils.isRequestRequired()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                MediaAdapter.permissionNeededListener.onPermissionNeeded();
                return;
            }else {
                // On Android 11 and later, a failure inside the listener is only logged and the
                // save goes ahead; below that, a failure propagates.
                try {
                    MediaAdapter.permissionNeededListener.onPermissionNeeded();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Progress shows before the copy. The completed state appears 1000 ms after a successful
        // copy.
        holder.saveButton.setVisibility(View.GONE);
        holder.downloadProgress.setVisibility(View.VISIBLE);
        holder.downloadComplete.setVisibility(View.GONE);

        PackageUtils.makeDirectory();

        String statusFilePath = model.getStr_path();

        // A query with no projection returns all columns; the display name is read from the first
        // row, and the cursor is closed before the copy starts.
        Cursor returnCursor =
                adapter.activity.getContentResolver().query(Uri.parse(statusFilePath), null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String statusFileName = returnCursor.getString(nameIndex);

        returnCursor.close();

        File source = new File(statusFilePath);
        File dest = new File(Paths.saveDirectory + statusFileName);

        // A failed copy puts the save button back and stops here, so no listener call, completed
        // state or dialog follows.
        try {
            Uri baseUri = Uri.parse(statusFilePath);
            Context context = MyApp.appContext;

            FileUtils.copyUriToDir(context,baseUri, Paths.saveDirectory);
        }
        catch (Exception e) {
            e.printStackTrace();
            holder.saveButton.setVisibility(View.VISIBLE);
            holder.downloadProgress.setVisibility(View.GONE);
            return;
        }

        // The static listener is called after every successful save.
        MediaAdapter.onSaveCompleteListener.onSaveComplete();

        // The handler is bound to the looper of the thread that handles the click, the main
        // thread, so the delayed swap runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                holder.saveButton.setVisibility(View.GONE);
                holder.downloadProgress.setVisibility(View.GONE);
                holder.downloadComplete.setVisibility(View.VISIBLE);
            }
        }, 1000);

        // The dialog opens at once, before the delayed swap to the completed mark.
        new DownloadDialog(adapter.activity, statusFilePath).show();

    }
}
