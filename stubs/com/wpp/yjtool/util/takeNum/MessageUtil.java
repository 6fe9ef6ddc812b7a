// Stand-in for the game's SDK's online parameters, which are not fetched here:
// they are read from the Java system properties um_Number and free, "0" where unset.
package com.wpp.yjtool.util.takeNum;

public class MessageUtil {
    private static final MessageUtil instance = new MessageUtil();

    public static MessageUtil getInstance() {
        return instance;
    }

    public String getUm_Number() {
        return System.getProperty("um_Number", "0");
    }

    public String getFree() {
        return System.getProperty("free", "0");
    }
}
