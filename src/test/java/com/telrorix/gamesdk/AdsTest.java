/*
 * Robolectric tests of the ad calls on PPBpaySDK, checked through the messages sent to Unity,
 * which the UnityPlayer stub logs under the tag "Unity" and unityMessages reads back in order. The
 * default YJSDKManager stub shows each ad and closes it at once. The second test swaps the static
 * instance for one whose ads fail and restores it afterwards.
 */
package com.telrorix.gamesdk;

import static com.telrorix.gamesdk.MyApplicationTest.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void adsSendTheirMessagesWhenClosed() {
        PPBpaySDK.ChaPingGG();
        PPBpaySDK.ShiPinGG();
        PPBpaySDK.ChaPingGG("1");
        PPBpaySDK.ShiPinGG("2");
        // Trace: ChaPingGG() and ShiPinGG() each give "GGClose1 yes", ChaPingGG("1") gives
        // "GGClose yes", and ShiPinGG("2") gives "GGSuccess yes" then "GGClose yes", because the
        // stub video calls onVideoPlayComplete before onAdClose.
        assertEquals(List.of("Managers GGClose1 yes", "Managers GGClose1 yes", "Managers GGClose yes",
                "Managers GGSuccess yes", "Managers GGClose yes"), unityMessages());
    }

    @Test
    public void keyedAdsSendGGFailWhenTheAdFails() {
        YJSDKManager stand = YJSDKManager.instance;
        YJSDKManager.instance = new YJSDKManager() {
            @Override
            public void showInertAd(AdAllCallBackListener listener) {
                listener.onAdFailed("no fill");
            }

            @Override
            public void showVideoAd(AdAllCallBackListener listener) {
                listener.onAdFailed("no fill");
            }
        };
        try {
            PPBpaySDK.ChaPingGG();
            PPBpaySDK.ChaPingGG("1");
            PPBpaySDK.ShiPinGG("2");
        } finally {
            // The instance is static, so it is restored in finally to keep later tests in the same
            // JVM on the default stub even if a call throws.
            YJSDKManager.instance = stand;
        }
        // Three calls give only two messages: the keyed interstitial and video each send GGFail,
        // while the unkeyed ChaPingGG sends nothing on failure.
        assertEquals(List.of("Managers GGFail yes", "Managers GGFail yes"), unityMessages());
    }

    @Test
    public void exitReachesTheExitCallback() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The exit path is seen only through standard output: the stub's exitGame calls exit() on
        // the listener, which prints the "exit====" marker checked below.
        System.setOut(new PrintStream(printed, true));
        try {
            PPBpaySDK.Exit();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("exit===="));
    }
}
