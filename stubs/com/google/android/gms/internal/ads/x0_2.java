// Stand-in for the ads SDK's image sink.
package com.google.android.gms.internal.ads;

import ads.MessageBuilder;

public class x0_2 {
    public final Object h = new Object();
    public MessageBuilder a;
}
