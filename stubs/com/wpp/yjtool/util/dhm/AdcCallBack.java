// Stand-in for the game's redeem-code SDK's callback, as the project calls it.
package com.wpp.yjtool.util.dhm;

public interface AdcCallBack {
    void onResult(int code, String data);
}
