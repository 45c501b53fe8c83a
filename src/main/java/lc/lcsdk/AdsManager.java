/*
 * Reads ad-network ids and weights from the games/config.xml asset, builds a list of ad networks
 * from them and routes interstitial, rewarded-video and banner requests through that list. init
 * must run first: it stores the activity and calls initIds so the weights are known. It then
 * creates AdMob in every case, and each other network only when its weight is positive. Show
 * requests are posted to the UI thread. There a weighted random pick from getMAD is tried first,
 * then every network in list order until one reports success. The static bRet carries the last
 * result from showInterstitialOnly to showInterstitial, which opens the LcAds activity when
 * nothing was shown.
 */
package lc.lcsdk;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.admob.eu.consent.AdMobEUConsent;
import com.admob.eu.consent.EuConsentDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import lc.lcsdk.ads.AdmobLc;
import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.mediation.ApplovinLc;
import lc.lcsdk.ads.mediation.ChartboostLc;
import lc.lcsdk.ads.mediation.IronSourceLc;
import lc.lcsdk.ads.mediation.UnityAdsLc;
import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.ChartboostAd;
import lc.lcsdk.ads.network.FacebookAd;
import lc.lcsdk.ads.network.IronSourceAd;
import lc.lcsdk.ads.network.UnityAdsAd;
import lc.lcsdk.lc.AdsExitLc;
import lc.lcsdk.lc.LcAds;

import org.w3c.dom.Element;

public class AdsManager {

    /**
     * Set from the TestLog tag; when true, initIds adds an on-screen EditText as LogLc.textView.
     */
    public static boolean bTestLog;

    /**
     * Network that first returned true from showBanner; once set, later displayBanner calls reuse
     * it instead of scanning adsLc again, and hideBanner acts only on it.
     */
    public static AdLc adBannerLc;
    public static Activity currentActivity;
    /**
     * Filled by init in a fixed order: AdMob first, then Chartboost, Unity Ads, ironSource and
     * Facebook where enabled. The fallback loops try networks in this order, and getMAD needs the
     * list non-empty. Calling init twice appends a second set.
     */
    public static ArrayList<AdLc> adsLc = new ArrayList<>();
    public static AdMobEUConsent adMobEUConsent;
    /**
     * Keeps 100 only when the config file cannot be read at all; a missing or non-numeric
     * admobWeight tag sets it to -1 through getItemValueInt.
     */
    public static int admobWeight = 100;
    /**
     * These weights default to 0, so a network stays out of adsLc unless its tag holds a positive
     * number.
     */
    public static int chartboostWeight;
    public static int unityAdsWeight;
    public static int ironSourceWeight;
    public static int facebookWeight;

    /**
     * Result of the latest show attempt, shared between showInterstitialOnly, showRewardOnly and
     * showInterstitial. It is only touched from UI-thread runnables, so the read right after the
     * write sees that attempt's result.
     */
    private static boolean bRet;

    public static AdmobLc admobLc;

    /**
     * Must run before any show, banner or menu method, since they dereference currentActivity and
     * read adsLc. initIds runs first because the weights it loads decide which networks are
     * created below.
     */
    public static void init(Activity activity) {
        currentActivity = activity;
        initIds();

        adMobEUConsent = new AdMobEUConsent();
        adMobEUConsent.init();
        adMobEUConsent.checkConsentStatus();

        admobLc = new AdmobLc();
        admobLc.init(currentActivity);
        admobLc.weight = admobWeight;
        adsLc.add(admobLc);

        if (chartboostWeight > 0) {
            AdLc adLc = new ChartboostAd();
            adLc.init(currentActivity);
            adLc.weight = chartboostWeight;
            adsLc.add(adLc);
        }else{
            // A disabled network still gets its consent set, through the mediation helper instead
            // of its own ad object.
            ChartboostLc.setConsent(currentActivity);
        }
        if (unityAdsWeight > 0) {
            AdLc adLc = new UnityAdsAd();
            adLc.init(currentActivity);
            adLc.weight = unityAdsWeight;
            adsLc.add(adLc);
        }else{
            UnityAdsLc.setConsent(currentActivity);
        }
        if (ironSourceWeight > 0) {
            AdLc adLc = new IronSourceAd();
            adLc.init(currentActivity);
            adLc.weight = ironSourceWeight;
            adsLc.add(adLc);
        }else{
            IronSourceLc.setConsent();
        }
        // Unlike the three networks above, Facebook has no consent branch when its weight is not
        // positive.
        if (facebookWeight > 0) {
            AdLc adLc = new FacebookAd();
            adLc.init(currentActivity);
            adLc.weight = facebookWeight;
            adsLc.add(adLc);
        }

        // AppLovin is never added to adsLc; only its consent flag is set, on every init.
        ApplovinLc.setHasUserConsent(activity);
    }

