/*
 * Drives H5Activity under Robolectric through an intent with a "title" and a "url" extra. It
 * checks the toolbar text, the URL the WebView last loaded, that JavaScript is on, that links stay
 * in the same screen, that back is handled, and that the screen finishes when no url is given.
 */
package com.dorsavex.erp.module.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page by title and URL (the agreement and privacy pages). */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /**
     * Built through setup(), so onCreate through onResume have run before the test reads any view.
     */
    private static H5Activity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(H5Activity.class, intent).setup().get();
    }

    @Test
    public void showsThePageUnderItsTitle() {
        H5Activity activity = open("用户协议", "https://www.vendor.example/protocol.html");
        SimpleToolbar toolbar = activity.findViewById(R.id.st_toolbar);
        assertEquals("用户协议", toolbar.getTv_title().getText().toString());
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("https://www.vendor.example/protocol.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // a link inside the page opens in the same screen, and back returns to the first page
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.vendor.example/private.html");
        assertEquals("https://www.vendor.example/private.html", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView keeps no history of its own, so canGoBack is forced to true;
        // onBackPressed must then call goBack exactly once instead of finishing the screen.
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void noAddressClosesTheScreen() {
        H5Activity activity = open("用户协议", null);
        assertTrue(activity.isFinishing());
    }
}
