/*
 * Sends text to OnLcMessage on the Unity object LcSdk.
 */
package lc.lcsdk;

import com.unity3d.player.UnityPlayer;

public class UnitySendMsg {

    public void Send(String sMsg) {
        UnityPlayer.UnitySendMessage("LcSdk", "OnLcMessage", sMsg);
    }
}
