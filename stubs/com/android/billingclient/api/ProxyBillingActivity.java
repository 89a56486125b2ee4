package com.android.billingclient.api;

import android.app.Activity;

/** Stand-in for the billing client's activity that shows the purchase screen. */
public class ProxyBillingActivity extends Activity {
}
