/*
 * Robolectric tests of purchases and of recovering paid orders through PPBpaySDK. Each test clears
 * the static msSkuDetail and fills it again with GetSkuDetail. Billing is swapped per test for a
 * manager that pays everything and reports item 16 as a paid order. The default stub is restored
 * after each test.
 */
package com.telrorix.gamesdk;

import static com.telrorix.gamesdk.MyApplicationTest.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wpp.yjtool.util.tool.YJSDKManager;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Captured when each test instance is built. This is the default stub only as long as every
     * earlier test restored it.
     */
    private final YJSDKManager stand = YJSDKManager.instance;
    private final YJSDKManager paying = new YJSDKManager() {
        @Override
        public void pay(int id, float price, String name, PaySuccessInterface listener) {
            // Reports success for exactly the id that BeforePAY asked to pay.
            listener.doPaySuccess(id);
        }

        @Override
        public void orderQuery(PaySuccessInterface listener) {
            // Reports one paid order with id 16; the expected message below shows it arrives as
            // X2400.
            listener.doPaySuccess(16);
        }
    };

    @Before
    public void fillCatalog() {
        PPBpaySDK.msSkuDetail.clear();
        PPBpaySDK.GetSkuDetail();
    }

    @After
    public void restoreBilling() {
        YJSDKManager.instance = stand;
    }

    @Test
    public void beforePayPaysOnlyWhenBillingPays() {
        PPBpaySDK.BeforePAY("Apples");
        // The default stub answers every payment as failed, so nothing reaches Unity.
        assertEquals(List.of(), unityMessages());

        YJSDKManager.instance = paying;
        PPBpaySDK.BeforePAY("Nothing");
        // A name with no catalog entry sends nothing, even when billing would pay.
        assertEquals(List.of(), unityMessages());
        PPBpaySDK.BeforePAY("Apples");
        assertEquals(List.of("GameController ZhiFuPay Apples"), unityMessages());
    }

    @Test
    public void orderQueryAwardsPaidOrdersAfterOneSecond() {
        YJSDKManager.instance = paying;
        PPBpaySDK.orderQuery();
        // The award is posted to the main looper with a delay. Nothing has arrived at 999 ms, and
        // it lands at exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(List.of(), unityMessages());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("GameController LouDanPay X2400"), unityMessages());
    }
}
