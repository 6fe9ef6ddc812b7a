/*
 * Robolectric tests of MyApplication's volume control and of getInt, which sends the online
 * parameters to Unity. Also holds unityMessages, which the other test classes import.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Returns, in order, the text of every log entry under the tag "Unity". The UnityPlayer stub
     * writes each UnitySendMessage there as object, method and message joined by spaces.
     */
    static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void volumeIsReadAtStartAndSetWithinTheMax() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Above 1, so that maxVolumn - 1 is a valid level that still lies below the maximum.
        assertTrue(MyApplication.maxVolumn > 1);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), MyApplication.maxVolumn);

        MyApplication.setVolumn(String.valueOf(MyApplication.maxVolumn - 1));
        assertEquals(MyApplication.maxVolumn - 1, MyApplication.GetCurrentVolumn());
        // A level above the maximum is not applied, not even clamped. For example, with a maximum
        // of 15, setting 14 and then 16 leaves the stream at 14.
        MyApplication.setVolumn(String.valueOf(MyApplication.maxVolumn + 1));
        assertEquals(MyApplication.maxVolumn - 1, MyApplication.GetCurrentVolumn());
    }

    @Test
    public void getIntSendsTheOnlineParameters() {
        // The MessageUtil and YJSDKManager stubs read these properties. They are cleared in
        // finally so that later tests see the "0" defaults again.
        System.setProperty("um_Number", "2");
        System.setProperty("free", "1");
        System.setProperty("ggType", "3");
        try {
            MyApplication.getInt();
        } finally {
            System.clearProperty("um_Number");
            System.clearProperty("free");
            System.clearProperty("ggType");
        }
        // Each value goes out under its own method: um_Number as JifeiIDSuccess, free as
        // CeshiIDSuccess and ggType as AdsIDPaySuccess.
        assertEquals(List.of("Managers JifeiIDSuccess 2", "Managers CeshiIDSuccess 1", "Managers AdsIDPaySuccess 3"),
                unityMessages());
    }
}
