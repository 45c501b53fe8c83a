// Stand-in for AdMob's adapter class (ad service), which names the extras' owner.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
