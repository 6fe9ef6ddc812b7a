// Stand-in for the game's SDK's exit-dialog callback, as the project calls it.
package com.wpp.yjtool.util.tool.interfac;

public interface ExitGameInterface {
    void exit();

    void cancel();
}
