package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing client's purchase: one purchase, read from its JSON. */
public class Purchase {
    /** The JSON the purchase was read from. */
    public final String a;
    /** The signature of that JSON. */
    public final String b;
    private final JSONObject json;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.json = new JSONObject(json);
    }

    /** The purchase state: 1 purchased, 2 pending. */
    public int a() {
        return json.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    /** The purchase token. */
    public String b() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** The SKU ids bought. */
    public ArrayList<String> c() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }

    /** Whether the purchase was acknowledged. */
    public boolean d() {
        return json.optBoolean("acknowledged", true);
    }
}
