// Stand-in for the ads SDK's background task runner.
package com.google.android.gms.internal.ads;

public class v1_2 {
}
