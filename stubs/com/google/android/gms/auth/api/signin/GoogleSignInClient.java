// Stand-in for Google sign-in: silent sign-in succeeds once an account signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return new Task<>(GoogleSignIn.lastAccount);
    }
}
