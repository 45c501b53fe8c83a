// Stand-in for AdMob's adapter class, which names the extras' owner.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
