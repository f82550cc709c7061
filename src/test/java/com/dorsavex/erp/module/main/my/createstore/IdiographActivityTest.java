/*
 * Drives the electronic signature screen under Robolectric. Each test logs in, opens the
 * onboarding wizard for sid 3001, taps its sixth step and starts IdiographActivity from the intent
 * the wizard fired. A test draws a stroke by sending touch events to the paint view, then accepts
 * the agreement, clears, or submits. It checks the result by toast and by whether the record held
 * by the StandIn server has a certificate of type 8. One test follows a submitted signature to the
 * audit status screen of the my tab, and another checks that the drawn pixels outlast a later
 * layout pass.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.idle;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.text;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.certificate;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.wizard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.view.PaintView;
import com.dorsavex.erp.module.main.my.MyFragment;
import com.dorsavex.erp.module.main.my.createstore.electronicSignature.IdiographActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The electronic signature: drawn, cleared, the agreement accepted, submitted. */
@RunWith(RobolectricTestRunner.class)
public class IdiographActivityTest {

    /**
     * Each test gets its own StandIn, and certificate() reads the onboarding record from this
     * rule's server.
     */
    @Rule
    public StandIn standIn = new StandIn();

    private IdiographActivity signature;

    @Before
    public void setUp() {
        login();
        // wizard() passes the fetched record for sid 3001 as the "data" extra, and whether the cl6
        // step is visible follows from that record.
        NewStoreActivity wizard = wizard("3001");
        // nature 1 signs electronically: the sixth step is shown and opens the signature
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.cl6).getVisibility());
        click(wizard, R.id.cl6);
        // waitForStarted returns the intent the wizard fired rather than a running screen, so the
        // name extra is checked on it before the signature screen is started from it.
        Intent intent = waitForStarted(wizard, IdiographActivity.class);
        assertEquals("示例便利店有限公司", intent.getStringExtra("name"));
        signature = start(IdiographActivity.class, intent);
    }

    @Test
    public void aDrawnAndAgreedSignatureIsSubmittedForReview() {
        // Order matters: the stroke goes down first, then tv_xy accepts the agreement, then
        // tv_sure submits.
        draw();
        click(signature, R.id.tv_xy);
        click(signature, R.id.tv_sure);

        waitForToast(signature.getString(R.string.createstore_submit_success));
        assertTrue(signature.isFinishing());
        // The certificate of type 8 appears in the stored record only on a successful submit, and
        // its imgURL is expected to contain "signature_".
        assertTrue(String.valueOf(certificate(standIn, "3001", 8).get("imgURL")).contains("signature_"));
        // the my tab's application row now shows it under review, no longer to be changed
        AppCompatActivity host = host(new MyFragment());
        click(host.findViewById(R.id.qcl_opening_application));
        AuditStatusActivity audit = start(AuditStatusActivity.class, waitForStarted(host, AuditStatusActivity.class));
        assertEquals("审核中", text(audit, R.id.tv_state));
        // btn shows the view-info label instead of an edit action, because a record under review
        // can no longer be changed.
        assertEquals(audit.getString(R.string.view_incoming_info), text(audit, R.id.btn));
    }

    @Test
    public void aClearedSignatureMustBeDrawnAgain() {
        draw();
        click(signature, R.id.tv_xy);
        // Clearing comes after accepting the agreement, so the refusal below comes from the empty
        // canvas alone.
        click(signature, R.id.tv_clear);
        click(signature, R.id.tv_sure);

        waitForToast(signature.getString(R.string.createstore_please_sign));
        assertNull(certificate(standIn, "3001", 8));
    }

    @Test
    public void withoutAgreeingNothingIsSubmitted() {
        draw();
        // tv_xy is never tapped, so a drawn stroke alone gets the agree-first toast and stores no
        // certificate.
        click(signature, R.id.tv_sure);

        waitForToast(signature.getString(R.string.createstore_please_agree_protocol));
        assertNull(certificate(standIn, "3001", 8));
    }

    @Test
    public void theSignatureSurvivesALaterLayoutPass() {
        draw();
        PaintView paint = signature.findViewById(R.id.paint_view);
        // requestLayout followed by idle forces a new measure and layout pass on the paint view
        // before its bitmap is read.
        paint.requestLayout();
        idle();

        // (40, 30) is the midpoint of the first segment, from (20, 20) to (60, 40), so it is black
        // only if the stroke was kept through the relayout.
        assertEquals(Color.BLACK, paint.getCachebBitmap().getPixel(40, 30));
    }

    private void draw() {
        View paint = signature.findViewById(R.id.paint_view);
        // Touches on a view with zero size would draw nothing, so this waits until layout has
        // given the paint view a width and a height.
        waitFor(() -> paint.getWidth() > 0 && paint.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        // All three events share downTime t, and their event times step by 10 ms, so the path runs
        // (20,20) down, (60,40) move, (80,60) up in order.
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 60, 0));
        idle();
    }
}
