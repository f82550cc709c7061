/*
 * Tests the wizard's settlement account page, opened through tab index 3 for sid 3001. The main
 * test picks a bank card photo and waits for the recognised number and the page's yhk field. It
 * then goes through the city, bank and branch pickers, each started from the intent the page
 * fired, types a holder name and saves. Finally it checks that the wizard moved on and what
 * settlementAccount holds in the record on the StandIn server. Other tests cover a holder ID
 * refused before saving, a photo with nothing recognised, and the record for sid 3002, where btn
 * is hidden.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.clickRow;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.page;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.pickPhoto;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.rows;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.stored;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.wizard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.my.createstore.settlement.OpenCityActivity;
import com.dorsavex.erp.module.main.my.createstore.settlement.SelectBankActivity;
import com.dorsavex.erp.module.main.my.createstore.settlement.SelectBranchActivity;
import com.dorsavex.erp.module.main.my.createstore.settlement.SettlementAccountFragment;
import com.tgj.library.view.QLeftConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The settlement account page: bank card read by OCR, city, bank and branch pickers, save. */
@RunWith(RobolectricTestRunner.class)
public class SettlementAccountTest {

    @Rule
    public StandIn standIn = new StandIn();

    private NewStoreActivity wizard;
    private SettlementAccountFragment page;

    @Before
    public void setUp() {
        login();
        wizard = wizard("3001");
        page = page(wizard, 3);
    }

    @Test
    public void theCardIsReadTheBranchPickedAndTheAccountSaved() {
        pickPhoto(page, page.getView().findViewById(R.id.imel_yhk), "bankcard.jpg");
        // The card number field and the page's yhk field are filled separately, so the test waits
        // for both before going on to the pickers.
        waitFor(() -> "6222021234567890123".equals(row(R.id.mcl_jsk_code).getEditTextContent()) && field(page, "yhk") != null);

        click(page.getView().findViewById(R.id.mcl_khcs));
        OpenCityActivity city = start(OpenCityActivity.class, waitForStarted(wizard, OpenCityActivity.class));
        // The city list should hold 2 rows; clickRow lays the list out at 480 by 800 until row 0
        // has a holder it can tap.
        waitFor(() -> rows(city.getWindow().getDecorView()) == 2);
        clickRow(city.getWindow().getDecorView(), 0);
        click(page.getView().findViewById(R.id.mcl_khyh));
        SelectBankActivity bank = start(SelectBankActivity.class, waitForStarted(wizard, SelectBankActivity.class));
        waitFor(() -> rows(bank.getWindow().getDecorView()) == 3);
        // Row 2 of the three banks is picked, and the branch intent below must carry that bank's
        // name and the chosen city, which shows both picks reached the page.
        clickRow(bank.getWindow().getDecorView(), 2);
        click(page.getView().findViewById(R.id.mcl_khzh));
        // The branch picker is started from the captured intent so its bankName and cityName
        // extras can be checked first.
        Intent intent = waitForStarted(wizard, SelectBranchActivity.class);
        assertEquals("招商银行", intent.getStringExtra("bankName"));
        assertEquals("深圳市", intent.getStringExtra("cityName"));
        SelectBranchActivity branch = start(SelectBranchActivity.class, intent);
        waitFor(() -> rows(branch.getWindow().getDecorView()) == 1);
        clickRow(branch.getWindow().getDecorView(), 0);
        row(R.id.mcl_name_ckr).setEditTextContent("张三");

        click(page.getView().findViewById(R.id.btn));
        waitForToast(wizard.getString(R.string.save_successfully));

        // After a successful save the wizard moves itself on to tab index 4, the rate page.
        assertEquals(4, wizard.mViewPager.getCurrentItem());
        @SuppressWarnings("unchecked")
        Map<String, Object> account = (Map<String, Object>) stored(standIn, "3001").get("settlementAccount");
        // Each stored field is traced to its source: the recognised card number, the typed holder
        // name, the picked city and branch, and an imgURL naming the uploaded bankcard.jpg.
        assertEquals("6222021234567890123", account.get("accountNumber"));
        assertEquals("张三", account.get("accountName"));
        assertEquals("深圳市", account.get("cityName"));
        assertEquals("招商银行深圳科技园支行", account.get("branchName"));
        assertEquals("308584000013", account.get("bankCode"));
        assertTrue(String.valueOf(account.get("imgURL")).contains("bankcard.jpg"));
    }

    @Test
    public void aWrongIdNumberOfTheHolderIsRefusedBeforeSaving() {
        row(R.id.mcl_jsk_code).setEditTextContent("6222021234567890123");
        // With a card number present, the save runs into the holder ID check; its failure toast is
        // awaited, and the record must still lack settlementAccount.
        row(R.id.mcl_id_card_khr).setEditTextContent("110101199003071234");

        click(page.getView().findViewById(R.id.btn));

        waitForToast(wizard.getString(R.string.incorrect_format_of_ID_card_of_account_holder));
        assertNull(stored(standIn, "3001").get("settlementAccount"));
    }

    @Test
    public void anUnreadableCardPhotoIsToldAndStillUploaded() {
        // photo() writes the same bytes for every name, so the different result from bankcard.jpg
        // depends only on the file name.
        pickPhoto(page, page.getView().findViewById(R.id.imel_yhk), "blurred.jpg");

        waitForToast("未识别到内容");
        waitFor(() -> field(page, "yhk") != null);
        // The number field stays empty while yhk is still set, so the photo is kept even when
        // nothing was recognised.
        assertEquals("", row(R.id.mcl_jsk_code).getEditTextContent());
    }

    @Test
    public void anApprovedAccountIsOnlyShown() {
        // A second wizard is opened for sid 3002, and the page from this wizard is queried instead
        // of the one from setUp.
        NewStoreActivity approved = wizard("3002");
        SettlementAccountFragment shown = page(approved, 3);

        assertEquals(View.GONE, shown.getView().findViewById(R.id.btn).getVisibility());
        assertEquals("6222021234567890123",
                ((QLeftConstraintLayout) shown.getView().findViewById(R.id.mcl_jsk_code)).getEditTextContent());
    }

    /**
     * The row helper searches only the setUp page, which is why the last test casts its own lookup
     * instead of calling it.
     */
    private QLeftConstraintLayout row(int id) {
        return page.getView().findViewById(id);
    }
}
