/*
 * Keeps the latest created instance in the static mcActivity, which KeyActivity.checkResult uses
 * as its toast context.
 */
package com.telrorix.gamesdk;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    public static MainActivity mcActivity;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcActivity = this;
    }
}
