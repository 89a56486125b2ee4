/*
 * On a click, launches the app whose package matches the saved status source, or shows a
 * not-installed toast when no launch intent is found.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;

import utils.AppPrefs;

public class OpenWhatsappListener implements View.OnClickListener {
    public final WhatsappActivity activity;
    public OpenWhatsappListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Source 0, which is also the default when nothing is saved, maps to the first package
        // name below, and 1 maps to the second. Any other value leaves launchIntent null.
        int currentSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
        Intent launchIntent = null;
        switch (currentSource) {
            case 0:

                launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                break;
            case 1:
                launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                break;
        }
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which leads to the toast branch.
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show();
        }
    }
}
