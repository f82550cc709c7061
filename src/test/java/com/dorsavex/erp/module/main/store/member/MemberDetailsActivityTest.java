package com.dorsavex.erp.module.main.store.member;

import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.entity;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.follow;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.login;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.member;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.open;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.started;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.tap;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitForPrompt;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.tgj.library.view.JConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Member details, editing, binding a card and a phone, the card wallet. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailsActivityTest {

    /**
     * Gives each test a server whose records are found and changed directly.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The server's "VIP客户" label record, whose id is attached to the member below.
     */
    private Map<String, Object> vip;
    /**
     * M1's record on the server. Assertions after a save read this map, so they see what the
     * screen sent.
     */
    private Map<String, Object> member;

    @Before
    public void setUp() {
        login();
        vip = standIn.server.find("memberSign", "signName", "VIP客户");
        member = member(standIn.server, "M1", "王五", "13812345678");
        // The balance is stored as the string "1288.5"; the details screen must show it grouped
        // with two decimals as "1,288.50".
        member.put("usableBalance", "1288.5");
        // Stored with a time part; screens show only the date, "1990-05-01".
        member.put("birthday", "1990-05-01 00:00:00");
        // Uses the server label's own id, so the edit screen can match it against its label list.
        member.put("listVipSign", MemberTestSupport.list(map("id", vip.get("id"), "signName", "VIP客户")));
    }

    @After
    public void tearDown() {
        MemberTestSupport.closeAll();
    }

    /**
     * Strings go in as String extras and anything else as Serializable, such as the entity from
     * entity("M1"); a value that is neither fails the cast.
     */
    private static Intent withMember(Class<?> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else {
            intent.putExtra(key, (java.io.Serializable) value);
        }
        return intent;
    }

    @Test
    public void detailsShowTheMemberAndOpenTheCardWallet() {
        MemberDetailsActivity details = open(MemberDetailsActivity.class, withMember(MemberDetailsActivity.class, "id", "M1"));
        // The details load asynchronously, so the name is awaited before the other fields are
        // read.
        waitFor(() -> "王五".contentEquals(details.mTvMemberName.getText()));
        assertEquals("13812345678", details.mTvMemberPhone.getText().toString());
        assertEquals("1,288.50", details.mTvMoney.getText().toString());
        assertEquals("VIP客户", details.mTvLabel.getText().toString());
        assertEquals("1990-05-01", details.mJclBirthday.getTvContent().getText().toString());

        // Attaches card 880003 to M1 before opening the wallet, so the wallet lists exactly that
        // one card.
        standIn.server.find("memberCard", "cardNo", "880003").put("memberId", "M1");
        tap(details.findViewById(R.id.ll_card));
        MemberEntityCardActivity wallet = follow(MemberEntityCardActivity.class, started(details, MemberEntityCardActivity.class));
        waitFor(() -> wallet.mAdapter.getData().size() == 1);
        assertEquals("洗车次卡", wallet.mAdapter.getData().get(0).getCardName());
        assertEquals("10", wallet.mAdapter.getData().get(0).getCardBalance());
    }

    @Test
    public void editSavesNameBirthdayAndLabels() {
        MemberEditActivity edit = open(MemberEditActivity.class, withMember(MemberEditActivity.class, "selectedData", entity("M1")));
        // The edit screen loads four labels; the first must come checked because M1 already
        // carries it.
        waitFor(() -> edit.mLabelAdapter.getData().size() == 4);
        assertTrue(edit.mLabelAdapter.getData().get(0).isCheck());

        edit.mJclName.getEdittext().setText("王五一");
        edit.cl_birthday.getTvContent().setText("1991-02-03");
        // Clicks the label at index 3, so the save sends two labels, as asserted below.
        edit.mLabelAdapter.getOnItemClickListener().onItemClick(edit.mLabelAdapter, null, 3);
        tap(edit.findViewById(R.id.btn_confirm));
        // The screen finishes after the save, so the server's record is read only then.
        waitFor(edit::isFinishing);

        assertEquals("王五一", member.get("realName"));
        // A date entered as "1991-02-03" is saved with a midnight time part.
        assertEquals("1991-02-03 00:00:00", member.get("birthday"));
        assertEquals(2, ((List<?>) member.get("listVipSign")).size());
    }

    @Test
    public void savingWithoutTouchingLabelsKeepsThem() {
        MemberEditActivity edit = open(MemberEditActivity.class, withMember(MemberEditActivity.class, "selectedData", entity("M1")));
        waitFor(() -> edit.mLabelAdapter.getData().size() == 4);
        // Saved without any label click, the record must keep exactly its one label, "VIP客户".
        tap(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        List<?> labels = (List<?>) member.get("listVipSign");
        assertEquals(1, labels.size());
        assertEquals("VIP客户", ((Map<?, ?>) labels.get(0)).get("signName"));
    }

    @Test
    public void cardIsLookedUpAndBound() {
        MemberBindCardActivity bind = open(MemberBindCardActivity.class, withMember(MemberBindCardActivity.class, "id", "M1"));
        ((EditText) bind.findViewById(R.id.et_card_num)).setText("880001");
        bind.findViewById(R.id.tv_see).performClick();
        // The card panel becomes visible only once the lookup has found the card.
        waitFor(() -> bind.mFlCard.getVisibility() == View.VISIBLE);
        assertEquals("储值卡", bind.tv_card_name.getText().toString());
        bind.findViewById(R.id.btn_confirm).performClick();
        // Binding is confirmed by the server's card record now pointing at M1.
        waitFor(() -> "M1".equals(standIn.server.find("memberCard", "cardNo", "880001").get("memberId")));
    }

    @Test
    public void unknownOrTakenCardIsRefused() {
        MemberBindCardActivity bind = open(MemberBindCardActivity.class, withMember(MemberBindCardActivity.class, "id", "M1"));
        ((EditText) bind.findViewById(R.id.et_card_num)).setText("999999");
        bind.findViewById(R.id.tv_see).performClick();
        // An unknown number gives the "会员卡不存在" prompt and the card panel stays hidden.
        waitForPrompt("会员卡不存在");
        assertEquals(View.GONE, bind.mFlCard.getVisibility());

        // Card 880002 now belongs to M2. The lookup still shows it, and the refusal ("该卡已绑定其他会员")
        // comes only on confirm.
        standIn.server.find("memberCard", "cardNo", "880002").put("memberId", "M2");
        ((EditText) bind.findViewById(R.id.et_card_num)).setText("880002");
        bind.findViewById(R.id.tv_see).performClick();
        waitFor(() -> bind.mFlCard.getVisibility() == View.VISIBLE);
        bind.findViewById(R.id.btn_confirm).performClick();
        waitForPrompt("该卡已绑定其他会员");
    }

    @Test
    public void phoneIsReboundFromTheEditScreenWithTheSmsCode() {
        MemberEditActivity edit = open(MemberEditActivity.class, withMember(MemberEditActivity.class, "selectedData", entity("M1")));
        edit.mClPhone.performClick();
        MemberBindPhoneActivity phone = follow(MemberBindPhoneActivity.class, started(edit, MemberBindPhoneActivity.class));
        // The bind-phone screen shows M1's current phone as the old number.
        assertEquals("13812345678", ((TextView) ((JConstraintLayout) phone.findViewById(R.id.jcl_old_phone)).getTvContent()).getText().toString());

        phone.mJclPhone.getEdittext().setText("13700001111");
        phone.mSvbView.performClick();
        // Pressing the send button must create an SMS code record on the server for the new
        // number.
        waitFor(() -> standIn.server.find("smsCode", "mobile", "13700001111") != null);
        // The first confirm uses a fixed code and expects "验证码错误". The second uses the code the
        // server stored for this number.
        phone.mJclCode.getEdittext().setText("000000");
        phone.findViewById(R.id.btn_confirm).performClick();
        waitForPrompt("验证码错误");

        phone.mJclCode.getEdittext().setText(String.valueOf(standIn.server.find("smsCode", "mobile", "13700001111").get("code")));
        phone.findViewById(R.id.btn_confirm).performClick();
        waitFor(phone::isFinishing);
        // After a successful confirm, the member's record holds the new phone number.
        assertEquals("13700001111", member.get("mobilePhone"));
    }
}
