/*
 * Shows the splash layout for 2000 ms, then closes itself and opens the login screen. Back and
 * home key presses are swallowed in the meantime.
 */
package com.dorsavex.erp.module.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.utils.NavigateHelper;

public class SplashActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Posting to a view runs the callback on the main thread after the delay.
        findViewById(R.id.splash_holder).postDelayed(new Runnable() {
            @Override
            public void run() {
                toLoginAct();
            }
        }, 2000);

    }

    private void toLoginAct() {
        finish();
        NavigateHelper.startLogin(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
