// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not the real SDK; no interstitial ever exists here.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
