// Stand-in for Google Play services: a finished task, successful when it has a result.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public TResult getResult() {
        return result;
    }

    /**
     * Runs the listener at once and ignores the activity; Play services calls it later.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (result != null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
