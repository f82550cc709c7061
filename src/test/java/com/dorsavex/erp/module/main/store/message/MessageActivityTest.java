/*
 * Checks that the message screen lists the store's messages with the newest first.
 */
package com.dorsavex.erp.module.main.store.message;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 消息推送: 门店的消息, 最新的在前 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // The screen loads through the repository, so the seeded account must be logged in first.
        login();
    }

    @Test
    public void listsStoreMessages() {
        // Store 2001 gets a message with a fixed time, which is expected to sort ahead of the one
        // other message the list holds.
        standIn.server.insert("message", StandInServer.map("storeId", "2001", "title", "小程序有新订单，请及时处理",
                "createTime", "2024-06-02 10:00:00"));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // mAdapter is read by reflection through ShopTestSupport.field.
        MessageAdapter adapter = com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.field(activity, "mAdapter");
        // The list ends up with two rows, this message and one other, and the new one comes first.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("小程序有新订单，请及时处理", adapter.getData().get(0).getTitle());
        assertEquals("2024-06-02 10:00:00", adapter.getData().get(0).getCreateTime());
        waitFor(() -> !activity.mSrl.isRefreshing());
        assertFalse(activity.mSrl.isRefreshing());
    }
}
