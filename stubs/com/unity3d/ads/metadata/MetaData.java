// Stand-in for Unity Ads' metadata: commit logs the values.
package com.unity3d.ads.metadata;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class MetaData {

    private final HashMap<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void commit() {
        Log.i("UnityAds", "MetaData " + values);
    }
}
