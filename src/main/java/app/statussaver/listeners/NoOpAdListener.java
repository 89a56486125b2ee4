/*
 * Ad listener whose load failures do nothing; all other events keep the AdListener defaults, and
 * the activity argument is ignored.
 */
package app.statussaver.listeners;

import com.app.nativex.statussaver.WhatsappActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NoOpAdListener extends AdListener {
    public NoOpAdListener(WhatsappActivity whatsappActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
