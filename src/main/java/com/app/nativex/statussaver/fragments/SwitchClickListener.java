/*
 * One click handler serves five screens, and the constructor overload fixes type to 0 to 4 for the
 * billing dialog, exit sheet, recent videos, new videos and saved fragments. Type 0 runs a
 * purchase launch inline: it checks the selected SKU, fills purchase parameters, checks the
 * client's feature flags, builds a buy-intent bundle, waits up to 5000 ms for the result, and
 * opens ProxyBillingActivity with the returned PendingIntent. Each failure passes a result to
 * clientImpl.g and returns. The other types dismiss the exit sheet, fade out and hide
 * notifications, or open the chosen status folder.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks2.u_2;
import app.tasks2.BuyIntentCall;

import utils.AppPrefs;
import utils.Paths;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Only the constructors set this value, from 0 to 4, and it selects the onClick branch. It
     * must match the runtime class of target, or the cast in that branch throws.
     */
    public final int type;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BillingDialogFragment billingDialog = (BillingDialogFragment) target;
                // Default to the first available SKU
                if (billingDialog.selectedSku == null) {
                    // With no SKU selected and an empty skuDetailsList, get(0) throws
                    // IndexOutOfBoundsException.
                    billingDialog.selectedSku = billingDialog.skuDetailsList.get(0);
                }

                SkuDetails skuDetails = billingDialog.selectedSku;
                // Only the selected SKU goes into the purchase, so this list holds one entry. That
                // entry can be null only if the dialog's first SKU was null.
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(skuDetails);
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int size = skuDetailsList.size();
                // A null entry is rejected here with IllegalArgumentException before any billing
                // call is made.
                for (int i = 0; i < size; i++) {
                    SkuDetails skuDetails1 = skuDetailsList.get(i);
                    if (skuDetails1 == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                // In a multi-SKU list, every entry must share the first SKU's type and package
                // name. The only exception is when either side is of type play_pass_subs, which
                // skips both checks.
                if (skuDetailsList.size() > 1) {
                    SkuDetails skuDetails1 = skuDetailsList.get(0);
                    String type = skuDetails1.b();
                    int size1 = skuDetailsList.size();
                    for (int i = 0; i < size1; i++) {
                        SkuDetails thisdetails = skuDetailsList.get(i);
                        if (!type.equals("play_pass_subs") && !thisdetails.b().equals("play_pass_subs") && !type.equals(thisdetails.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String oldSkuPackageName = skuDetails1.c();
                    int size2 = skuDetailsList.size();
                    for (int i = 0; i < size2; i++) {
                        SkuDetails skuDetails2 = skuDetailsList.get(i);
                        if (!type.equals("play_pass_subs") && !skuDetails2.b().equals("play_pass_subs") && !oldSkuPackageName.equals(skuDetails2.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }

                // Purchase flow parameters for the selected SKU
                r2.d_2 billingParams = new r2.d_2();
                // Field a is true when the SKU's c() is non-empty. It counts as an extra param in
                // the hasExtraParams test below.
                billingParams.a = !skuDetailsList.get(0).c().isEmpty();
                billingParams.b = null;
                billingParams.d = null;
                billingParams.c = null;
                billingParams.e = 0;
                billingParams.f = skuDetailsList;
                billingParams.g = false;

                // If billingListener is null, the whole purchase is skipped and the click does
                // nothing.
                BillingClient billingClient = billingDialog.billingListener;
                if (billingClient != null) {
                    Activity activity = billingDialog.activity;
                    BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
                    // Every failure return in this branch first passes a result object to
                    // clientImpl.g, and no purchase screen is opened.
                    if (!clientImpl.b()) {
                        clientImpl.g(r2.n_2.l);
                        return;
                    }

                    List<SkuDetails> skuDetailsList1 = new ArrayList<>();
                    skuDetailsList1.addAll(billingParams.f);
                    SkuDetails firstSku = skuDetailsList1.get(0);
                    String itemType = firstSku.b();
                    // Only item type "subs" needs client flag h. Other item types pass this check.
                    if (itemType.equals("subs") && !clientImpl.h) {
                        s7.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        clientImpl.g(r2.n_2.n);
                        return;
                    }
                    // Example: a SKU with a non-empty c() sets billingParams.a, so hasExtraParams
                    // is true and a client without j is refused with r2.n_2.g.
                    boolean hasExtraParams = billingParams.g || billingParams.b != null || billingParams.d != null || billingParams.e != 0 || billingParams.a;
                    if (hasExtraParams && !clientImpl.j) {
                        s7.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        clientImpl.g(r2.n_2.g);
                        return;
                    }
                    if (skuDetailsList1.size() > 1 && !clientImpl.o) {
                        s7.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        clientImpl.g(r2.n_2.o);
                        return;
                    }
                    // Joins the SKUs' toString values with ", " for the log line and the error
                    // messages below. With one SKU, sku4 is just that SKU's string.
                    String sku4 = "";
                    int i4 = 0;
                    while (i4 < skuDetailsList1.size()) {
                        String valueOf = String.valueOf(sku4);
                        String valueOf2 = String.valueOf(skuDetailsList1.get(i4));
                        StringBuilder sb = new StringBuilder(valueOf.length() + valueOf2.length());
                        sb.append(valueOf);
                        sb.append(valueOf2);
                        sku4 = sb.toString();
                        if (i4 < skuDetailsList1.size() - 1) {
                            sku4 = String.valueOf(sku4).concat(", ");
                        }
                        i4++;
                    }
                    int valueOf3 = String.valueOf(sku4).length();
                    // The two fixed text pieces appended next add up to 41 characters (28 plus
                    // 13), so the builder starts at the full final length.
                    StringBuilder sb2 = new StringBuilder(valueOf3 + 41 + itemType.length());
                    sb2.append("Constructing buy intent for ");
                    sb2.append(sku4);
                    sb2.append(", item type: ");
                    sb2.append(itemType);
                    s7.a_2.e("BillingClient", sb2.toString());

                    Callable buyintentcall;
                    // Only this path builds the extras bundle. The u_2 path receives just
                    // clientImpl, firstSku and itemType.
                    if (clientImpl.j) {
                        boolean supportsApiV9 = clientImpl.k;
                        final boolean enablePendingPurchases = clientImpl.p;
                        String libraryVersion = clientImpl.b;
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        if (billingParams.e != 0) {
                            bundle.putInt("prorationMode", billingParams.e);
                        }
                        if (!TextUtils.isEmpty(billingParams.b)) {
                            bundle.putString("accountId", billingParams.b);
                        }
                        if (!TextUtils.isEmpty(billingParams.d)) {
                            bundle.putString("obfuscatedProfileId", billingParams.d);
                        }
                        if (billingParams.g) {
                            bundle.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(billingParams.c)) {
                            bundle.putString("oldSkuPurchaseToken", billingParams.c);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases is sent only when the client has both k and p
                        // set.
                        if (supportsApiV9 && enablePendingPurchases) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        ArrayList<String> oldSkuPurchaseId = new ArrayList<>();
                        ArrayList<String> skuDetailsSerializedDocidList = new ArrayList<>();
                        ArrayList<String> serializedDocidList = new ArrayList<>();
                        ArrayList<Integer> offerTypeList = new ArrayList<>();
                        ArrayList<String> oldSkuPurchaseIdsList = new ArrayList<>();
                        int skuCount = skuDetailsList1.size();
                        boolean hasOldSkuPurchaseId = false;
                        boolean shouldSubscibe = false;
                        int offerType = 0;
                        boolean isOfferTypePresent = false;
                        // One pass fills four parallel lists, each with one entry per SKU even
                        // when that entry is blank. It also sets a flag whenever any SKU has a
                        // non-empty value, and each list is sent only if its flag is set. Example:
                        // offer types [0, 2] make offerType 1, and the whole list [0, 2] is sent.
                        // skuDetailsTokens is different: it collects only the non-empty tokens.
                        for (int i = 0; i < skuCount; i++) {
                            SkuDetails eachsku = skuDetailsList1.get(i);
                            if (!eachsku.b.optString("skuDetailsToken").isEmpty()) {
                                oldSkuPurchaseId.add(eachsku.b.optString("skuDetailsToken"));
                            }
                            String skuToken = eachsku.a;
                            String oldSkuToken = "";
                            try {
                                // offer_id_token is read from the JSON string in eachsku.a. If
                                // that string does not parse, the token stays empty and the SKU
                                // adds an empty entry.
                                oldSkuToken = new JSONObject(skuToken).optString("offer_id_token");
                            } catch (JSONException e) {
                            }
                            String oldSkuPurchaseToken = oldSkuToken;
                            String skuId = eachsku.b.optString("offer_id");
                            int newoffertype = eachsku.b.optInt("offer_type");
                            String oldserializedDocid = eachsku.b.optString("serializedDocid");
                            skuDetailsSerializedDocidList.add(oldSkuPurchaseToken);
                            hasOldSkuPurchaseId |= !TextUtils.isEmpty(oldSkuPurchaseToken);
                            serializedDocidList.add(skuId);
                            shouldSubscibe |= !TextUtils.isEmpty(skuId);
                            offerTypeList.add(newoffertype);
                            offerType |= newoffertype != 0 ? 1 : 0;
                            isOfferTypePresent |= !TextUtils.isEmpty(oldserializedDocid);
                            oldSkuPurchaseIdsList.add(oldserializedDocid);
                        }
                        if (!oldSkuPurchaseId.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", oldSkuPurchaseId);
                        }
                        // A non-empty offer token requires client flag m. Without it, the purchase
                        // is refused with r2.n_2.h before anything is sent.
                        if (hasOldSkuPurchaseId) {
                            if (!clientImpl.m) {
                                clientImpl.g(r2.n_2.h);
                                return;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuDetailsSerializedDocidList);
                        }
                        if (shouldSubscibe) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", serializedDocidList);
                        }
                        if (offerType != 0) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypeList);
                        }
                        if (isOfferTypePresent) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", oldSkuPurchaseIdsList);
                        }
                        boolean hasSkuPackageName;
                        // hasSkuPackageName feeds the API version choice below, where version 15
                        // is possible only when a package name was put in the bundle.
                        if (!TextUtils.isEmpty(firstSku.c())) {
                            bundle.putString("skuPackageName", firstSku.c());
                            hasSkuPackageName = true;
                        } else {
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // The first SKU goes to the buy call directly. Any further SKUs are sent
                        // as the parallel additionalSkus and additionalSkuTypes lists, built from
                        // their a() and b() values.
                        if (skuDetailsList1.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList1.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList1.size() - 1);
                            for (int i = 1; i < skuDetailsList1.size(); i++) {
                                additionalSkus.add(skuDetailsList1.get(i).a());
                                additionalSkuTypes.add(skuDetailsList1.get(i).b());
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                        // When the launching activity's intent carries PROXY_PACKAGE, its name and
                        // installed versionName are added. If the package is not installed, the
                        // literal text "package not found" is stored instead and the purchase goes
                        // on.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                PackageInfo packageInfo = clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0);
                                bundle.putString("proxyPackageVersion", packageInfo.versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // Billing API version used for the buy intent request
                        final int apiVersion = clientImpl.n && hasSkuPackageName ? 15 : clientImpl.k ? 9 : billingParams.g ? 7 : 6;
                        buyintentcall = new BuyIntentCall(clientImpl, apiVersion, firstSku, itemType, billingParams, bundle);
                    }
                    // Clients without extra-params support use the basic buy intent call
                    else {
                        buyintentcall = new u_2(clientImpl, firstSku, itemType);
                    }

                    // submit.get below blocks the click thread, which Android runs on the main
                    // thread, for at most 5000 ms. When that wait expires, the resulting
                    // TimeoutException leads to the r2.n_2.m result.
                    Future<?> submit = clientImpl.i(buyintentcall, 5000L, null, clientImpl.c);
                    try {
                        Bundle buyIntentBundle = (Bundle) submit.get(5000L, TimeUnit.MILLISECONDS);
                        // A non-zero response code is returned as a new r2.e_2 holding the code
                        // and debug message. Only code 0 goes on to open ProxyBillingActivity with
                        // the bundle's BUY_INTENT PendingIntent.
                        int responseCode = s7.a_2.a(buyIntentBundle, "BillingClient");
                        final String debugmessage = s7.a_2.d(buyIntentBundle, "BillingClient");
                        if (responseCode != 0) {
                            s7.a_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            r2.e_2 billingResult = new r2.e_2();
                            billingResult.a = responseCode;
                            billingResult.b = debugmessage;
                            clientImpl.g(billingResult);
                            return;
                        }
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                        return;

                    } catch (CancellationException | TimeoutException e) {
                        String sku = sku4;
                        s7.a_2.f("BillingClient", "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                        clientImpl.g(r2.n_2.m);
                        return;
                    } catch (Exception e2) {
                        String sku = sku4;
                        s7.a_2.f("BillingClient", "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                        clientImpl.g(r2.n_2.l);
                        return;
                    }
                }
                break;
            }
            case 1:
                // Type 1 only closes the exit sheet.
                ExitBottomSheetFragment exitFragment = (ExitBottomSheetFragment) target;
                exitFragment.dismiss();
                break;
            case 2:
                WhatsappRecentVideosFragment videosFragment = (WhatsappRecentVideosFragment) target;
                // The fade listener is attached again on each click. Notifications hide when the
                // fade ends, while checkPermissionState runs at once.
                videosFragment.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        videosFragment.hideNotifications();
                    }

                    @Override
                    public void onAnimationRepeat(android.view.animation.Animation animation) {

                    }
                });
                videosFragment.notificationsLayout.startAnimation(videosFragment.fadeOutAnimation);
                videosFragment.checkPermissionState();
                break;
            case 3:
                WhatsappRecentVideosFragmentNew videosFragmentNew = (WhatsappRecentVideosFragmentNew) target;
                try {
                    AppPrefs appPreferences = AppPrefs.getInstance(MyApp.instance);
                    // currentstatussource defaults to 0. A value of 0 opens the WhatsApp status
                    // folder, 1 opens the Business one, and other values do nothing. Any exception
                    // sends the user to the all-files-access settings screen under request code
                    // 1234.
                    int defaultPosition = appPreferences.preferences.getInt("currentstatussource", 0);

                    if (defaultPosition == 0) {
                        videosFragmentNew.openWhatsappFolder(Paths.getWhatsappStatusPath());
                    } else if (defaultPosition == 1) {
                        videosFragmentNew.openWhatsappFolder(Paths.getWhatsappBusinessStatusPath());

                    }
                } catch (Exception e) {

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    videosFragmentNew.startActivityForResult(intent, 1234);
                }
                break;
            default:
                // Type 4 and any other value land here, so target must be a WhatsappSavedFragment.
                // In this case the fade runs on the recycler view, and reloadItems is called
                // without waiting for it to finish.
                WhatsappSavedFragment whatsappSavedFragment = (WhatsappSavedFragment) target;
                whatsappSavedFragment.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        whatsappSavedFragment.hideNotifications();
                    }

                    @Override
                    public void onAnimationRepeat(android.view.animation.Animation animation) {

                    }
                });
                whatsappSavedFragment.recyclerView.startAnimation(whatsappSavedFragment.fadeOutAnimation);
                whatsappSavedFragment.reloadItems();
                break;
        }
    }

    public SwitchClickListener(BillingDialogFragment target) {
        this.type = 0;
        this.target = target;
    }

    public SwitchClickListener(ExitBottomSheetFragment target) {
        this.type = 1;
        this.target = target;
    }

    public SwitchClickListener(WhatsappRecentVideosFragment target) {
        this.type = 2;
        this.target = target;
    }

    public SwitchClickListener(WhatsappRecentVideosFragmentNew target) {
        this.type = 3;
        this.target = target;
    }

    public SwitchClickListener(WhatsappSavedFragment target) {
        this.type = 4;
        this.target = target;
    }
}
