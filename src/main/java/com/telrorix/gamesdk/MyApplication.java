/*
 * Application subclass that keeps static audio and configuration state for a Unity game. On
 * startup it stores the music stream's maximum and current volume. Static methods let callers read
 * or set that volume, and read numeric values from SDK singletons and send them to the Unity
 * object "Managers". All of these methods use mAudioManager or SDK state, so they depend on
 * onCreate having run first.
 */
package com.telrorix.gamesdk;

import android.media.AudioManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.SDKApplication;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class MyApplication extends SDKApplication {
    public static int currentVolumn;
    public static int free;
    public static int ggType;
    public static int jifeitType;
    static MyApplication myApplication;
    public static AudioManager mAudioManager = null;
    public static int maxVolumn = 0;

    @Override // com.wpp.yjtool.util.tool.SDKApplication
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // mAudioManager stays null until this line, and GetCurrentVolumn and setVolumn dereference
        // it.
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        maxVolumn = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        System.out.println("需继承QDApplication");
    }

    public static void getInt() {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value, and then
        // none of the messages below are sent.
        jifeitType = Integer.parseInt(MessageUtil.getInstance().getUm_Number());
        free = Integer.parseInt(MessageUtil.getInstance().getFree());
        ggType = YJSDKManager.getInstance().getGGType();
        System.out.println("广告取值" + ggType);
        System.out.println(jifeitType + "," + free + "," + ggType);
        UnityPlayer.UnitySendMessage("Managers", "JifeiIDSuccess", String.valueOf(jifeitType));
        UnityPlayer.UnitySendMessage("Managers", "CeshiIDSuccess", String.valueOf(free));
        UnityPlayer.UnitySendMessage("Managers", "AdsIDPaySuccess", String.valueOf(ggType));
    }

    public static int GetCurrentVolumn() {
        // The stream is re-read on each call, so volume changes made outside this class are picked
        // up.
        currentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.i("unity", "" + currentVolumn);
        return currentVolumn;
    }

    public static void setVolumn(String num) {
        currentVolumn = Integer.parseInt(num);
        Log.i("unity", "" + currentVolumn);
        // A value above the maximum is ignored. For example, "20" with a maximum of 15 leaves the
        // stream unchanged, but currentVolumn still holds 20.
        if (currentVolumn > mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            return;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolumn, AudioManager.FLAG_PLAY_SOUND);
    }
}
