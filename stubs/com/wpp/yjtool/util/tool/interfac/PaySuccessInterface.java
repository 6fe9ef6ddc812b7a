// Stand-in for the game's billing SDK's payment callback, as the project calls it.
package com.wpp.yjtool.util.tool.interfac;

public interface PaySuccessInterface {
    void doPaySuccess(int itemID);

    void doPayFalse(int itemID);

    void doPayCancel(int itemID);
}
