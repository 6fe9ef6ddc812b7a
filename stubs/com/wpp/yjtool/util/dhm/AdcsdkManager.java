// Stand-in for the game's redeem-code server, which is not rebuilt here: it refuses every code.
package com.wpp.yjtool.util.dhm;

public class AdcsdkManager {
    public static AdcsdkManager instance = new AdcsdkManager();

    public static AdcsdkManager getInstane() {
        return instance;
    }

    public void awardByADC(String code, AdcCallBack callBack) {
        callBack.onResult(1, "兑换码无效: " + code);
    }
}
