/*
 * Shows a full-screen loading overlay for as long as the activity is open. onCreate sets a dimmed,
 * empty content layout, stores the activity in a static field and posts a show message. The
 * handler then adds a LoadingView to the window. finish() posts a hide message and clears the
 * static reference.
 */
package com.rennemex.jfpalpay.pos.act;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.rennemex.jfpalpay.pos.loading.LoadingView;

public class SDKLoadingActivity extends Activity {
    /**
     * Set in onCreate and cleared in finish, so it is non-null only while this screen is open.
     */
    public static SDKLoadingActivity instance;
    private LoadingView loadingView;
    /**
     * Built during construction, so messages run on that thread's looper: what=1 shows and starts
     * the spinner, what=0 stops and hides it.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (loadingView != null) {
                        loadingView.stop();
                        loadingView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // The view is created and attached only once; later show messages just make it
                    // visible again and restart it.
                    if (loadingView == null) {
                        loadingView = (LoadingView) new LoadingView(SDKLoadingActivity.this);
                        loadingView.setBg();
                        ((FrameLayout) getWindow().getDecorView()).addView(loadingView);
                    }
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.start();
                    break;
                default:
                    break;
            }
        }
    };

    private void showLoading() {
        handler.sendEmptyMessage(1);
    }

    private void hideLoading() {
        handler.sendEmptyMessage(0);
    }

    public void finish() {
        // The hide is posted, not run directly, so it takes effect on a later pass of the looper,
        // after finish returns.
        hideLoading();
        instance = null;
        super.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(SDKLoadingActivity.this);
        frameLayout.setAlpha(0.30f);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(frameLayout);
        instance = SDKLoadingActivity.this;
        showLoading();
    }
}
