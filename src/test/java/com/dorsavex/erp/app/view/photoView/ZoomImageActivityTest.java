/*
 * Opens ZoomImageActivity on an image served by a local MockWebServer, checks that it is loaded at
 * its source size, and that a tap closes the screen. setUp queues one PNG response and starts the
 * server; tearDown closes it after each test.
 */
package com.dorsavex.erp.app.view.photoView;

import static com.dorsavex.erp.module.login.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorsavex.erp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** Zooming a network image (the document pictures of a store open it). */
@RunWith(RobolectricTestRunner.class)
public class ZoomImageActivityTest {

    /**
     * Each test instance gets its own server, so every test has a fresh queue and port.
     */
    private final MockWebServer images = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The one queued response goes to the first request whatever its path, so
        // "/store/license.png" only has to point at this server.
        images.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        // Port 0 lets the system pick a free loopback port; the url built in the test carries it.
        images.start(java.net.InetAddress.getLoopbackAddress(), 0);
    }

    @After
    public void tearDown() throws Exception {
        images.close();
    }

    @Test
    public void networkImageIsShownAndATapCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomImageActivity.class)
                .putExtra("url", images.url("/store/license.png").toString());
        ZoomImageActivity activity = Robolectric.buildActivity(ZoomImageActivity.class, intent).setup().get();
        SubsamplingScaleImageView image = activity.findViewById(R.id.imageView);

        waitFor(image::hasImage);
        // getSWidth and getSHeight give the source image's size, so 40 and 30 show the served 40
        // by 30 PNG was decoded.
        assertEquals(40, image.getSWidth());
        assertEquals(30, image.getSHeight());
        image.performClick();
        assertTrue(activity.isFinishing());
    }
}
