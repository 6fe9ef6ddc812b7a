// Stand-in for the game's ad/billing SDK, which is not rebuilt here. Ads show and close at once,
// billing answers unpaid and finds no paid order, and the exit dialog is confirmed.
// The ad type is the Java system property ggType, 0 where unset.
package com.wpp.yjtool.util.tool;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

public class YJSDKManager {
    public static YJSDKManager instance = new YJSDKManager();

    public static YJSDKManager getInstance() {
        return instance;
    }

    public int getGGType() {
        return Integer.getInteger("ggType", 0);
    }

    public void showInertAd(AdAllCallBackListener listener) {
        listener.onAdShow();
        listener.onAdClose();
    }

    public void showBannerAd(AdAllCallBackListener listener) {
        listener.onAdShow();
        listener.onAdClose();
    }

    public void showVideoAd(AdAllCallBackListener listener) {
        listener.onAdShow();
        listener.onVideoPlayComplete();
        listener.onAdClose();
    }

    public void pay(int id, float price, String name, PaySuccessInterface listener) {
        listener.doPayFalse(id);
    }

    public void orderQuery(PaySuccessInterface listener) {
    }

    public void exitGame(ExitGameInterface listener) {
        listener.exit();
    }
}
