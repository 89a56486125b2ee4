/*
 * Robolectric tests of the paid ad removal. Preferences are cleared before each test and purchases
 * added with a_2.addTestPurchase are cleared after. startApp reruns MyApp.onCreate, whose purchase
 * check sets or clears the subscribed flag in AppPrefs. One test walks the plans dialog through a
 * purchase that is refused and leaves the flag off. The others show a purchase in state 1 sets the
 * flag and removes the banner and exit-sheet ads, while a stored flag with no purchase, or with a
 * purchase in state 4, ends off.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.app.nativex.statussaver.fragments.BillingDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import utils.AppPrefs;

/** Removing ads: the plans dialog, the refused purchase, and the subscription check at start. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * The preferences whose subscribed flag the app sets and the tests read.
     */
    private final AppPrefs prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void clearPrefs() {
        prefs.preferences.edit().clear().commit();
    }

    @After
    public void clearPurchases() {
        // Without clearing, a purchase added in one test would be found by the next test's
        // startApp.
        a_2.clearTestPurchases();
    }

    /** The app starts again, as after a fresh launch: it checks the purchases with the billing service. */
    private static void startApp() {
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        // Runs the pending main-looper work so the purchase check has finished before the flag is
        // read.
        Host.idle();
    }

    /**
     * A purchase for premium_monthly whose JSON carries the given purchaseState; the tests use 1
     * and 4.
     */
    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"productId\":\"premium_monthly\",\"purchaseToken\":\"token\",\"purchaseState\":" + state
                + ",\"acknowledged\":false}", "signature");
    }

    @Test
    public void removeAdsListsPlansAndTheRefusedPurchaseBuysNothing() {
        WhatsappActivity activity = WhatsappActivityTest.launch();
        activity.findViewById(R.id.nav_premium).performClick();
        Host.idle();
        BillingDialogFragment dialog = (BillingDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BillingDialogFragment");
        assertTrue(dialog.getDialog().isShowing());
        RecyclerView plans = dialog.getView().findViewById(R.id.rv_skus);
        // Lays out the plan list so its children exist for the text and selection checks.
        Host.layout(plans);
        assertEquals(Arrays.asList("$0.99", "Billed weekly", "No ads, billed every week",
                "$2.99", "Billed monthly", "No ads, billed every month",
                "$19.99", "Billed yearly", "No ads, billed every year"), Host.texts(plans));
        // The first plan, weekly, is selected when the dialog opens.
        assertTrue(plans.getChildAt(0).isSelected());

        // Touching plan 1 moves the selection to it and makes the monthly plan the selected
        // product.
        Host.touch(plans, 1, false);
        assertFalse(plans.getChildAt(0).isSelected());
        assertTrue(plans.getChildAt(1).isSelected());
        assertEquals("premium_monthly", dialog.selectedSku.a());

        // Clears the log so only messages from the upgrade tap are checked.
        ShadowLog.clear();
        dialog.getView().findViewById(R.id.ll_upgrade).performClick();
        Host.idle();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Unable to buy item, Error response code: 3")));
        // The refused purchase starts no activity and does not set the subscribed flag.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs.isSubscribed());

        dialog.getView().findViewById(R.id.iv_close).performClick();
        Host.idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void purchaseFoundAtStartRemovesTheAds() throws Exception {
        // A purchase in state 1 found at start sets the subscribed flag.
        a_2.addTestPurchase(purchase(1));
        startApp();
        assertTrue(prefs.isSubscribed());

        WhatsappActivity activity = WhatsappActivityTest.launch();
        // While subscribed, the banner area is hidden and holds no ad view; the exit sheet's ad
        // placeholder stays empty too.
        assertEquals(View.GONE, activity.adLayout.getVisibility());
        assertEquals(0, activity.adContainer.getChildCount());
        WhatsappActivityTest.back(activity);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetFragment");
        assertEquals(0, ((ViewGroup) sheet.getView().findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void onlyACompletedPurchaseKeepsTheSubscription() throws Exception {
        // A stored flag with no purchase behind it is cleared at start, with a toast.
        prefs.setSubscribed(true);
        startApp();
        assertFalse(prefs.isSubscribed());
        assertEquals("No subscriptions found! ", ShadowToast.getTextOfLatestToast());

        // A purchase in state 4 does not set the flag.
        a_2.addTestPurchase(purchase(4));
        startApp();
        assertFalse(prefs.isSubscribed());
    }
}
