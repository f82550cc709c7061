/*
 * Robolectric tests of the product form, ReleaseCommodityActivity, for new and existing goods
 * against the StandIn server. open() takes an empty id for a new good or a server id for an edit,
 * and waits for productForEditEntity. The category and unit helpers drive the form's popups.
 * Barcodes reach the form through EventBusUtil events, and multi-spec goods go through
 * AddSpecificationsActivity, ReleaseSpecificationInfoActivity and BatchProcessInfoActivity, each
 * built from the intent captured with nextStarted. Saved products are checked field by field in
 * the server's product and SKU maps.
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.alert;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.field;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.message;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.product;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.prompt;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.skus;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.sure;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.ProductSkusBeanEditEntity;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.dorsavex.erp.module.main.store.commodity.addspecifications.AddSpecificationsActivity;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseCommodityInfoAdapter;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseSpecificationInfoAdapter;
import com.dorsavex.erp.module.main.store.commodity.batch.BatchProcessInfoActivity;
import com.dorsavex.erp.module.main.store.commodity.release.ReleaseCommodityActivity;
import com.dorsavex.erp.module.main.store.commodity.specinfo.ReleaseSpecificationInfoActivity;
import com.google.gson.Gson;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

@RunWith(RobolectricTestRunner.class)
public class ReleaseCommodityActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * An empty id opens a blank form; a server id loads that good for editing.
     */
    private ReleaseCommodityActivity open(String id) {
        login();
        Intent intent = new Intent(App.getApplication(), ReleaseCommodityActivity.class).putExtra("id", id);
        ReleaseCommodityActivity activity = Robolectric.buildActivity(ReleaseCommodityActivity.class, intent).setup().get();
        waitFor(() -> field(activity, "productForEditEntity") != null);
        return activity;
    }

    private static HeadDisplayConstraintLayout hdcl(ReleaseCommodityActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Every popup these tests use lists its items in an R.id.rv_view recycler.
     */
    private static QRecyclerView list(BasePopupWindow popup) {
        return popup.getContentView().findViewById(R.id.rv_view);
    }

    /** Picks a product category by name in the category popup. */
    private static void category(ReleaseCommodityActivity activity, String name) {
        click(activity.findViewById(R.id.hdcl_spfl));
        BasePopupWindow popup = field(activity, "selectProductCategoryPopup");
        // Only Level0Item nodes are matched, by their title. Every match is clicked, and if none
        // matches, sure is still tapped with nothing picked.
        List<BaseNode> nodes = ((BaseNodeAdapter) list(popup).getAdapter()).getData();
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof Level0Item && name.equals(((Level0Item) nodes.get(i)).title)) {
                click(row(list(popup), i));
            }
        }
        click(popup.getContentView().findViewById(R.id.tv_sure));
    }

    /** Picks the first unit (瓶). */
    private static void unit(ReleaseCommodityActivity activity) {
        click(activity.findViewById(R.id.hdcl_jldw));
        BasePopupWindow popup = field(activity, "selectMeteringPopup");
        // Row 0 is taken; the single-spec test's saved unitName "瓶" shows what it is.
        click(row(list(popup), 0));
        click(popup.getContentView().findViewById(R.id.tv_sure));
    }

    /** Creating a single-spec good: the scanned barcode fills the name from the goods library. */
    @Test
    public void createsASingleSpecGoodFromAScannedBarcode() {
        ReleaseCommodityActivity activity = open("");
        // The event carries the barcode as its payload, and the name field is filled from it.
        EventBusUtil.sendEvent(new Event<>(1118480, "6920000000200"));
        waitFor(() -> "雪碧 500ml".equals(hdcl(activity, R.id.hdcl_spmc).getEditTextContent()));
        category(activity, "零食");
        unit(activity);
        // The first submit has no retail price, so it is refused with a toast built from
        // please_input and retail_price, and the form stays open.
        click(activity.findViewById(R.id.tv_sure));
        waitFor(() -> (activity.getString(R.string.please_input) + activity.getString(R.string.retail_price)).equals(toast()));

        hdcl(activity, R.id.hdcl_lsj).getEditText().setText("3.50");
        // The cost "2.2" is expected back as "2.20".
        hdcl(activity, R.id.hdcl_cbj).getEditText().setText("2.2");
        hdcl(activity, R.id.hdcl_kcsl).getEditText().setText("24");
        click(activity.findViewById(R.id.tv_sure));
        waitFor(activity::isFinishing);

        Map<String, Object> p = product(standIn.server, "雪碧 500ml");
        assertEquals("6920000000200", p.get("barCode"));
        // Choosing the category by name stores its id, 3102.
        assertEquals("3102", p.get("categoryId"));
        assertEquals("瓶", p.get("unitName"));
        assertEquals(true, p.get("state"));
        Map<String, Object> sku = skus(p).get(0);
        assertEquals("3.50", sku.get("sysPrice"));
        assertEquals("2.20", sku.get("buyPrice"));
        assertEquals("24", sku.get("stockNum"));
    }

    /** A barcode the store already uses: the screen offers its name, and the server refuses a second good. */
    @Test
    public void barcodeInUseIsOfferedAndRefused() {
        ReleaseCommodityActivity activity = open("");
        EventBusUtil.sendEvent(new Event<>(1118480, "6901234567890"));
        // The alert is there at once, with no waitFor, after the barcode event.
        assertEquals(activity.getString(R.string.already_exists_hint), message(alert()));
        // Confirming copies the existing good's name into the form.
        sure(alert());
        assertEquals("可口可乐 330ml", hdcl(activity, R.id.hdcl_spmc).getEditTextContent());
        category(activity, "饮料");
        unit(activity);
        hdcl(activity, R.id.hdcl_lsj).getEditText().setText("3");
        click(activity.findViewById(R.id.tv_sure));
        // The server still refuses a second good with that barcode; its prompt names the barcode,
        // and the form stays open.
        waitFor(() -> "商品条码 6901234567890 已存在".equals(prompt()));
        assertFalse(activity.isFinishing());
    }

    /** Editing a good keeps its barcode and saves the changed name and price. */
    @Test
    public void editsAGood() {
        Map<String, Object> p = product(standIn.server, "农夫山泉 550ml");
        ReleaseCommodityActivity activity = open((String) p.get("id"));
        waitFor(() -> "农夫山泉 550ml".equals(hdcl(activity, R.id.hdcl_spmc).getEditTextContent()));
        // In edit mode the barcode field is disabled, so the barcode cannot change.
        assertFalse(hdcl(activity, R.id.hdcl_sptm).getEditText().isEnabled());
        hdcl(activity, R.id.hdcl_spmc).getEditText().setText("农夫山泉 天然水 550ml");
        hdcl(activity, R.id.hdcl_lsj).getEditText().setText("2.5");
        click(activity.findViewById(R.id.tv_sure));
        waitFor(activity::isFinishing);
        assertEquals("农夫山泉 天然水 550ml", p.get("productName"));
        // The barcode and the stock of 50 are unchanged, and the price "2.5" is saved as "2.50".
        assertEquals("6901234567891", p.get("barCode"));
        assertEquals("2.50", skus(p).get(0).get("sysPrice"));
        assertEquals("50", String.valueOf(skus(p).get(0).get("stockNum")));
    }

    /** Clearing the brand of a good in edit mode saves the good without that brand. */
    @Test
    public void clearedBrandIsSavedWhenEditing() {
        Map<String, Object> p = product(standIn.server, "可口可乐 330ml");
        // The good starts with brand B1.
        assertEquals("B1", p.get("brandId"));
        ReleaseCommodityActivity activity = open((String) p.get("id"));
        waitFor(() -> "可口可乐 330ml".equals(hdcl(activity, R.id.hdcl_spmc).getEditTextContent()));
        // mIvClear is the brand field's clear icon.
        View clearBrand = field(hdcl(activity, R.id.hdcl_sppp), "mIvClear");
        click(clearBrand);
        click(activity.findViewById(R.id.tv_sure));
        waitFor(activity::isFinishing);
        // After saving, the brandId is empty rather than B1.
        assertEquals("", p.get("brandId"));
    }

    /**
     * A multi-spec good: platform category T恤, spec values ticked in the tree, the SKU list built from them,
     * prices and stock set for all SKUs at once, then created with its SKUs.
     */
    @Test
    public void createsAMultiSpecGoodWithSpecValuesAndBatchSetSkus() {
        ReleaseCommodityActivity activity = open("");
        click(activity.findViewById(R.id.hdcl_lm));
        BasePopupWindow lm = field(activity, "selectCategoryPopup");
        click(row(list(lm), 1));   // 服饰
        click(row(list(lm), 0));   // 男装
        click(row(list(lm), 0));   // T恤
        click(lm.getContentView().findViewById(R.id.tv_sure));
        // The platform category's spec data, selectGgEntity, must be loaded before switching to
        // multi-spec and adding specs.
        waitFor(() -> field(activity, "selectGgEntity") != null);
        click(activity.findViewById(R.id.tv_multi_specification));
        click(activity.findViewById(R.id.tv_add_gg));

        // 规格: 颜色 白色、黑色; 尺码 > 常规尺码 > M
        Intent add = nextStarted(activity);
        assertEquals(AddSpecificationsActivity.class.getName(), add.getComponent().getClassName());
        AddSpecificationsActivity specs = Robolectric.buildActivity(AddSpecificationsActivity.class, add).setup().get();
        QRecyclerView tree = specs.findViewById(R.id.qv_view);
        click(row(tree, 0));
        click(row(tree, 1));
        click(row(tree, 2));
        click(row(tree, 4));
        click(row(tree, 5));
        click(row(tree, 6));
        // The specs toolbar confirm starts ReleaseSpecificationInfoActivity with the chosen
        // values.
        click(((SimpleToolbar) specs.findViewById(R.id.st_toolbar)).getTv_right_title());

        Intent info = nextStarted(specs);
        ReleaseSpecificationInfoActivity skuList = Robolectric.buildActivity(ReleaseSpecificationInfoActivity.class, info).setup().get();
        ReleaseSpecificationInfoAdapter skuAdapter = field(skuList, "mAdapter");
        // Two colours times one size gives two SKUs, each named colour then size.
        waitFor(() -> skuAdapter.getData().size() == 2);
        assertEquals("白色 M", skuAdapter.getData().get(0).getProductSkuName());
        assertEquals("黑色 M", skuAdapter.getData().get(1).getProductSkuName());

        click(skuList.findViewById(R.id.tv_plcl));
        Intent batch = nextStarted(skuList);
        assertEquals(BatchProcessInfoActivity.class.getName(), batch.getComponent().getClassName());
        BatchProcessInfoActivity batchSet = Robolectric.buildActivity(BatchProcessInfoActivity.class, batch).setup().get();
        click(batchSet.findViewById(R.id.cb_check));
        setAll(batchSet, R.id.tv_lsj, "lsjPopup", "79");
        setAll(batchSet, R.id.tv_kc, "kcPopup", "6");
        click(((SimpleToolbar) batchSet.findViewById(R.id.st_toolbar)).getTv_right_title());
        // Confirming the batch set writes the price into the SKU list, and that is checked before
        // the list itself is confirmed.
        waitFor(() -> "79".equals(skuAdapter.getData().get(1).getSysPrice()));
        click(((SimpleToolbar) skuList.findViewById(R.id.st_toolbar)).getTv_right_title());

        ReleaseCommodityInfoAdapter rows = field(activity, "infoAdapter");
        // Confirming the SKU list fills the form's infoAdapter with the two SKUs.
        waitFor(() -> rows.getData().size() == 2);
        hdcl(activity, R.id.hdcl_spmc).getEditText().setText("纯棉POLO衫");
        category(activity, "服装");
        unit(activity);
        click(activity.findViewById(R.id.tv_sure));
        waitFor(activity::isFinishing);

        Map<String, Object> p = product(standIn.server, "纯棉POLO衫");
        // skuType 1 here, where the single-SKU goods inserted in the list test use 0.
        assertEquals(1, p.get("skuType"));
        assertEquals("P211", p.get("platProductCategoryId"));
        List<Map<String, Object>> skus = skus(p);
        assertEquals(2, skus.size());
        assertEquals("黑色 M", skus.get(1).get("productSkuName"));
        // "79" is saved as "79.00", the stock as "6", and the SKU's two spec value ids joined by
        // ";".
        assertEquals("79.00", skus.get(1).get("sysPrice"));
        assertEquals("6", skus.get(1).get("stockNum"));
        assertEquals("V12;V21", skus.get(1).get("attributeMemberIds"));
    }

    /** A new SKU's row reused for another new SKU, as when the list scrolls: its barcode is typed into that SKU only. */
    @Test
    public void aReusedSkuRowTypesTheBarcodeIntoItsOwnSkuOnly() {
        login();
        ProductSkusBeanEditEntity entity = new ProductSkusBeanEditEntity();
        // Both SKUs are new (id "0"); the first already has a barcode and the second has none.
        entity.getList().add(new Gson().fromJson("{id:'0',productSkuName:'白色 M',barCode:'6900000000011'}", EditCommodityDetailsEntity.ProductSkusBean.class));
        entity.getList().add(new Gson().fromJson("{id:'0',productSkuName:'黑色 M',barCode:''}", EditCommodityDetailsEntity.ProductSkusBean.class));
        Intent info = new Intent(App.getApplication(), ReleaseSpecificationInfoActivity.class).putExtra("productSkusBeanEditEntity", entity);
        ReleaseSpecificationInfoActivity skuList = Robolectric.buildActivity(ReleaseSpecificationInfoActivity.class, info).setup().get();
        ReleaseSpecificationInfoAdapter skuAdapter = field(skuList, "mAdapter");
        QRecyclerView rv = skuList.findViewById(R.id.qv_view);
        // The holder made for row 0 is rebound to position 1, as recycling does, before the
        // barcode is typed.
        BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(row(rv, 0));
        skuAdapter.onBindViewHolder(holder, 1);
        ((QConstraintLayout) holder.getView(R.id.qcl_commodity_bar_code)).getEditText().setText("6900000000028");

        // The first SKU's barcode must be untouched and the typed one must land only on the
        // second.
        assertEquals("6900000000011", skuAdapter.getData().get(0).getBarCode());
        assertEquals("6900000000028", skuAdapter.getData().get(1).getBarCode());
    }

    /**
     * Opens the popup behind button (kept in the field popupField), types value into its amount
     * field and confirms, so the value is set for the SKUs.
     */
    private static void setAll(BatchProcessInfoActivity activity, int button, String popupField, String value) {
        click(activity.findViewById(button));
        BasePopupWindow popup = field(activity, popupField);
        ((EditText) popup.getContentView().findViewById(R.id.cet_amount)).setText(value);
        click(popup.getContentView().findViewById(R.id.tv_confirm));
    }
}