    /**
     * Each public show method posts to the UI thread and returns at once, so the caller never
     * learns whether an ad was shown.
     */
    public static void showInterstitialAdOnly() {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                showInterstitialOnly();
            }
        });
    }

    /**
     * Unlike showInterstitialAdOnly, this opens the LcAds activity when no network shows an
     * interstitial.
     */
    public static void showInterstitialAd() {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                showInterstitial();
            }
        });
    }


    public static void showRewardedVideoAdOnly() {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                showRewardOnly();
            }
        });
    }

    /**
     * Same effect as showRewardedVideoAdOnly, because showReward only forwards to showRewardOnly.
     */
    public static void showRewardedVideoAd() {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                showReward();
            }
        });
    }

    /**
     * Runs on the calling thread and asks every network, because |= does not short-circuit; the
     * result is true if any one has a rewarded ad. Before init, adsLc is empty and the result is
     * false.
     */
    public static boolean hasRewardAds() {
        boolean bRet = false;
        for (int i = 0; i < adsLc.size(); i++) {
            bRet |= adsLc.get(i).hasRewardAds();
        }
        return bRet;
    }


    /**
     * If no network succeeds, adBannerLc stays null and the next call scans the list again. Once a
     * network is cached, later calls re-show only that one, even if it fails, without trying the
     * others.
     */
    public static void displayBanner() {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (adBannerLc == null) {
                    for (int i = 0; i < adsLc.size(); i++) {
                        if (adsLc.get(i).showBanner()) {
                            adBannerLc = adsLc.get(i);
                            return;
                        }
                    }
                } else {
                    adBannerLc.showBanner();
                }
            }
        });
    }

    public static void hideBanner() {
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (adBannerLc != null)
                    adBannerLc.hideBanner();
            }
        });
    }

    private static void showReward() {
        showRewardOnly();
    }

    /**
     * Example: with AdMob at 100 and Unity Ads at 50, getMAD picks Unity Ads one time in three. If
     * that fails, the loop tries AdMob, then Unity Ads again, stopping at the first true, so the
     * picked network is asked twice.
     */
    private static void showRewardOnly() {
        bRet = getMAD().showReward();
        if (bRet == false) {
            for (int i = 0; i < adsLc.size(); i++) {
                bRet = adsLc.get(i).showReward();
                if (bRet) {
                    break;
                }
            }
        }
    }


    /**
     * Reads bRet as left by showInterstitialOnly; both run in the same UI-thread runnable, so no
     * other show can change it in between.
     */
    private static void showInterstitial() {
        showInterstitialOnly();
        if (!bRet) {
            Intent intent = new Intent();
            intent.setClass(currentActivity, LcAds.class);
            currentActivity.startActivity(intent);
        }
    }


    private static void showInterstitialOnly() {
        bRet = getMAD().showInterstitial();
        if (bRet == false) {
            for (int i = 0; i < adsLc.size(); i++) {
                bRet = adsLc.get(i).showInterstitial();
                if (bRet) {
                    break;
                }
            }
        }
        if (!bRet) {
            // Sent whenever no network showed an interstitial, on both the plain and the Only
            // path.
            new UnitySendMsg().Send("NotAdmobFull");
        }
    }


    // Picks an ad network at random, weighted by each network's weight
    private static AdLc getMAD() {
        // Example: with weights 100, 50 and 50, max is 200. radio 0-99 picks the first, 100-149
        // the second and 150-199 the third. When max is 0 or less, for example when only AdMob was
        // added with weight -1, any network is picked.
        int max = 0;
        for (int i = 0; i < adsLc.size(); i++) {
            max += adsLc.get(i).weight;
        }
        Random r = new Random();
        // adsLc must not be empty here: with no entries max is 0 and nextInt(0) throws
        // IllegalArgumentException, which happens if a show runs before init.
        if (max <= 0) {
            return adsLc.get(r.nextInt(adsLc.size()));
        }
        int radio = r.nextInt(max);
        int temp = 0;
        for (int i = 0; i < adsLc.size(); ++i) {
            int t = adsLc.get(i).weight;
            // A weight of 0 or less gives an empty range, so that network is never picked here,
            // though the fallback loops still try it; only AdMob can be in the list with such a
            // weight.
            if (radio >= temp && radio < temp + t) {
                return adsLc.get(i);
            }
            temp += t;
        }
        return adsLc.get(new Random().nextInt(adsLc.size()));
    }

    //---------------Menu------------------------

    public static void showAdsLc() {
        // Uses the same intent that showInterstitial opens when no network shows an interstitial.
        Intent intent = new Intent();
        intent.setClass(currentActivity, LcAds.class);
        currentActivity.startActivity(intent);
    }

    public static void showAdsExitLc() {
        Intent intent = new Intent();
        intent.setClass(currentActivity, AdsExitLc.class);
        currentActivity.startActivity(intent);
    }

    /**
     * Opens the consent dialog on demand, separately from the checkConsentStatus call in init.
     */
    public static void showConsentDialog() {
        Intent intent = new Intent();
        intent.setClass(currentActivity, EuConsentDialog.class);
        currentActivity.startActivity(intent);
    }

    /**
     * Each value comes from the first element with that tag anywhere under the root. If the file
     * cannot be opened or parsed, one toast is shown and the fields keep their previous values, so
     * admobWeight stays 100 and the other weights 0. try-with-resources closes the stream on both
     * paths.
     */
    private static void initIds() {

        try (InputStream assets = currentActivity.getAssets().open("games/config.xml")) {
            //创建一个Document工厂类
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            //从factory中获取DocumentBuilder对象
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            //解析xml文件，建立Document对象
            org.w3c.dom.Document document = documentBuilder.parse(assets);
            //得到XML的根结点
            Element root = document.getDocumentElement();
            //bTestLog
            bTestLog = getItemValueBool(root, "TestLog");
            // TestLog is read before anything is logged so that the log view is added before the
            // first LogLc.Log call below.
            if (bTestLog) {
                addLog();
            }
            LogLc.Log("bTestLog:" + bTestLog);

            AdsId.privacyPolicyUrl = getItemValueStr(root, "privacyPolicyUrl");
            LogLc.Log("AdsId.privacyPolicyUrl:" + AdsId.privacyPolicyUrl);
            AdsId.publicId = getItemValueStr(root, "publicId");
            LogLc.Log("AdsId.publicId:" + AdsId.publicId);
            AdsId.appId = getItemValueStr(root, "appId");
            LogLc.Log("AdsId.appId:" + AdsId.appId);
            AdsId.admobBannerId = getItemValueStr(root, "admobBannerId");
            LogLc.Log("AdsId.admobBannerId:" + AdsId.admobBannerId);
            AdsId.admobFullId = getItemValueStr(root, "admobFullId");
            LogLc.Log("AdsId.admobFullId:" + AdsId.admobFullId);
            AdsId.admobRewardId = getItemValueStr(root, "admobRewardId");
            LogLc.Log("AdsId.admobRewardId:" + AdsId.admobRewardId);
            AdsId.unityId = getItemValueStr(root, "unityId");
            LogLc.Log("AdsId.unityId:" + AdsId.unityId);
            AdsId.chartboostAppId = getItemValueStr(root, "chartboostAppId");
            LogLc.Log("AdsId.chartboostAppId:" + AdsId.chartboostAppId);
            AdsId.chartboostAppSign = getItemValueStr(root, "chartboostAppSign");
            // Only whether the sign is present is logged, never its value.
            LogLc.Log("AdsId.chartboostAppSign:" + (AdsId.chartboostAppSign != null ? "***" : null));
            AdsId.ironSourceAppKey = getItemValueStr(root, "ironSourceAppKey");
            LogLc.Log("AdsId.ironSourceAppKey:" + AdsId.ironSourceAppKey);
            AdsId.facebookFullId = getItemValueStr(root, "facebookFullId");
            LogLc.Log("AdsId.facebookFullId:" + AdsId.facebookFullId);
            AdsId.facebookRewardId = getItemValueStr(root, "facebookRewardId");
            LogLc.Log("AdsId.facebookRewardId:" + AdsId.facebookRewardId);

            AdsId.vungleFullId = getItemValueStr(root, "vungleFullId");
            LogLc.Log("AdsId.vungleFullId:" + AdsId.vungleFullId);

            AdsId.vungleRewardId = getItemValueStr(root, "vungleRewardId");
            LogLc.Log("AdsId.vungleRewardId:" + AdsId.vungleRewardId);

            // Replaces the key LcApplication read from manifest metadata; Application.onCreate has
            // already passed that earlier value to UMConfigure.init before this activity starts.
            AdsId.appKey = getItemValueStr(root, "appKeyUmeng");
            LogLc.Log("AdsId.appKeyUmeng:" + AdsId.appKey);

            // A missing weight tag yields -1; for the optional networks that means disabled, since
            // init requires a weight above 0.
            admobWeight = getItemValueInt(root, "admobWeight");
            LogLc.Log("admobWeight:" + admobWeight);

            unityAdsWeight = getItemValueInt(root, "unityAdsWeight");
            LogLc.Log("unityAdsWeight:" + unityAdsWeight);

            chartboostWeight = getItemValueInt(root, "chartboostWeight");
            LogLc.Log("chartboostWeight:" + chartboostWeight);

            ironSourceWeight = getItemValueInt(root, "ironSourceWeight");
            LogLc.Log("ironSourceWeight:" + ironSourceWeight);

            facebookWeight = getItemValueInt(root, "facebookWeight");
            LogLc.Log("facebookWeight:" + facebookWeight);

        } catch (Exception e) {
            Toast.makeText(currentActivity, "Get Ids Error!" + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * A missing tag makes item(0) return null, so getTextContent throws NullPointerException; it
     * is caught, a toast shows the error and null is returned. Each missing tag shows its own
     * toast.
     */
    private static String getItemValueStr(Element root, String sTag) {
        try {
            return root.getElementsByTagName(sTag).item(0).getTextContent();
        } catch (Exception e) {
            Toast.makeText(currentActivity, "Get Ids Error!" + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return null;
        }
    }

    private static boolean getItemValueBool(Element root, String sTag) {
        try {
            String sValue = root.getElementsByTagName(sTag).item(0).getTextContent();
            // Only the text true, in any letter case, gives true; anything else, including the
            // value with surrounding spaces, gives false.
            return Boolean.parseBoolean(sValue);
        } catch (Exception e) {
            Toast.makeText(currentActivity, "Get Ids Error!" + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Example: <chartboostWeight>30</chartboostWeight> gives 30; an empty value, 30.5 or " 30"
     * throws NumberFormatException and gives -1, because parseInt does not trim.
     */
    private static int getItemValueInt(Element root, String sTag) {
        try {
            String sValue = root.getElementsByTagName(sTag).item(0).getTextContent();
            return Integer.parseInt(sValue);
        } catch (Exception e) {
            Toast.makeText(currentActivity, "Get Ids Error!" + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Pins the EditText to the top centre above the activity's existing content; called only when
     * TestLog is true.
     */
    private static void addLog() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        LogLc.textView = new EditText(currentActivity);
        currentActivity.addContentView(LogLc.textView, layoutParams);

    }

}
