/*
 * Static holder for the ids and keys that the ad network classes and the consent dialog read.
 * Nothing here sets them, so each stays null until other code assigns it.
 */
package lc.lcsdk.ads;

public class AdsId {
    public static String privacyPolicyUrl;
    public static String publicId;
    public static String appId;
    public static String admobBannerId;
    public static String admobFullId;
    public static String admobRewardId;
    public static String unityId;
    public static String chartboostAppId;
    public static String chartboostAppSign;
    public static String ironSourceAppKey;
    public static String facebookFullId;
    public static String facebookRewardId;
    public static String vungleFullId;
    public static String vungleRewardId;
    public static String appKey;
}
