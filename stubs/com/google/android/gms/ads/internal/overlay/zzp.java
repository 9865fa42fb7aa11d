// Stand-in for Google Mobile Ads' internal overlay callback zzp
// (com.google.android.gms.ads.internal.overlay; play-services-ads is not served by the registry):
// the one member the app's code calls on it, zzbt().
package com.google.android.gms.ads.internal.overlay;

public interface zzp {
    void zzbt();
}
