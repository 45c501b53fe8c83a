// Stand-in for Google sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
