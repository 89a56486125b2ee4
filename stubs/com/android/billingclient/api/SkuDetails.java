package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing client's SKU details: one plan, read from its JSON. */
public class SkuDetails {
    /** The JSON the details were read from. */
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        // Accepts empty productId; the library throws there.
        this.b = new JSONObject(json);
    }

    /** The SKU id. */
    public String a() {
        return b.optString("productId");
    }

    /** The SKU type, such as "subs". */
    public String b() {
        return b.optString("type");
    }

    /** The package the SKU belongs to; empty for the app's own SKUs. */
    public String c() {
        return b.optString("packageName");
    }
}
