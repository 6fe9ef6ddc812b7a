// Stand-in for the game's ad/billing SDK's application class, which is not rebuilt here.
package com.wpp.yjtool.util.tool;

import android.app.Application;

public class SDKApplication extends Application {
}
