/*
 * A single callback object shared by many unrelated listener interfaces: billing, swipe refresh,
 * activity results and several callback interfaces from other packages. Each constructor stores
 * its argument as target together with a kind number. onActivityResult and onRefresh switch on
 * kind, while the other callbacks cast target directly. An instance therefore works only for the
 * callbacks that match the constructor that built it; any other call fails the cast with
 * ClassCastException.
 */
package app.statussaver.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import billing.SkuStateRepository;
import com.android.billingclient.api.Purchase;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragmentNew;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import h4.j0_2;
import h4.q0_2;
import h4.r1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.AppPrefs;

public final class PermissionResultHandler implements r2.f_2, r2.b_2,
        SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback, d6.o_2.b_2,
        d6.o_2.a_2, d6.g_2, m4.l_2,
        com.google.android.exoplayer2.source.rtsp.f_2.c_2, k4.h_2.a_2, e6.j_2.b_2.a_2 {
    /**
     * Kind follows the constructor: 0 is the app, 1 a purchase, 2 to 5 the four fragments, and 6,
     * 7, 10, 11 and 12 the remaining target types.
     */
    public final int kind;
    public final Object target;

    @Override
    public void a(Object source) {
        // Works only for kind 7: target is read as j0_2, and its field C is passed to w on the
        // source.
        j0_2 player = (j0_2) target;
        ((r1_2.c_2) source).w(player.C);
    }


    @Override
    public void c(Object observer) {
        // target must be an Exception; it is passed on to e of the observer.
        Exception ex = (Exception) target;
        ((com.google.android.exoplayer2.drm.e_2.a_2) observer).e(ex);
    }



    @Override
    public void onActivityResult(Object object) {
        switch (kind) {
            case 3:
                WhatsappRecentVideosFragment fragment = (WhatsappRecentVideosFragment) target;
                // Used with kind 3, where the result is a map from each requested permission to
                // whether it was granted.
                Map<String, Boolean> result = (Map<String, Boolean>) object;
                // verify that all permissions are granted
                boolean allGranted = true;
                for (boolean granted : result.values()) {
                    // Example: {A: true, B: false} stops at B with allGranted false and shows the
                    // denied toast. An empty map leaves allGranted true and shows the granted
                    // toast.
                    allGranted = allGranted && granted;
                    // stop at first false
                    if (!allGranted) {
                        break;
                    }
                }
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(allGranted ? R.string.permissiion_granted : R.string.permission_denied), Toast.LENGTH_LONG).show();
                return;
            default:
                // Every kind other than 3 lands here, so the target must be a
                // WhatsappSavedFragment (kind 5). Results other than RESULT_OK show nothing.
                WhatsappSavedFragment fragment2 = (WhatsappSavedFragment) target;
                ActivityResult result2 = (ActivityResult) object;
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(fragment2.getActivity(), "deleted", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Kind 2 refreshes the images fragment; every other kind is treated as the new videos
        // fragment (kind 4).
        switch (kind) {
            case 2:
                WhatsappRecentImagesFragment fragment = (WhatsappRecentImagesFragment) target;
                new ArrayList<>();
                fragment.updateVisibility();
                // setRefreshing(false) stops the pull indicator; without it the spinner keeps
                // turning until something else clears it.
                fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            default:
                WhatsappRecentVideosFragmentNew fragmentNew = (WhatsappRecentVideosFragmentNew) target;
                new ArrayList<>();
                fragmentNew.updateVisibility();
                fragmentNew.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void g(Object object, d6.k_2 listener) {
        // Kind 6: passes the stored r1_2, and the listener wrapped in r1_2.d_2, to the callback's
        // c.
        r1_2 factory = (r1_2) target;
        r1_2.c_2 callback = (r1_2.c_2) object;
        callback.c(factory, new r1_2.d_2(listener));
    }


    @Override
    public m4.h_2[] h() {
        // Returns a one-element array. It holds a q5.k_2 built from factory.a(output) when
        // factory.b(output) is true, and otherwise a g5.k_2.b_2 on the same output.
        q0_2 extractorOutput = (q0_2) target;
        q5.j_2 factory = q5.j_2.a;
        return new m4.h_2[]{factory.b(extractorOutput) ? new q5.k_2(factory.a(extractorOutput)
        , extractorOutput) : new g5.k_2.b_2(extractorOutput)};
    }

    @Override
    public void e(r2.e_2 billingResult, List purchases) {
        // Kind 0. When field a is 0 and the list is non-empty, the subscribed flag becomes true if
        // any purchase has a() equal to 1, and no toast is shown. An empty list, or a non-zero a,
        // clears the flag and shows a toast; for a non-zero a the toast includes field b.
        MyApp a = (MyApp) target;
        String message;
        if (billingResult.a == 0) {
            if (purchases.size() > 0) {
                boolean purchased = false;
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase.a() == 1) {
                        purchased = true;
                    }
                    if (!purchase.d()) {
                        // Reassigned for each purchase whose d() is false, so the app keeps the
                        // listener made for the last such purchase.
                        a.acknowledgeListener = new AcknowledgeListener(a);
                        if (purchase.a() == 1) {
                            Log.e("BillingClient", "MyBillingClient::" + purchase.a);
                            Log.e("BillingClient", "MyBillingClient::" + purchase.b);
                            if (!purchase.d()) {
                                String purchaseToken = purchase.b();
                                if (purchaseToken == null) {
                                    // A null token throws out of the loop before setSubscribed
                                    // runs, leaving the stored flag as it was.
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                r2.a_2 params = new r2.a_2();
                                params.a = purchaseToken;
                                // The params carry the purchase token and are sent, with the app's
                                // acknowledgeListener, to billingClient.a.
                                a.billingClient.a(params, a.acknowledgeListener);
                            }
                        }
                    }
                }
                AppPrefs.getInstance(a).setSubscribed(purchased);
                return;
            }

            AppPrefs.getInstance(a).setSubscribed(false);
            message = "No subscriptions found! ";
        } else {
            Log.e("BILLING", "Problem getting subscriptions: " + billingResult.b);

            AppPrefs.getInstance(a).setSubscribed(false);
            message = "Problem getting subscriptions: " + billingResult.b;
        }
        Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void i(r2.e_2 billingResult) {
        // Kind 1. When field a is 0, every SKU of the stored purchase is marked purchased and
        // acknowledged, and the SKU list is posted. postValue delivers the list on the main
        // thread, so this can run on any thread. A non-zero a changes nothing.
        Purchase purchase = (Purchase) target;
        if (billingResult.a == 0) {
            for (String sku : purchase.c()) {
                SkuStateRepository.setSkuState(sku, SkuStateRepository.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
            }
            SkuStateRepository.acknowledgedSkus.postValue(purchase.c());
        }
    }


    public void k(Display display) {
        e6.j_2 releaseHelper = (e6.j_2) target;
        long frameDeadline;
        if (display != null) {
            // Kind 12. Field k gets the frame period in nanoseconds and l gets 80 percent of it.
            // Example: at 60 Hz, k = 1e9 / 60 = 16666666 after the long cast, and l = 16666666 *
            // 80 / 100 = 13333332. Multiplying before dividing keeps the precision.
            frameDeadline = (releaseHelper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, a warning is logged and both fields get the same fixed value.
            frameDeadline = -9223372036854775807L;
            releaseHelper.k = -9223372036854775807L;
        }
        releaseHelper.l = frameDeadline;
    }


    public PermissionResultHandler(MyApp a) {

        this.kind = 0;
        this.target = a;
    }
    public PermissionResultHandler(Purchase p) {

        this.kind = 1;
        this.target = p;
    }

    public PermissionResultHandler(WhatsappRecentImagesFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public PermissionResultHandler(WhatsappRecentVideosFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public PermissionResultHandler(WhatsappRecentVideosFragmentNew fragment2) {
        this.kind = 4;
        this.target = fragment2;
    }

    public PermissionResultHandler(WhatsappSavedFragment fragment2) {
        this.kind = 5;
        this.target = fragment2;
    }

    public PermissionResultHandler(RtspMediaSource r) {
        this.kind = 10;
        this.target = r;
    }

    public PermissionResultHandler(e6.j_2 j) {
        this.kind = 12;
        this.target = j;
    }

    public PermissionResultHandler(r5.d_2 d) {
        this.kind = 11;
        this.target = d;
    }

    public PermissionResultHandler(j0_2 j) {
        this.kind = 7;
        this.target = j;
    }

    public PermissionResultHandler(r1_2 r) {
        this.kind = 6;
        this.target = r;
    }
}
