package app.statussaver.listeners;

import android.util.Log;

import com.app.nativex.statussaver.MyApp;

import utils.AppPrefs;

/**
 * Receives the answer to a purchase acknowledgement; an OK answer marks the subscription active.
 */
public final class AcknowledgeListener implements r2.b_2 {

    public final MyApp app;

    public AcknowledgeListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void i(r2.e_2 billingResult) {
        // Only a value of zero sets the subscribed flag; any other value leaves the stored flag as
        // it was and is only logged.
        if (billingResult.a == 0) {
            AppPrefs.getInstance(app).setSubscribed(true);
        } else {
            Log.e("BillingClient", "Acknowledge failed: " + billingResult.b);
        }
    }
}
