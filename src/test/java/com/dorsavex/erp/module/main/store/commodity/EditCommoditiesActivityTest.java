/*
 * Robolectric tests of the goods details screen, EditCommoditiesActivity, against the StandIn
 * server's products. open() builds the screen from a minimal entity, just as the list passes it,
 * and waits until the title shows the good's name. The tests then edit price and stock in place,
 * or go through the batch, spec-info and package-info screens that the details start. Those
 * follow-on screens are built by hand from the intent captured with nextStarted. Results are
 * checked on screen and in the server's SKU records.
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.alert;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.product;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.prompt;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.skus;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.sure;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.module.main.store.commodity.editcommodities.EditCommoditiesActivity;
import com.dorsavex.erp.module.main.store.commodity.modifyinventory.ModifyInventoryActivity;
import com.dorsavex.erp.module.main.store.commodity.packaginfo.PackagInfoActivity;
import com.dorsavex.erp.module.main.store.commodity.specificationinfo.SpecificationInfoActivity;
import com.dorsavex.erp.standin.StandInServer;
import com.google.gson.Gson;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EditCommoditiesActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Opens the details of a store good as the goods list does. */
    private EditCommoditiesActivity open(String name) {
        login();
        Map<String, Object> p = product(standIn.server, name);
        // A Gson round trip turns the map into a CommodityTypeEntity with only id, productName and
        // state set; the screen must load everything else itself.
        CommodityTypeEntity entity = new Gson().fromJson(new Gson().toJson(StandInServer.map("id", p.get("id"),
                "productName", name, "state", p.get("state"))), CommodityTypeEntity.class);
        // Same extras the goods list sends: "selectedData" for the good and mTypePositionGoods 0.
        Intent intent = new Intent(App.getApplication(), EditCommoditiesActivity.class)
                .putExtra("selectedData", entity).putExtra("mTypePositionGoods", 0);
        EditCommoditiesActivity activity = Robolectric.buildActivity(EditCommoditiesActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_commodity_name);
        // The title changing to the good's name is taken as the sign that the details have loaded.
        waitFor(() -> name.equals(title.getText().toString()));
        return activity;
    }

    private static QConstraintLayout qcl(EditCommoditiesActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Adjusting price and stock of a single-spec good saves both. */
    @Test
    public void adjustsPriceAndStockOfASingleSpecGood() {
        EditCommoditiesActivity activity = open("农夫山泉 550ml");
        // The seeded single-spec good starts with a stock of 50.
        assertEquals("50", qcl(activity, R.id.qcl_stock).getRightContent());

        click(activity.findViewById(R.id.tv_price_adjustment));
        // Price adjustment puts the screen into editing mode, which shows the confirm button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sure).getVisibility());
        qcl(activity, R.id.qcl_retail_price).getEditText().setText("2.50");
        qcl(activity, R.id.qcl_stock).getEditText().setText("80");
        click(activity.findViewById(R.id.btn_sure));
        // A successful save shows the toast and hides the confirm button again.
        waitFor(() -> "保存成功".equals(toast()) && activity.findViewById(R.id.btn_sure).getVisibility() == View.GONE);
        Map<String, Object> sku = skus(product(standIn.server, "农夫山泉 550ml")).get(0);
        // The server keeps the values as typed: "2.50" and "80".
        assertEquals("2.50", sku.get("sysPrice"));
        assertEquals("80", sku.get("stockNum"));
        // The stock row is refreshed from the saved value.
        waitFor(() -> "80".equals(qcl(activity, R.id.qcl_stock).getRightContent()));
    }

    /** A retail price of only a decimal point is refused with the validation message, not a crash. */
    @Test
    public void decimalPointAloneAsPriceIsRefused() {
        EditCommoditiesActivity activity = open("农夫山泉 550ml");
        click(activity.findViewById(R.id.tv_price_adjustment));
        qcl(activity, R.id.qcl_retail_price).getEditText().setText(".");
        click(activity.findViewById(R.id.btn_sure));
        // No waitFor here: the toast is there right after the click, so the check runs before any
        // request is sent. The expected text is two strings joined together.
        assertEquals(activity.getString(R.string.please_input) + activity.getString(R.string.amount_greater_than_0), toast());
        // The screen stays in editing mode after the refusal.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sure).getVisibility());
    }

    /** A negative stock is refused by the server and the refusal is shown. */
    @Test
    public void negativeStockIsRefused() {
        EditCommoditiesActivity activity = open("农夫山泉 550ml");
        click(activity.findViewById(R.id.tv_adjusting_inventory));
        qcl(activity, R.id.qcl_stock).getEditText().setText("-3");
        click(activity.findViewById(R.id.btn_sure));
        // The server's refusal comes back as a prompt.
        waitFor(() -> "库存不能小于0".equals(prompt()));
        // String.valueOf compares the stored stock as text whatever its type; it is still 50.
        assertEquals("50", String.valueOf(skus(product(standIn.server, "农夫山泉 550ml")).get(0).get("stockNum")));
    }

    /** A batch-managed good's stock is adjusted batch by batch; the details save the batches. */
    @Test
    @SuppressWarnings("unchecked")
    public void batchGoodAdjustsStockThroughItsBatches() {
        EditCommoditiesActivity activity = open("奥利奥饼干 97g");
        click(activity.findViewById(R.id.tv_adjusting_inventory));
        // For a batch-managed good, adjusting inventory starts ModifyInventoryActivity instead of
        // opening the stock field.
        Intent intent = nextStarted(activity);
        assertEquals(ModifyInventoryActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric records started intents but does not launch them, so the batch screen is
        // built from the captured intent.
        ModifyInventoryActivity batches = Robolectric.buildActivity(ModifyInventoryActivity.class, intent).setup().get();
        QRecyclerView rv = batches.findViewById(R.id.rv_view);
        ((QConstraintLayout) row(rv, 0).findViewById(R.id.qcl_stock)).getEditText().setText("2");
        click(batches.findViewById(R.id.btn_sure));
        // replace(".00", "") lets "20.00" and "20" both match; the details are expected to show 20
        // after batch row 0 is set to 2.
        waitFor(() -> "20".equals(qcl(activity, R.id.qcl_stock).getRightContent().replace(".00", "")));

        // The batch result is held by the details screen until its own confirm saves it: the SKU
        // stock becomes "20" and the first batch "2".
        click(activity.findViewById(R.id.btn_sure));
        waitFor(() -> "保存成功".equals(toast()));
        Map<String, Object> sku = skus(product(standIn.server, "奥利奥饼干 97g")).get(0);
        assertEquals("20", sku.get("stockNum"));
        assertEquals("2", ((List<Map<String, Object>>) sku.get("inventories")).get(0).get("stockNum"));
    }

    /** A multi-spec good's prices are adjusted in its spec info and saved from the details. */
    @Test
    public void multiSpecGoodAdjustsPricesInSpecInfo() {
        EditCommoditiesActivity activity = open("纯棉T恤");
        // A multi-spec good shows the spec information row.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qcl_specification_information).getVisibility());
        click(activity.findViewById(R.id.tv_price_adjustment));
        // For a multi-spec good, price adjustment opens SpecificationInfoActivity instead of
        // editing in place.
        Intent intent = nextStarted(activity);
        assertEquals(SpecificationInfoActivity.class.getName(), intent.getComponent().getClassName());

        SpecificationInfoActivity specs = Robolectric.buildActivity(SpecificationInfoActivity.class, intent).setup().get();
        QRecyclerView rv = specs.findViewById(R.id.rv_view);
        ((QConstraintLayout) row(rv, 1).findViewById(R.id.qcl_retail_price)).getEditText().setText("65");
        // Both confirms are needed: the spec screen's confirm hands the prices back, and the
        // details screen's confirm saves them.
        click(specs.findViewById(R.id.btn_sure));
        click(activity.findViewById(R.id.btn_sure));
        waitFor(() -> "保存成功".equals(toast()));
        List<Map<String, Object>> skus = skus(product(standIn.server, "纯棉T恤"));
        // The first SKU keeps 59.00, and the typed "65" is saved formatted as "65.00".
        assertEquals("59.00", skus.get(0).get("sysPrice"));
        assertEquals("65.00", skus.get(1).get("sysPrice"));
    }

    /** A good sold by bottle and by case shows its package info: a case holds 6 bottles. */
    @Test
    public void packagedGoodOpensPackageInfo() {
        EditCommoditiesActivity activity = open("蓝月亮洗衣液 2kg");
        // The spec row shows goods_sku_count formatted with 2, one for each package level.
        assertEquals(activity.getString(R.string.goods_sku_count, 2), qcl(activity, R.id.qcl_specification_information).getRightContent());
        click(activity.findViewById(R.id.qcl_specification_information));
        Intent intent = nextStarted(activity);
        assertEquals(PackagInfoActivity.class.getName(), intent.getComponent().getClassName());

        PackagInfoActivity info = Robolectric.buildActivity(PackagInfoActivity.class, intent).setup().get();
        QRecyclerView rv = info.findViewById(R.id.rv_view);
        // Package row 0 holds 1 unit and row 1 holds 6, matching a case of 6 bottles.
        assertEquals("1", ((QConstraintLayout) row(rv, 0).findViewById(R.id.qcl_number_package_internals)).getRightContent());
        assertEquals("6", ((QConstraintLayout) row(rv, 1).findViewById(R.id.qcl_number_package_internals)).getRightContent());
    }

    /** Taking the good off the shelf from its details. */
    @Test
    public void upperLowerTakesTheGoodOffTheShelf() {
        EditCommoditiesActivity activity = open("乐事薯片 70g");
        TextView upperLower = activity.findViewById(R.id.tv_upper_lower);
        // While the good is on the shelf the button reads lower_shelf.
        assertEquals(activity.getString(R.string.lower_shelf), upperLower.getText().toString());
        click(upperLower);
        sure(alert());
        waitFor(() -> "下架成功".equals(toast()));
        assertEquals(false, product(standIn.server, "乐事薯片 70g").get("state"));
        // After success the button flips to upper_shelf and the state row shows off_shelf, without
        // reopening the screen.
        assertEquals(activity.getString(R.string.upper_shelf), upperLower.getText().toString());
        assertEquals(activity.getString(R.string.off_shelf), qcl(activity, R.id.qcl_state).getRightContent());
    }
}
