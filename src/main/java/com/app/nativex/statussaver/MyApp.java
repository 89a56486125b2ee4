/*
 * Points three static context fields at the application, then builds the billing client with a
 * purchases listener and starts its connection with a setup listener given this app.
 * WhatsappActivity takes billingClient from here, so this onCreate must have run before any screen
 * uses billing.
 */
package com.app.nativex.statussaver;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import app.statussaver.listeners.AcknowledgeListener;
import app.statussaver.listeners.BillingSetupListener;
import app.statussaver.listeners.PurchasesListener;

/**
 * The application: holds the app context and the billing client, and checks the subscription
 * when the app starts.
 */
public class MyApp extends Application {
    public static Context context;
    public static Context instance;
    public static Context appContext;

    public com.android.billingclient.api.a_2 billingClient;
    public AcknowledgeListener acknowledgeListener;
    public ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // All three fields hold the Application object itself, which lives as long as the process,
        // so keeping it in statics holds no activity.
        context = instance = appContext = this;
        billingClient = BillingClient.newBuilder(this).setListener(new PurchasesListener(this)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingSetupListener(this));
    }
}
