/*
 * On a click, closes the drawer and opens the store's subscription management page in a viewer.
 * The page points at the first known subscription SKU and this package when such a SKU exists.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.nativex.statussaver.WhatsappActivity;

public class ManageSubscriptionsListener implements View.OnClickListener {
    public final WhatsappActivity activity;
    public ManageSubscriptionsListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
        try {
            // When subscriptionSkus is null nothing opens, though the drawer is still closed.
            // Example: SKUs [x] give the page with sku=x and this app's package name, while an
            // empty list gives the general subscriptions page.
            if (activity.subscriptionSkus != null) {
                String url = activity.subscriptionSkus.size() > 0
                        ? String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                        activity.subscriptionSkus.get(0),
                        activity.getApplicationContext().getPackageName())
                        : "https://play.google.com/store/account/subscriptions";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures, such as ActivityNotFoundException when no app can view the URL, are only
            // printed.
            e.printStackTrace();
        }
    }
}
