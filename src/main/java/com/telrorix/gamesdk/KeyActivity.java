/*
 * Shows a redeem-code screen: a text field above a button. The field is handed to this activity's
 * own PPBpaySDK, and a click runs that SDK's CDKEY, which redeems the typed text (RedeemTest shows
 * a refusal toast that names it).
 */
package com.telrorix.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class KeyActivity extends Activity {
    PPBpaySDK ppBpaySDK = new PPBpaySDK();

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.ppBpaySDK.et = new EditText(this);
        layout.addView(this.ppBpaySDK.et);
        Button button = new Button(this);
        button.setText("兑换");
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                KeyActivity.this.ppBpaySDK.CDKEY();
            }
        });
        // The button must stay the layout's second child, because RedeemTest and UnityHost click
        // getChildAt(1) of the field's parent.
        layout.addView(button);
        setContentView(layout);
    }

    /**
     * The toast context is the static MainActivity.mcActivity, so MainActivity must have been
     * created before this runs.
     */
    public static void checkResult(String msg) {
        Toast.makeText(MainActivity.mcActivity, msg, Toast.LENGTH_LONG).show();
    }
}
