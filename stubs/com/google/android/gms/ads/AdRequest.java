// Stand-in for the ads SDK's ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Builds an ad request. */
    public static class Builder {
    }
}
