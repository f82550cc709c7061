package com.dorsavex.erp.module.main.store.report;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.module.main.store.order.OrderTestSupport;
import com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport;
import com.dorsavex.erp.standin.StandInServer;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.tgj.library.view.SimpleToolbar;
import com.walktech.mposlib.WalktechController;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the report tests: log in, make sales and returns through the app's repository, wait. The
 * common steps are the collection tests' (CollectionTestSupport) and the order tests' (OrderTestSupport).
 */
final class ReportTestSupport {

    private ReportTestSupport() {
    }

    static IRepository repository() {
        return App.getApplication().getAppComponent().repository();
    }

    /** Clears what an earlier test left and logs in with the seeded account, saving what the login screen saves. */
    static UserEntity login() {
        return CollectionTestSupport.login();
    }

    /** A cash sale of num pieces of one sku, paid in full; answers the sale order's id. */
    static String sell(String productSkuId, int num) {
        return OrderTestSupport.sale("100006", productSkuId, num).getId();
    }

    /** A cash return of num pieces of the sale's first line. */
    @SuppressWarnings("unchecked")
    static void giveBack(StandInServer server, String orderId, int num) {
        Map<String, Object> order = server.find("saleOrder", "id", orderId);
        Map<String, Object> detail = ((List<Map<String, Object>>) order.get("details")).get(0);
        Map<String, Object> line = new HashMap<>();
        line.put("OrderDetailsId", detail.get("id"));
        line.put("returnNum", num);
        List<Object> products = new ArrayList<>();
        products.add(line);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("refundProducts", products);
        map.put("refundType", 2);
        map.put("isCalculation", false);
        HttpResult<?> result = repository().refund(map).blockingFirst();
        assertTrue(result.getMsg(), result.getCode() == 200);
    }

    /** Moves a sale (and its payments) to days ago, as if it had been made then. */
    static void backdate(StandInServer server, String orderId, int daysAgo) {
        String time = now(daysAgo);
        server.find("saleOrder", "id", orderId).put("createTime", time);
        for (Map<String, Object> p : server.table("payment")) {
            if (orderId.equals(String.valueOf(p.get("sourceId")))) {
                p.put("createTime", time);
                p.put("completeTime", time);
            }
        }
    }

    /** "yyyy-MM-dd HH:mm:ss", days ago. */
    static String now(int daysAgo) {
        return CollectionTestSupport.now(daysAgo);
    }

    static String day(int daysAgo) {
        return now(daysAgo).substring(0, 10);
    }

    static void idle() {
        OrderTestSupport.idle();
    }

    /** A tap, past the fast-click guards. */
    static void click(View view) {
        OrderTestSupport.click(view);
    }

    /** Idles the main looper until the condition holds, for at most about 10 seconds. */
    static void waitFor(BooleanSupplier condition) {
        CollectionTestSupport.waitFor(condition);
    }

    /** The next screen the activity started, of the given class name, waiting for it. */
    static Intent started(Activity from, String className) {
        return CollectionTestSupport.waitForStarted(from, className);
    }

    /** Opens the screen an intent names, as the system would. */
    static <T extends Activity> T open(Intent intent) {
        return OrderTestSupport.open(intent);
    }

    /** The text of the latest toast (blankj's toasts carry it in a custom view). */
    static String toastText() {
        return OrderTestSupport.toastText();
    }

    static <T> T field(Object target, String name) {
        return OrderTestSupport.field(target, name);
    }

    /** The day sales the daily reports count: 2 cokes (6.00) and a bag of crisps (7.50) today, one coke given back (-3.00). */
    static void sellTodayWithAReturn(StandInServer server) {
        String cokes = sell("410101", 2);
        sell("410301", 1);
        giveBack(server, cokes, 1);
    }

    /** Makes the device a Walktech DBQ01 POS whose printer the report details print on. */
    static void posPrinter() {
        ShadowBuild.setBrand("WALKPOS");
        ShadowBuild.setManufacturer("WALKTECH");
        ShadowBuild.setModel("DBQ01");
        WalktechController.standInReset();
        RennemexPay.getInstance().init(App.getApplication(), null);
    }

    /** Taps the print button of a report detail's toolbar and waits for the POS printer's slip with this title; all it printed, one string. */
    static String printSlip(Activity detail, String title) {
        SimpleToolbar toolbar = detail.findViewById(R.id.st_toolbar);
        click(toolbar.getTv_right_title());
        waitFor(() -> String.join("\n", WalktechController.standInPrintedLines()).contains(title));
        return String.join("\n", WalktechController.standInPrintedLines());
    }

    /** Taps a card of the business overview and opens the report screen it starts. */
    static <T extends Activity> T fromOverview(int card, Class<T> report) {
        PreViewActivity overview = Robolectric.buildActivity(PreViewActivity.class).setup().get();
        click(overview.findViewById(card));
        return open(started(overview, report.getName()));
    }

    /** Pulls the result list down, which searches again for what is typed. */
    static void pullToRefresh(Activity search) {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) search).onRefresh();
        idle();
    }

    /** Types into the search box, which takes the focus as it would on a device. */
    static void typeIn(Activity search, String text) {
        EditText box = search.findViewById(R.id.et_seartch);
        box.setFocusableInTouchMode(true);
        box.requestFocus();
        box.setText(text);
    }
}
