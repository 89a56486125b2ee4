/*
 * Marks the user subscribed as soon as one purchase in an update has a() equal to 1. It never
 * clears the flag, so a failed, null or empty update leaves the flag unchanged.
 */
package app.statussaver.listeners;

import com.android.billingclient.api.Purchase;
import com.app.nativex.statussaver.MyApp;

import java.util.List;

import utils.AppPrefs;

public class PurchasesListener implements r2.g_2 {
    public final MyApp app;

    public PurchasesListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void a(r2.e_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.a() == 1) {
                    AppPrefs.getInstance(app).setSubscribed(true);
                    return;
                }
            }
        }
    }

}
