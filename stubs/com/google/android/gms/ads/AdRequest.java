// Stand-in for AdMob's request: logged, it tells non-personalised ones.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    private final Bundle extras;

    private AdRequest(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "1".equals(extras.getString("npa")) ? " non-personalised" : "";
    }

    public static class Builder {

        private final Bundle extras = new Bundle();

        /**
         * Ignores the adapter class; AdMob keeps each extras bundle per adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
