// Stand-in for the ads SDK's native ad options (AdChoices placement).
package com.google.android.gms.internal.ads;

public class zzblv {
    /** AdChoices placement. */
    public int s;
}
