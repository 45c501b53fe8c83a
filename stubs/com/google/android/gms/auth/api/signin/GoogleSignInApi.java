// Stand-in for Google sign-in: a result intent's account becomes the last signed-in one.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = null;
        if (data.hasExtra("account")) {
            account = GoogleSignIn.lastAccount = new GoogleSignInAccount();
        }
        return new GoogleSignInResult(account, new Status(data.getStringExtra("statusMessage")));
    }
}
