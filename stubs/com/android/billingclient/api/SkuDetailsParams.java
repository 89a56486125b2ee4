package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the billing client's plan query: the SKU ids and the SKU type asked for. */
public final class SkuDetailsParams {
    List<String> skus = new ArrayList<>();
    String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder for a plan query. */
    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = new ArrayList<>(skus);
            return this;
        }

        /** Sets the SKU type, such as "subs". */
        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            // Unset type passes here; the library's build throws.
            return params;
        }
    }
}
