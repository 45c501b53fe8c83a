/*
 * Robolectric tests that start the main activity, or run AdsManager.init on a spied activity with
 * a chosen config. They judge the ad networks, consent flow, house ad, exit screen and Play Games
 * calls by exact log lines, toasts and started intents. AdsManager keeps its networks and settings
 * in static fields, so clearAds runs first and some tests set values by hand. lastStarted drains
 * queued intents so that later checks see only new screens.
 */
package lc.lcsdk;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;

import com.admob.eu.consent.EuConsentDialog;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.stream.Collectors;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.lc.AdsExitLc;
import lc.lcsdk.lc.LcAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // AdsManager keeps its networks in static fields: each test begins with none.
    @Before
    public void clearAds() {
        AdsManager.adsLc.clear();
        AdsManager.adBannerLc = null;
    }

    static MainActivity start() {
        // setup runs create, start and resume, so anything onCreate starts, such as the consent
        // question, is already queued on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Runs AdsManager.init with this config.xml, or with no file for null.
    static void startWithConfig(String xml) throws Exception {
        Activity activity = spy(Robolectric.buildActivity(Activity.class).setup().get());
        AssetManager assets = mock(AssetManager.class);
        doReturn(assets).when(activity).getAssets();
        // For null nothing is stubbed, so the mock's open returns null for every path; the test
        // then expects the Get Ids Error toast.
        if (xml != null) {
            when(assets.open("games/config.xml")).thenReturn(new ByteArrayInputStream(xml.getBytes()));
        }
        AdsManager.init(activity);
        // Drains intents started during init, such as the consent question, so checks see only
        // what the test triggers.
        lastStarted();
    }

    // The log lines that hold this text, as "tag message".
    static String log(String sText) {
        // Each match ends with a newline, so no match gives an empty string and exact multi-line
        // comparisons work.
        return ShadowLog.getLogs().stream().map(item -> item.tag + " " + item.msg + "\n")
                .filter(line -> line.contains(sText)).collect(Collectors.joining());
    }

    // The newest activity intent started since the last call, or null; Robolectric gives it first.
    static Intent lastStarted() {
        Intent newest = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The empty loop pops every remaining intent, leaving the queue empty for the next call.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return newest;
    }

    // Opens the screen just started, if it is this one.
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = lastStarted();
        // With nothing started the intent is null, and this line throws before comparing.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Clicks the last view that shows this text.
    static void click(Activity activity, String sText) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches any text containing the string, ignoring case. Buttons are
        // added after the screen's title text, so taking the last match prefers the button, and no
        // match makes get throw.
        activity.getWindow().getDecorView().findViewsWithText(views, sText, View.FIND_VIEWS_WITH_TEXT);
        views.get(views.size() - 1).performClick();
    }

    // The networks AdsManager created, with their weights.
    static String networks() {
        return AdsManager.adsLc.stream().map(adLc -> adLc.getClass().getSimpleName() + " " + adLc.weight)
                .collect(Collectors.joining(", "));
    }

    @Test
    public void appStartHooksTheShellAndTakesTheUmengKeyFromTheManifestThenTheConfig() {
        assertEquals("ShellGlobal gameAttachBaseContext\nShellGlobal gameOnCreate\n", log("ShellGlobal"));
        assertEquals("5f0000000000000000000001", AdsId.appKey);
        start();
        assertEquals("5f0000000000000000000002", AdsId.appKey);
    }

    @Test
    public void mainScreenReadsTheConfigAndCreatesEachNetworkWithWeight() {
        start();
        assertEquals("1_2", AdsId.facebookRewardId);
        assertEquals("AdmobLc 100, ChartboostAd 50, UnityAdsAd 50, IronSourceAd 50, FacebookAd 50", networks());
    }

    @Test
    public void testLogShowsEveryLogLineOverTheScreen() throws Exception {
        startWithConfig("<c><TestLog>TRUE</TestLog></c>");
        assertTrue(LogLc.textView.isShown());
        String text = LogLc.textView.getText().toString();
        // The overlay gets every LogLc line, from the TestLog flag first to the Facebook weight
        // last, which is -1 here because that tag is absent.
        assertTrue(text, text.startsWith("bTestLog:true\nAdsId.privacyPolicyUrl:null\n") && text.endsWith("facebookWeight:-1\n"));
    }

    @Test
    public void missingTagShowsTheErrorAndSkipsThatNetworkButGivesItConsent() throws Exception {
        // Most tags are missing and chartboostWeight is not a number. The test expects the error
        // toast, no appId, AdmobLc at -1 and UnityAdsAd at 5, and Chartboost dropped yet still
        // given consent.
        startWithConfig("<c><TestLog>yes</TestLog><unityAdsWeight>5</unityAdsWeight><chartboostWeight>x</chartboostWeight></c>");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Get Ids Error!"));
        // Unlike TRUE, yes leaves test logging off.
        assertFalse(AdsManager.bTestLog);
        assertNull(AdsId.appId);
        assertEquals("AdmobLc -1, UnityAdsAd 5", networks());
        assertTrue(log("Chartboost").contains("setPIDataUseConsent"));
        clearAds();
        startWithConfig("<c/>");
        AdsManager.showInterstitialAdOnly();
        // The trailing space keeps UnityAds lines out, so only Unity lines such as
        // LcSdk.OnLcMessage(NotAdmobFull) match.
        assertTrue(log("Unity ").contains("NotAdmobFull"));
    }

    @Test
    public void withoutConfigOnlyAdMobRunsAndNoAdSendsNotAdmobFullThenOpensLcAds() throws Exception {
        // No config will override these static settings, so they are set here; a null full-screen
        // id leaves AdMob with no interstitial.
        AdsId.admobFullId = null;
        AdsManager.admobWeight = 100;
        AdsManager.chartboostWeight = AdsManager.unityAdsWeight = AdsManager.ironSourceWeight = AdsManager.facebookWeight = 0;
        startWithConfig(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Get Ids Error!"));
        assertEquals("AdmobLc 100", networks());
        AdsManager.showInterstitialAdOnly();
        assertEquals("Unity LcSdk.OnLcMessage(NotAdmobFull)\n", log("Unity "));
        assertNull(lastStarted());
        // Unlike the Only call, this one is expected to open the house ad.
        AdsManager.showInterstitialAd();
        open(LcAds.class);
    }

    @Test
    public void interstitialShowsOneNetworksAd() {
        start();
        lastStarted();
        AdsManager.showInterstitialAd();
        AdsManager.showInterstitialAdOnly();
        String shown = log(" shown");
        // Two calls should log exactly two shown lines; "a shown\nb shown\n" splits into 2 because
        // split drops the trailing empty piece.
        assertEquals(shown, 2, shown.split("\n").length);
        assertFalse(shown, shown.toLowerCase().contains("reward"));
        assertNull(lastStarted());
    }

    @Test
    public void rewardedVideoShowsOneNetworksAd() {
        start();
        assertTrue(AdsManager.hasRewardAds());
        AdsManager.showRewardedVideoAd();
        AdsManager.showRewardedVideoAdOnly();
        // Two rewarded shows give three pieces: "facebook rewardedvideoad shown\n" twice splits
        // around rewardedvideo into "facebook ", "ad shown\nfacebook " and "ad shown\n".
        assertEquals(3, log(" shown").toLowerCase().split("rewardedvideo").length);
    }

    @Test
    public void bannerOfTheFirstNetworkWithOneShowsAndHides() {
        MainActivity main = start();
        AdsManager.displayBanner();
        // The suffix is expected when the request carries npa=1, which getRequest adds while
        // AdMobEUConsent.bConsent is false.
        assertEquals("AdMob AdView shown non-personalised\n", log(" shown"));
        View banner = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(banner.isShown());
        AdsManager.hideBanner();
        assertFalse(banner.isShown());
    }

    @Test
    public void firstStartAsksAndTheAnswerReachesEveryNetworkOnTheNextStart() {
        start();
        Activity dialog = open(EuConsentDialog.class);
        click(dialog, "Privacy Policy");
        assertEquals("https://example.com/privacy", lastStarted().getDataString());
        click(dialog, "No");
        start();
        // No question this time: checkConsentStatus only tests whether an answer is stored, and No
        // counts as one.
        assertNull(lastStarted());
        // Matching onsent catches both Consent and consent, so the log must end with these four
        // network consent calls, all false.
        assertTrue(log("onsent").endsWith("Chartboost setPIDataUseConsent NO_BEHAVIORAL\nUnityAds MetaData {gdpr.consent=false}\n"
                + "IronSource setConsent false\nAppLovin setHasUserConsent false\n"));

        AdsManager.showConsentDialog();
        click(open(EuConsentDialog.class), "Yes");
        // The static networks from earlier starts are cleared before starting again.
        clearAds();
        start();
        assertTrue(log("onsent").endsWith("AppLovin setHasUserConsent true\n"));
    }

    @Test
    public void houseAdOpensTheStorePageAndCloses() {
        start();
        AdsManager.showAdsLc();
        LcAds lcAds = open(LcAds.class);
        click(lcAds, "Get it on Google Play");
        assertEquals("market://details?id=lc.lcsdk", lastStarted().getDataString());
        click(lcAds, "Close");
        assertTrue(lcAds.isFinishing());
    }

    @Test
    public void exitYesFinishesTheGameAndNoOnlyTheScreen() {
        MainActivity main = start();
        AdsManager.showAdsExitLc();
        AdsExitLc exit = open(AdsExitLc.class);
        click(exit, "No");
        assertTrue(exit.isFinishing());
        assertFalse(main.isFinishing());
        AdsManager.showAdsExitLc();
        click(open(AdsExitLc.class), "Yes");
        // ApplicationLc.exit finishes only registered activities, so the main activity is expected
        // to be registered.
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedOutCallSignsInThenScoresAndAchievementsReachPlayGames() {
        MainActivity main = start();
        lastStarted();
        main.submitScore("board", 10);
        Intent signIn = lastStarted();
        assertFalse(LeaderboardsClient.scores.containsKey("board"));
        // Answering the sign-in intent with RESULT_OK and an account should sign in, so the
        // repeated call gets through.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("account", "a@example.com"));
        main.submitScore("board", 10);
        assertEquals(Long.valueOf(10), LeaderboardsClient.scores.get("board"));
        main.showLeaderboard();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", lastStarted().getAction());
        main.unlockAchievement("first");
        assertTrue(AchievementsClient.unlocked.contains("first"));
        main.showAchievements();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", lastStarted().getAction());
    }

    @Test
    public void failedSignInShowsTheStatusMessageOrSignInError() {
        MainActivity main = start();
        // As the sign-in screen answers PlayGameLc's request 1005.
        main.onActivityResult(1005, Activity.RESULT_CANCELED, new Intent().putExtra("statusMessage", "No network"));
        // A failed sign-in should show the result's statusMessage extra, or Sign In Error without
        // one.
        assertEquals("No network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        main.onActivityResult(1005, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign In Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
