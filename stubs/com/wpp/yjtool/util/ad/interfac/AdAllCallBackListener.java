// Stand-in for the game's ad SDK's ad callback, as the project calls it.
package com.wpp.yjtool.util.ad.interfac;

public interface AdAllCallBackListener {
    void onVideoPlayComplete();

    void onAdShow();

    void onAdFailed(String msg);

    void onAdClose();

    void onAdClick();

    void onAdReady();
}
