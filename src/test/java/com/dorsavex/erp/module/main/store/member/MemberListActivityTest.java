/*
 * Drives the member list, add and duplicate-phone screens under Robolectric, seeding members with
 * MemberTestSupport.member and reading rows back through standIn.server. Each test logs in first,
 * opens screens with open or follow, and waits on the main looper with waitFor until an adapter or
 * the server reaches the expected state. started consumes each intent a screen launched and checks
 * where it leads, and closeAll destroys every opened screen after the test.
 */
package com.dorsavex.erp.module.main.store.member;

import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.follow;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.login;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.member;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.open;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.started;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitForPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The member list (search, paging) and adding a member from it. */
@RunWith(RobolectricTestRunner.class)
public class MemberListActivityTest {

    /**
     * standIn.server is the table store each test seeds and then inspects with find and table.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // The screens load through the app's repository, so each test first logs in with the
        // seeded account and saves its login data.
        login();
    }

    @After
    public void tearDown() {
        // Destroys every screen that open created, so none of them stays on the event bus into the
        // next test.
        MemberTestSupport.closeAll();
    }

    @Test
    public void listPagesSearchesAndOpensDetails() {
        // The %02d format gives phones 13900000001 to 13900000060; with M99 added below, the table
        // holds 61 members.
        for (int i = 1; i <= 60; i++) {
            member(standIn.server, "M" + i, "会员" + i, String.format("139000000%02d", i));
        }
        member(standIn.server, "M99", "张三", "13712345678");
        MemberListActivity list = open(MemberListActivity.class);
        // The first page stops at 50 of the 61 rows, and loading more brings the remaining 11, for
        // 61 in all.
        waitFor(() -> list.mAdapter.getData().size() == 50);
        list.mAdapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> list.mAdapter.getData().size() == 61);

        ((EditText) list.findViewById(R.id.et_seartch)).setText("张三");
        // The name search narrows the list to M99 alone, the only member with that name.
        list.findViewById(R.id.tv_seartch).performClick();
        waitFor(() -> list.mAdapter.getData().size() == 1);
        // ViewUtil's static fast-click guard may still hold an earlier click and would drop this
        // item click.
        MemberTestSupport.allowClick();
        list.onItemClick(list.mAdapter, null, 0);
        assertEquals("M99", started(list, MemberDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void addedMemberJoinsTheListAndCanBindACard() {
        MemberListActivity list = open(MemberListActivity.class);
        // The first refresh must finish on the empty table, so the single row checked later can
        // only be the member added here.
        waitFor(() -> !list.mSrl.isRefreshing());
        list.mStToolbar.getTv_right_title().performClick();
        MemberAddActivity add = follow(MemberAddActivity.class, started(list, MemberAddActivity.class));

        fill(add, "李四", "13812345678", "VIP001");
        add.findViewById(R.id.svb_view).performClick();
        waitFor(() -> standIn.server.find("smsCode", "mobile", "13812345678") != null);
        add.findViewById(R.id.btn_confirm).performClick();
        // The list stays open under the add screen and is expected to pick up the new member,
        // which is its only row.
        waitFor(() -> list.mAdapter.getData().size() == 1);
        NewVipInfoEntity added = list.mAdapter.getData().get(0);
        assertEquals("李四", added.getRealName());
        assertEquals("VIP001", added.getMemberNo());
        Map<String, Object> stored = standIn.server.find("member", "mobilePhone", "13812345678");
        assertNotNull(stored);
        // "5001" is the company id that member() gives seeded members, so the new member is stored
        // under the same company.
        assertEquals("5001", stored.get("companyId"));

        add.sureClick();
        Intent bind = started(add, MemberBindCardActivity.class);
        assertEquals(added.getId(), bind.getStringExtra("id"));
    }

    @Test
    public void phoneOfAnotherMemberIsRefused() {
        // M1 already owns this phone, so the add below must be refused.
        member(standIn.server, "M1", "王五", "13812345678");
        MemberAddActivity add = open(MemberAddActivity.class);
        fill(add, "李四", "13812345678", "");
        add.findViewById(R.id.btn_confirm).performClick();
        waitForPrompt("该手机号已是会员");
        // The member table still holds only M1, so the refused add stored nothing.
        assertEquals(1, standIn.server.table("member").size());
    }

    /**
     * Fills the name and phone through each JConstraintLayout's edit text and the member number
     * through the QConstraintLayout; an empty number leaves that field blank.
     */
    private static void fill(MemberAddActivity add, String name, String phone, String memberNo) {
        ((JConstraintLayout) add.findViewById(R.id.jcl_name)).getEdittext().setText(name);
        ((JConstraintLayout) add.findViewById(R.id.jcl_phone)).getEdittext().setText(phone);
        ((QConstraintLayout) add.findViewById(R.id.cl_hyh)).setEditTextContent(memberNo);
    }
}
