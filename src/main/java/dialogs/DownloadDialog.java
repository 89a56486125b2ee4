package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.app.nativex.statussaver.R;

import java.io.File;

import utils.Paths;

/**
 * Tells where a saved status went, with a button to close.
 */
public class DownloadDialog extends Dialog {

    public final String savedFilePath;

    /** savedFilePath is the uri of the status that was saved; an empty one names only the folder. */
    public DownloadDialog(Activity activity, String savedFilePath) {
        super(activity, R.style.AppThemeDialogWide);
        this.savedFilePath = savedFilePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        // The path is decoded first, so an encoded "%2F" counts as a separator. For example,
        // ".../.Statuses%2Fa.jpg" gives "a.jpg".
        String path = savedFilePath == null ? "" : Uri.decode(savedFilePath);
        // A null or empty path gives an empty name, and the message then shows the saved folder
        // alone.
        String name = path.substring(path.lastIndexOf("/") + 1);
        TextView message = findViewById(R.id.tv_saved_path);
        message.setText(getContext().getString(R.string.saved_to, new File(Paths.saveDirectory, name).getPath()));
        findViewById(R.id.btn_download_ok).setOnClickListener(v -> dismiss());
    }
}
