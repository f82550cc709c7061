/*
 * Robolectric tests of creating a brand and a category against the StandIn server. The brand test
 * opens a new-product form, goes through its brand popup to NewBrandActivity, and builds that
 * screen from the captured intent. It checks that a name the server already has is refused and
 * that a new one reaches both the server and the form's brand list. The category test saves one
 * category under a parent picked in a popup and one with no parent, then checks parentId and grade
 * on the server. Saving on both screens is the toolbar's right title.
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.field;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.prompt;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.entity.ChooseSuperiorEntity;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.dorsavex.erp.module.main.store.commodity.adapter.ChooseSuperiorAdapter;
import com.dorsavex.erp.module.main.store.commodity.newbrand.NewBrandActivity;
import com.dorsavex.erp.module.main.store.commodity.newclassification.NewClassificationActivity;
import com.dorsavex.erp.module.main.store.commodity.release.ReleaseCommodityActivity;
import com.dorsavex.erp.standin.StandInServer;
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
public class NewBrandAndClassificationTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The empty "id" extra opens the product form for a new good. productForEditEntity is the
     * field that later holds the brand list, so the form is not handed back until it is set.
     */
    private ReleaseCommodityActivity releaseForm() {
        login();
        Intent intent = new Intent(App.getApplication(), ReleaseCommodityActivity.class).putExtra("id", "");
        ReleaseCommodityActivity form = Robolectric.buildActivity(ReleaseCommodityActivity.class, intent).setup().get();
        waitFor(() -> field(form, "productForEditEntity") != null);
        return form;
    }

    /**
     * NewBrandActivity and NewClassificationActivity both save through the right title of their
     * st_toolbar.
     */
    private static void save(android.app.Activity activity) {
        click(((SimpleToolbar) activity.findViewById(R.id.st_toolbar)).getTv_right_title());
    }

    /**
     * Scans the brand list of the form's productForEditEntity for an exact name.
     */
    private static boolean hasBrand(ReleaseCommodityActivity form, String name) {
        ProductForEditEntity entity = field(form, "productForEditEntity");
        for (BrandsEntity brand : entity.getBrands()) {
            if (name.equals(brand.getName())) {
                return true;
            }
        }
        return false;
    }

    /** A new brand from the product form's brand popup; the form's brand list then has it. An existing name is refused. */
    @Test
    public void newBrandFromTheProductForm() {
        ReleaseCommodityActivity form = releaseForm();
        // The brand field opens the popup kept in selectChooseBrandPopup, and its add button
        // starts NewBrandActivity.
        click(form.findViewById(R.id.hdcl_sppp));
        BasePopupWindow brands = field(form, "selectChooseBrandPopup");
        click(brands.getContentView().findViewById(R.id.bt_add_brand));
        Intent intent = nextStarted(form);
        NewBrandActivity brand = Robolectric.buildActivity(NewBrandActivity.class, intent).setup().get();

        HeadDisplayConstraintLayout name = brand.findViewById(R.id.hdcl_ppmc);
        name.getEditText().setText("乐事");
        save(brand);
        // A name the server already has comes back as a prompt, and the brand screen stays open.
        waitFor(() -> "品牌已存在".equals(prompt()));
        assertFalse(brand.isFinishing());

        name.getEditText().setText("康师傅");
        save(brand);
        // A new name closes the screen with the add_successful toast.
        waitFor(brand::isFinishing);
        assertEquals(brand.getString(R.string.add_successful), toast());
        assertNotNull(standIn.server.find("brand", "name", "康师傅"));
        // The form's brand list picks up the new brand without being reopened.
        waitFor(() -> hasBrand(form, "康师傅"));
    }

    /** A new category under a chosen parent; without a parent it is a top category. */
    @Test
    @SuppressWarnings("unchecked")
    public void newCategoryWithAndWithoutParent() {
        login();
        Intent intent = new Intent(App.getApplication(), NewClassificationActivity.class);
        NewClassificationActivity activity = Robolectric.buildActivity(NewClassificationActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.hdcl_sjfl));
        waitFor(() -> field(activity, "chooseSuperiorPopup") != null);
        BasePopupWindow popup = field(activity, "chooseSuperiorPopup");
        QRecyclerView rv = popup.getContentView().findViewById(R.id.rv_view);
        List<ChooseSuperiorEntity> parents = ((ChooseSuperiorAdapter) rv.getAdapter()).getData();
        // Keeps the last row whose content matches, or -1 if none does.
        int drinks = -1;
        for (int i = 0; i < parents.size(); i++) {
            if ("饮料".equals(parents.get(i).getContent())) {
                drinks = i;
            }
        }
        click(row(rv, drinks));
        click(popup.getContentView().findViewById(R.id.tv_sure));
        ((HeadDisplayConstraintLayout) activity.findViewById(R.id.hdcl_flmc)).getEditText().setText("果汁");
        save(activity);
        waitFor(activity::isFinishing);
        Map<String, Object> juice = standIn.server.find("category", "categoryName", "果汁");
        // Saved under parent 3101 at grade 2.
        assertEquals("3101", juice.get("parentId"));
        assertEquals(2, juice.get("grade"));

        // The same intent is reused for a second screen where no parent is picked; that category
        // is saved with an empty parentId.
        NewClassificationActivity top = Robolectric.buildActivity(NewClassificationActivity.class, intent).setup().get();
        ((HeadDisplayConstraintLayout) top.findViewById(R.id.hdcl_flmc)).getEditText().setText("生鲜");
        save(top);
        waitFor(top::isFinishing);
        assertEquals("", standIn.server.find("category", "categoryName", "生鲜").get("parentId"));
    }
}
