// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not the real SDK; no native ad ever exists here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
