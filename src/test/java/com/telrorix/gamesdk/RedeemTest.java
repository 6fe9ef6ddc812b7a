/*
 * Robolectric tests of code redemption, both through PPBpaySDK.DuiHuanMa and through the
 * KeyActivity screen. The results are checked through the latest toast and the Unity messages. The
 * default AdcsdkManager stub refuses every code; the first test briefly swaps in one that accepts.
 */
package com.telrorix.gamesdk;

import static com.telrorix.gamesdk.MyApplicationTest.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.wpp.yjtool.util.dhm.AdcCallBack;
import com.wpp.yjtool.util.dhm.AdcsdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    @Before
    public void startGame() {
        // Creating MainActivity sets mcActivity, which the result toasts use as their context.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void duiHuanMaShowsTheServersAnswer() {
        PPBpaySDK.DuiHuanMa("abc123");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("abc123"));
        // A refused code gives a toast only and sends nothing to Unity.
        assertEquals(List.of(), unityMessages());

        AdcsdkManager stand = AdcsdkManager.instance;
        AdcsdkManager.instance = new AdcsdkManager() {
            @Override
            public void awardByADC(String code, AdcCallBack callBack) {
                // Result code 0 is what DuiHuanMa treats as success; the stub's refusals use 1.
                callBack.onResult(0, "ok");
            }
        };
        try {
            PPBpaySDK.DuiHuanMa("abc123");
        } finally {
            AdcsdkManager.instance = stand;
        }
        assertEquals("获得100钻石+1000金币，请刷新界面！", ShadowToast.getTextOfLatestToast());
        // Success gives a fixed reward toast and one message to the Map object.
        assertEquals(List.of("Map Manager debug1 Map YES"), unityMessages());
    }

    @Test
    public void keyActivityRedeemsTheTypedCode() {
        KeyActivity screen = Robolectric.buildActivity(KeyActivity.class).setup().get();
        screen.ppBpaySDK.et.setText("zz9");
        ((ViewGroup) screen.ppBpaySDK.et.getParent()).getChildAt(1).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // The stub refuses with code 1 and a message that names the typed code, so the toast
        // carries both after the failure prefix.
        assertTrue(toast, toast.startsWith("兑换失败code:1,msg:") && toast.contains("zz9"));
    }
}
