/*
 * Tests the MCC row of the wizard's basic page. setUp starts the wizard with an intent that has no
 * data, so it is a new form. The tests open BusinessCategoryActivity from the row, then pick a
 * second-level and a third-level row in its first fragment or search through SeartchtMccActivity.
 * They check the text the row shows. On an application loaded for store 3001, the pick is also
 * saved and the pager moves to index 1.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.text;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.clickRow;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.rows;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.my.createstore.basic.BusinessCategoryActivity;
import com.dorsavex.erp.module.main.my.createstore.basic.BusinessCategoryTypeFragment;
import com.dorsavex.erp.module.main.my.createstore.basic.SeartchtMccActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The basic information page's business category (MCC) row, its two-level picker and its search, on a new form
 * (the wizard without "data"); on a stored application the pick is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCategoryTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Built fresh in setUp for each test; the application tests build their own wizard for store
     * 3001 instead.
     */
    private NewStoreActivity wizard;

    @Before
    public void setUp() {
        login();
        wizard = start(NewStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewStoreActivity.class));
    }

    @Test
    public void pickingACategoryFillsTheRowAndReopensAtIt() {
        click(wizard, R.id.cl_mcc);
        Intent intent = waitForStarted(wizard, BusinessCategoryActivity.class);
        // -9 is only the default for a missing extra, so these asserts also prove both extras are
        // sent: a new form opens at left 0 with no right pick, -1.
        assertEquals(0, intent.getIntExtra("mLeftPos", -9));
        assertEquals(-1, intent.getIntExtra("mRightPos", -9));

        BusinessCategoryActivity picker = start(BusinessCategoryActivity.class, intent);
        BusinessCategoryTypeFragment tab = (BusinessCategoryTypeFragment) picker.getSupportFragmentManager().getFragments().get(0);
        // Clicks wait until the first tab's second-level list holds its two rows.
        waitFor(() -> rows(tab.getView().findViewById(R.id.rv_category_two)) == 2);
        // 餐饮 → its children → 快餐
        clickRow(tab.getView().findViewById(R.id.rv_category_two), 1);
        clickRow(tab.getView().findViewById(R.id.rv_category_three), 1);

        assertTrue(picker.isFinishing());
        assertEquals("餐饮/快餐", text(wizard, R.id.tv_business_category_nature));
        click(wizard, R.id.cl_mcc);
        Intent again = waitForStarted(wizard, BusinessCategoryActivity.class);
        // Reopening passes the positions just chosen, left 1 and right 1, back to the picker.
        assertEquals(1, again.getIntExtra("mLeftPos", -9));
        assertEquals(1, again.getIntExtra("mRightPos", -9));
    }

    @Test
    public void aCategoryPickedForAnApplicationIsSavedAndTheWizardMovesOn() {
        NewStoreActivity application = CreateStoreTestSupport.wizard("3001");
        click(application, R.id.cl_mcc);
        BusinessCategoryActivity picker = start(BusinessCategoryActivity.class, waitForStarted(application, BusinessCategoryActivity.class));
        BusinessCategoryTypeFragment tab = (BusinessCategoryTypeFragment) picker.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> rows(tab.getView().findViewById(R.id.rv_category_two)) == 2);
        clickRow(tab.getView().findViewById(R.id.rv_category_two), 1);
        clickRow(tab.getView().findViewById(R.id.rv_category_three), 1);

        // On a stored application the pick is saved and the pager moves from index 0 to 1; detail
        // reads the saved data again.
        waitFor(() -> application.mViewPager.getCurrentItem() == 1);
        assertEquals("餐饮/快餐", CreateStoreTestSupport.detail("3001").getStoreInfo().getBusinessTitles());
    }

    @Test
    public void searchingFindsACategoryByItsNameAndPicksIt() {
        click(wizard, R.id.cl_mcc);
        BusinessCategoryActivity picker = start(BusinessCategoryActivity.class, waitForStarted(wizard, BusinessCategoryActivity.class));
        click(picker, R.id.ll_seartch);
        SeartchtMccActivity search = start(SeartchtMccActivity.class, waitForStarted(picker, SeartchtMccActivity.class));
        // Four entries are listed before any text is typed; after setText with "便利" the list is
        // checked at once, so it filters as the text changes.
        waitFor(() -> rows(search.findViewById(R.id.rv_view)) == 4);

        ((EditText) search.findViewById(R.id.et_seartch)).setText("便利");
        assertEquals(1, rows(search.findViewById(R.id.rv_view)));
        clickRow(search.findViewById(R.id.rv_view), 0);

        assertTrue(search.isFinishing());
        // A pick from search closes both the search screen and the picker, back to the wizard.
        assertTrue(picker.isFinishing());
        assertEquals("零售/便利店", text(wizard, R.id.tv_business_category_nature));
    }

    @Test
    public void onAnApplicationTheRowTakesATouchAndASearchedPickIsShownAndSaved() {
        NewStoreActivity application = CreateStoreTestSupport.wizard("3001");
        // touch sends touch events to cl_mcc rather than a click, and the picker must still open.
        touch(application.findViewById(R.id.cl_mcc));
        BusinessCategoryActivity picker = start(BusinessCategoryActivity.class, waitForStarted(application, BusinessCategoryActivity.class));
        click(picker, R.id.ll_seartch);
        SeartchtMccActivity search = start(SeartchtMccActivity.class, waitForStarted(picker, SeartchtMccActivity.class));
        waitFor(() -> rows(search.findViewById(R.id.rv_view)) == 4);
        ((EditText) search.findViewById(R.id.et_seartch)).setText("便利");
        clickRow(search.findViewById(R.id.rv_view), 0);

        assertEquals("零售/便利店", text(application, R.id.tv_business_category_nature));
        waitFor(() -> application.mViewPager.getCurrentItem() == 1);
        assertEquals("零售/便利店", CreateStoreTestSupport.detail("3001").getStoreInfo().getBusinessTitles());
    }
}
