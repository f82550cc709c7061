/*
 * Runs the wizard's page at index 2 for pay store 3001. A file is picked into each of the four
 * photo slots, and the page's fields fill once the uploads end. Saving moves the pager to index 3,
 * and the stored application lists the photos. A second wizard on the same store then checks that
 * the page loads the saved photos again. CreateStoreTestSupport supplies the wizard, the page
 * lookup, photo picking and the stored data.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.page;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.pickPhoto;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.stored;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.wizard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.dorsavex.erp.module.main.my.createstore.additional.AdditionalInformationFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The additional photos page: door, cashier desk and two premises photos uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalInformationTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void storePhotosAreUploadedSavedAndShownAgain() {
        NewStoreActivity wizard = wizard("3001");
        AdditionalInformationFragment page = page(wizard, 2);
        // nature 1 signs the agreement electronically: no paper agreement slots
        assertEquals(View.GONE, page.getView().findViewById(R.id.imel_sdxyz1).getVisibility());

        // Each slot gets its own file name so the stored list can be matched to a slot by name.
        pickPhoto(page, slot(page, R.id.imel_dmz), "door.jpg");
        pickPhoto(page, slot(page, R.id.imel_sytz), "cashier.jpg");
        pickPhoto(page, slot(page, R.id.imel_jycj1), "inside1.jpg");
        pickPhoto(page, slot(page, R.id.imel_jycj2), "inside2.jpg");
        // Save is pressed only after all four slot fields, read through field, are set.
        waitFor(() -> field(page, "dmz") != null && field(page, "sytz") != null
                && field(page, "jycj1") != null && field(page, "jycj2") != null);

        click(page.getView().findViewById(R.id.btn));
        waitForToast(wizard.getString(R.string.save_successfully));
        // A successful save moves the ViewPager from index 2 to index 3.
        assertEquals(3, wizard.mViewPager.getCurrentItem());

        List<Map<String, Object>> pics = picsOf();
        // The list is checked as a string, so only the file names matter, not the keys that hold
        // them.
        assertTrue(String.valueOf(pics).contains("door.jpg"));
        assertTrue(String.valueOf(pics).contains("cashier.jpg"));

        // opened again, both premises photos come back
        NewStoreActivity again = wizard("3001");
        AdditionalInformationFragment reloaded = page(again, 2);
        assertNotNull(field(reloaded, "jycj1"));
        assertNotNull(field(reloaded, "jycj2"));
        assertNotNull(field(reloaded, "dmz"));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> picsOf() {
        // The cast is unchecked; a stored value of another type fails only when the list is used.
        return (List<Map<String, Object>>) stored(standIn, "3001").get("storePicsList");
    }

    private static ImgMerchantEntryLatout slot(AdditionalInformationFragment page, int id) {
        return page.getView().findViewById(id);
    }
}
