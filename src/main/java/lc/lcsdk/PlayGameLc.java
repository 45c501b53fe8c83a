/*
 * Adds Google Play Games sign-in, leaderboards and achievements to the activity chain below
 * MainActivity. onCreate stores the instance in the static playGameLc and tries a silent sign-in.
 * Each public leaderboard or achievement method first calls isSignedIn. When there is no last
 * signed-in account, isSignedIn launches the interactive sign-in and returns false, so the request
 * is dropped and must be repeated after signing in. The sign-in result returns through
 * onActivityResult, which shows a dialog on failure; exceptions are printed and swallowed.
 */
package lc.lcsdk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class PlayGameLc extends UmengLc {

    /**
     * Handle to the most recently created instance, reassigned on each onCreate.
     */
    public static PlayGameLc playGameLc;

    /**
     * Only this request code is checked in onActivityResult; the leaderboard and achievement codes
     * below are passed on but never checked.
     */
    private static int RC_SIGN_IN = 1005;
    // request codes we use when invoking an external activity
    private final static int RC_LEADERBOARD_UI = 9004;
    private static final int RC_ACHIEVEMENT_UI = 9003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playGameLc = this;

        //登陆
        signInSilently();
    }

    //Leaderboard
    public void submitScore(String sLeaderboardID, int nScore) {
        // The score upload is fire-and-forget, since submitScore returns nothing here; only
        // exceptions thrown during the call reach the catch.
        try {
            if (!isSignedIn()) {
                return;
            }
            LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this));
            leaderboardsClient.submitScore(sLeaderboardID, nScore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLeaderboard() {
        try {
            if (!isSignedIn()) {
                return;
            }
            LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this));
            // The leaderboard screen opens only if the intent task succeeds; a failed task is
            // ignored.
            leaderboardsClient.getAllLeaderboardsIntent()
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Achievements
    public void unlockAchievement(String sAchievementID) {
        try {
            if (!isSignedIn()) {
                return;
            }
            AchievementsClient achievementsClient = Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this));
            achievementsClient.unlock(sAchievementID);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showAchievements() {
        try {
            if (!isSignedIn()) {
                return;
            }
            Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .getAchievementsIntent()
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -----login-----
    private boolean isSignedIn() {
        // A false result also opens the sign-in screen, so calling several of these methods while
        // signed out can launch it more than once.
        try {
            if (GoogleSignIn.getLastSignedInAccount(this) == null) {
                startSignInIntent();
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void startSignInIntent() {
        try {
            GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                    GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
            Intent intent = signInClient.getSignInIntent();
            startActivityForResult(intent, RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The account from a successful silent sign-in is not kept, because later calls fetch it again
     * with getLastSignedInAccount. A failure is ignored, and interactive sign-in starts only when
     * a Play Games method is called.
     */
    private void signInSilently() {
        try {
            GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                    GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
            // Passing this activity ties the listener to it, so the callback is dropped if the
            // activity stops first.
            signInClient.silentSignIn().addOnCompleteListener(this,
                    new OnCompleteListener<GoogleSignInAccount>() {
                        @Override
                        public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                            if (task.isSuccessful()) {
                                // The signed in account is stored in the task's result.
                                GoogleSignInAccount signedInAccount = task.getResult();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent intent) {
        try {
            // super is called first so parent classes still receive every result, including the
            // leaderboard and achievement codes.
            super.onActivityResult(requestCode, responseCode, intent);

            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
                if (result.isSuccess()) {
                    // The signed in account is stored in the result.
                    GoogleSignInAccount signedInAccount = result.getSignInAccount();
                } else {
                    // A fixed text is used when the status carries no message, so the dialog is
                    // never blank.
                    String message = result.getStatus().getStatusMessage();
                    if (message == null || message.isEmpty()) {
                        message = "Sign In Error";
                    }
                    new AlertDialog.Builder(this).setMessage(message)
                            .setNeutralButton(android.R.string.ok, null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
