/*
 * Tests the wizard's rate page, opened through tab index 4 for sid 3001. setUp waits until the
 * cl_djk group is visible before any typing. One test fills the rate and limit fields, saves
 * through btn, and reads payFeeRateList and tradeLimit back from the record held by the StandIn
 * server. The other enters a preferential rate above its standard rate and checks the prompt text
 * and that no rate list was stored.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.page;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.stored;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.wizard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.my.createstore.rate.RateSettingFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The rate page: the pay ways the platform lets be set, their fee rates and the trade limits, saved. */
@RunWith(RobolectricTestRunner.class)
public class RateSettingTest {

    @Rule
    public StandIn standIn = new StandIn();

    private NewStoreActivity wizard;
    private RateSettingFragment page;

    @Before
    public void setUp() {
        login();
        wizard = wizard("3001");
        page = page(wizard, 4);
        // cl_djk is not visible as soon as the page opens, so waiting here keeps the tests from
        // typing into a page that is still loading.
        waitFor(() -> page.getView().findViewById(R.id.cl_djk).getVisibility() == View.VISIBLE);
    }

    @Test
    public void ratesAndLimitsAreSaved() {
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.cl_wx).getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.cl_ylxe).getVisibility());
        type(R.id.et_wx_zfb, "0.38");
        type(R.id.et_jjk, "0.5");
        // Only et_jjk_yhfl is typed into; et_djk_yhfl is filled from it, as the assertion below
        // checks.
        type(R.id.et_jjk_yhfl, "0.45");
        type(R.id.et_dbfd, "20");
        type(R.id.et_djk, "0.6");
        type(R.id.et_wx_maximum_limit, "5000");
        // the debit card's preferential rate is the credit card's too
        assertEquals("0.45", ((EditText) page.getView().findViewById(R.id.et_djk_yhfl)).getText().toString());

        click(page.getView().findViewById(R.id.btn));
        waitForToast(wizard.getString(R.string.save_successfully));

        @SuppressWarnings("unchecked")
        Map<String, Object> fee = (Map<String, Object>) stored(standIn, "3001").get("payFeeRateList");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> rates = (List<Map<String, Object>>) fee.get("payFeeRateList");
        // Three rows are stored: row 0 holds the 0.38 base rate, row 1 the 0.45 discount rate and
        // the 20 fee ceiling typed into et_dbfd, and row 2 the 0.6 base rate from et_djk.
        assertEquals(3, rates.size());
        assertEquals("0.38", rates.get(0).get("baseRate"));
        assertEquals("0.45", rates.get(1).get("discountRate"));
        assertEquals("20", rates.get(1).get("singleServiceFeeUpLimit"));
        assertEquals("0.6", rates.get(2).get("baseRate"));
        @SuppressWarnings("unchecked")
        Map<String, Object> limit = (Map<String, Object>) stored(standIn, "3001").get("tradeLimit");
        assertEquals("5000", limit.get("wechatUpLimit"));
        // The saved trade limit comes back with an id as well as the 5000 WeChat limit.
        assertTrue(!String.valueOf(limit.get("id")).isEmpty());
    }

    @Test
    public void aPreferentialRateAboveTheStandardRateIsRefused() {
        type(R.id.et_jjk, "0.5");
        // 0.55 is above the 0.5 standard rate in et_jjk, so saving has to stop at the prompt.
        type(R.id.et_jjk_yhfl, "0.55");
        type(R.id.et_djk, "0.6");

        click(page.getView().findViewById(R.id.btn));

        assertEquals("优惠费率不能高于标准费率", promptMessage());
        // The prompt is read at once without waiting, and the record still has no payFeeRateList,
        // so nothing was sent.
        assertNull(stored(standIn, "3001").get("payFeeRateList"));
    }

    /**
     * setText runs the page's text watchers as typing would, which is how et_djk_yhfl gets its
     * mirrored value.
     */
    private void type(int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }
}
