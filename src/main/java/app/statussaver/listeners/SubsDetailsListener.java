/*
 * When SKU details arrive with field a equal to 0 and a non-null list, copies the list and shares
 * it with the app through MyApp.instance. It then shows a BillingDialogFragment built from that
 * list and keeps the fragment on the activity.
 */
package app.statussaver.listeners;

import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.fragments.BillingDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SubsDetailsListener implements r2.i_2 {

    public final WhatsappActivity activity;

    public SubsDetailsListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r2.e_2 billingResult, List<SkuDetails> skuDetailsList) {
        // A non-zero a, or a null list, shows nothing.
        if (billingResult.a == 0) {
            if (skuDetailsList != null) {
                // The one copy is handed to both the dialog and the app, so they hold the same
                // list object.
                ArrayList<SkuDetails> skuList = new ArrayList<>(skuDetailsList);
                BillingDialogFragment billingDialogFragment = new BillingDialogFragment(skuList, activity,
                        activity.billingClient);
                ((MyApp)MyApp.instance).skuDetailsList = skuList;
                activity.billingDialogFragment = billingDialogFragment;
                activity.billingDialogFragment.show(activity.getSupportFragmentManager(), "BillingDialogFragment");
            }
        }
    }
}
