/*
 * Follows the path from the my tab to the audit state. A hosted MyFragment's opening-application
 * row starts AuditStatusActivity, and that intent is replayed into a real start.
 * AuditStatusActivityTest.reentersTheWizard then checks the pending state and the button that
 * reopens the wizard. Changes to those shared assertions apply here as well.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.my.MyFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the program's start, the my tab's "my account application" row opens the audit state (runs once MyFragment is in the build). */
@RunWith(RobolectricTestRunner.class)
public class AuditStatusFromMyTabTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void myTabOpensTheAuditStateAndItsButtonReentersTheWizard() {
        AppCompatActivity host = host(new MyFragment());
        click(host.findViewById(R.id.qcl_opening_application));
        // The started intent is used as it is, so the audit screen reads the extras MyFragment
        // supplied.
        Intent intent = waitForStarted(host, AuditStatusActivity.class);

        AuditStatusActivity audit = start(AuditStatusActivity.class, intent);
        AuditStatusActivityTest.reentersTheWizard(audit);
    }
}
