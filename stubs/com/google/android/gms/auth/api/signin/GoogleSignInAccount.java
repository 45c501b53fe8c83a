// Stand-in for Google sign-in (sign-in service).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
