/*
 * Walks the credit-card application flow. First the list of two seeded cards is narrowed by a
 * keyword search. Tapping the remaining row opens the apply screen with that card. Filling the
 * three inputs and ticking consent submits an order, and the app then opens a browser view of the
 * bank's page. Other tests check how each input row is laid out, and that nothing is sent without
 * consent.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.click;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.field;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.open;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 信用卡申请: 列表与搜索, 填写姓名、证件号、手机号并授权后提交, 打开银行的申请页 */
@RunWith(RobolectricTestRunner.class)
public class FinancialSupermarketActivityTest {

    /**
     * Gives each test its own StandIn, whose server tables are read to see what the app sent.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Every test here needs a logged-in user before any screen is built.
        login();
    }

    /**
     * Shared path to the apply screen; it also asserts the search along the way, so a broken
     * search fails every test in the class.
     */
    private AddFinancialSupermarketActivity openApply() {
        FinancialSupermarketActivity list = Robolectric.buildActivity(FinancialSupermarketActivity.class).setup().get();
        FinancialSupermarketAdapter adapter = field(list, "mAdapter");
        // The unfiltered list must first show both seeded cards, so the narrowing to one below
        // proves the keyword took effect.
        waitFor(() -> adapter.getData().size() == 2);

        list.et_seartch.setText("交通");
        // The search is started from the keyboard's search action, not from a button.
        list.et_seartch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("交通银行 标准卡", adapter.getData().get(0).getBankCardName());

        // Tapping needs a laid-out child view, which exists only after the RecyclerView has bound
        // its rows; data in the adapter alone is not enough.
        waitFor(() -> list.mRv.getChildCount() > 0);
        click(list.mRv.getChildAt(0));
        Intent intent = waitForStarted(list, AddFinancialSupermarketActivity.class);
        // The apply screen receives the whole card entity as a serializable extra; its id "9102"
        // is the one the bank page URL is later built from.
        assertEquals("9102", ((FinancialSupermarketEntity) intent.getSerializableExtra("entity")).getId());
        return open(intent);
    }

    @Test
    public void searchAndApply() {
        AddFinancialSupermarketActivity apply = openApply();
        assertEquals("交通银行 标准卡", apply.mTvBankName.getText().toString());
        apply.mNclZwxm.setEditTextContent("王小明");
        apply.mNclZjhm.setEditTextContent("11010519491231002X");
        apply.mNclSjhm.setEditTextContent("13800001234");
        apply.mCkCheck.setChecked(true);
        // All three inputs and consent are filled in, so submission goes through.
        click(apply.findViewById(com.dorsavex.erp.R.id.btn_submit));

        // The order is created on the server before the browser is opened, so the wait is on the
        // financeOrder table first.
        waitFor(() -> standIn.server.table("financeOrder").size() == 1);
        // A one-element array lets the lambda below store the intent, since a captured local must
        // be effectively final.
        Intent[] browser = new Intent[1];
        // getNextStartedActivity removes the intent from Robolectric's queue, so it is kept in the
        // array when it arrives.
        waitFor(() -> (browser[0] = shadowOf(apply).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // The URL path ends with the card id passed in the intent extra.
        assertTrue(browser[0].getDataString().startsWith("https://card.stand-in.example/apply/9102"));
    }

    /** 各行显示提示, 只有证件号码有扫描按钮, 不用的视图不占位 */
    @Test
    public void rowsShowHintsAndOnlyWhatTheyUse() {
        AddFinancialSupermarketActivity apply = openApply();
        // The phone row falls back to the "请输入" hint.
        assertEquals("请输入", apply.mNclSjhm.getEditText().getHint().toString());
        android.widget.ImageView scan = apply.mNclZjhm.findViewById(com.dorsavex.erp.R.id.iv);
        assertEquals(View.VISIBLE, scan.getVisibility());
        assertTrue(scan.getDrawable() != null);
        // The name row hides its scan icon, right-hand text and counter, which the test expects to
        // be GONE rather than invisible so they take no space.
        assertEquals(View.GONE, apply.mNclZwxm.findViewById(com.dorsavex.erp.R.id.iv).getVisibility());
        assertEquals(View.GONE, apply.mNclZwxm.getRightTextView().getVisibility());
        assertEquals(View.GONE, apply.mNclZwxm.getTvHintNum().getVisibility());
    }

    /** 未勾选授权时不提交 */
    @Test
    public void consentIsRequired() {
        AddFinancialSupermarketActivity apply = openApply();
        apply.mNclZwxm.setEditTextContent("王小明");
        apply.mNclZjhm.setEditTextContent("11010519491231002X");
        apply.mNclSjhm.setEditTextContent("13800001234");
        // Everything is filled except the consent box.
        click(apply.findViewById(com.dorsavex.erp.R.id.btn_submit));
        assertEquals("请勾选授权", toastText());
        // Nothing is posted and no browser is opened when consent is missing; the toast is the
        // only effect.
        assertEquals(0, standIn.server.table("financeOrder").size());
        assertEquals(null, shadowOf(apply).getNextStartedActivity());
    }
}
