package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.text;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audit state of the merchant's application, opened from the my tab, and re-entering the wizard. */
@RunWith(RobolectricTestRunner.class)
public class AuditStatusActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void theAuditStateOfAnEditableApplicationReentersTheWizard() {
        reentersTheWizard(open("0"));
    }

    @Test
    public void anApprovedApplicationShowsItsStateAndIsOnlyViewed() {
        AuditStatusActivity audit = open("3002");

        assertEquals("审核通过", text(audit, R.id.tv_state));
        assertEquals(audit.getString(R.string.view_incoming_info), text(audit, R.id.btn));
    }

    /** The audit state screen of this pay store's application. */
    private static AuditStatusActivity open(String sid) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AuditStatusActivity.class);
        intent.putExtra("data", CreateStoreTestSupport.detail(sid));
        return start(AuditStatusActivity.class, intent);
    }

    /** An application not submitted yet: its state, and its button re-entering the wizard with its data. */
    static void reentersTheWizard(AuditStatusActivity audit) {
        assertEquals("待提交", text(audit, R.id.tv_state));
        // not submitted yet: the data may be changed
        assertEquals(audit.getString(R.string.modify_incoming_info), text(audit, R.id.btn));

        click(audit, R.id.btn);
        Intent wizard = waitForStarted(audit, NewStoreActivity.class);
        StoreInfoDetailEntity entity = wizard.getParcelableExtra("data");
        // "0" (no pay store bound) stands for the user's store's pay store
        assertEquals("3001", entity.getStoreInfo().getSid());
        assertTrue(audit.isFinishing());
    }
}
