/*
 * Covers the wizard's page at index 1 on store 3001. Photos are picked into the ID card front, ID
 * card back and licence slots, and OCR fills the legal person's name and ID number from the front.
 * The address comes from the region dialog, and the save moves the pager to index 2. certificate
 * returns one certificate map, where 1 holds the ID card and 2 the licence as the asserts use
 * them, and stored returns the whole record. The other two tests show the save refused without ID
 * photos, and when another person in charge has no details.
 */
package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.dialogText;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.latestDialog;
import static com.dorsavex.erp.module.main.my.MyTestSupport.withText;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static com.dorsavex.erp.module.main.my.createstore.CreateStoreTestSupport.certificate;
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
import com.dorsavex.erp.module.main.my.createstore.certificate.CertificateInformationFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The certificate page: ID card and licence photos (the ID card read by OCR), same legal person, address. */
@RunWith(RobolectricTestRunner.class)
public class CertificateInformationTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Both are built in setUp for each test; page is the wizard's fragment at index 1.
     */
    private NewStoreActivity wizard;
    private CertificateInformationFragment page;

    @Before
    public void setUp() {
        login();
        wizard = wizard("3001");
        page = page(wizard, 1);
    }

    @Test
    public void photosAddressAndLegalPersonAreSavedAndTheWizardMovesOn() {
        pickPhoto(page, page.getView().findViewById(R.id.imel_rmx), "idcard_front.jpg");
        // the portrait side is read: name and ID number of the legal person
        waitFor(() -> "张三".equals(text(R.id.qcl_name_fr)) && "110101199003071233".equals(text(R.id.qcl_id_card_fr)));
        pickPhoto(page, page.getView().findViewById(R.id.imel_ghm), "idcard_back.jpg");
        pickPhoto(page, page.getView().findViewById(R.id.imel_yyzz), "licence.jpg");
        // The three photo fields are set only once their uploads finish, and the save depends on
        // them.
        waitFor(() -> field(page, "rmx") != null && field(page, "ghm") != null && field(page, "yyzz") != null);
        edit(R.id.qcl_license_num, "91440300MA5F000001");

        click(page.getView().findViewById(R.id.tv_address));
        // the regions are loaded first (behind a loading dialog), then the picker opens on the first ones
        waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && withText(latestDialog().getWindow().getDecorView(), "确定") != null);
        click(dialogText("确定"));
        // Confirming without scrolling keeps the first province, city and district, joined with no
        // separator.
        assertEquals("广东省深圳市南山区", ((android.widget.TextView) page.getView().findViewById(R.id.tv_address)).getText().toString());
        ((android.widget.EditText) page.getView().findViewById(R.id.et_detailed_address)).setText("科技园1号");
        // the person in charge is the legal person: no separate fields
        assertEquals(View.GONE, page.getView().findViewById(R.id.ll_fzr).getVisibility());

        // The person in charge is still the legal person here, so no principal fields are needed
        // for this save.
        click(page.getView().findViewById(R.id.btn));
        waitForToast(wizard.getString(R.string.save_successfully));

        assertEquals(2, wizard.mViewPager.getCurrentItem());
        Map<String, Object> idCard = certificate(standIn, "3001", 1);
        assertEquals("张三", idCard.get("name"));
        assertEquals("110101199003071233", idCard.get("idNumber"));
        assertTrue(String.valueOf(idCard.get("imgURL")).contains("idcard_front.jpg"));
        assertTrue(String.valueOf(idCard.get("reverseImgURL")).contains("idcard_back.jpg"));
        assertEquals("91440300MA5F000001", certificate(standIn, "3001", 2).get("idNumber"));
        @SuppressWarnings("unchecked")
        Map<String, Object> storeInfo = (Map<String, Object>) stored(standIn, "3001").get("storeInfo");
        assertEquals("南山区", storeInfo.get("areaName"));
        assertEquals("科技园1号", storeInfo.get("address"));
        // carried to the settlement account page
        assertEquals("张三", wizard.getLegalPerson().getName());
        assertEquals("110101199003071233", wizard.getLegalPerson().getCode());
    }

    @Test
    public void withoutTheIdCardPhotosNothingIsSaved() {
        click(page.getView().findViewById(R.id.btn));

        // The save stops at the ID card check: the application exists on the server but has no
        // certificate 1.
        waitForToast(wizard.getString(R.string.createstore_please_upload_id_card));
        assertNotNull(stored(standIn, "3001"));
        assertEquals(null, certificate(standIn, "3001", 1));
    }

    @Test
    public void anotherPersonInChargeNeedsTheirOwnNameAndIdNumber() {
        pickPhoto(page, page.getView().findViewById(R.id.imel_rmx), "idcard_front.jpg");
        pickPhoto(page, page.getView().findViewById(R.id.imel_ghm), "idcard_back.jpg");
        pickPhoto(page, page.getView().findViewById(R.id.imel_yyzz), "licence.jpg");
        waitFor(() -> field(page, "yyzz") != null && "张三".equals(text(R.id.qcl_name_fr)));
        edit(R.id.qcl_license_num, "91440300MA5F000001");
        // The click toggles the box off, so ll_fzr shows while its name and ID number stay empty,
        // and the save must be refused.
        page.getView().findViewById(R.id.cb_same_legal_person).performClick();
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ll_fzr).getVisibility());

        click(page.getView().findViewById(R.id.btn));

        waitForToast(wizard.getString(R.string.createstore_please_input_principal));
    }

    private String text(int id) {
        // These ids are QLeftConstraintLayout rows inside the page, read and written through the
        // row's own edit-text accessors.
        return ((com.tgj.library.view.QLeftConstraintLayout) wizard.findViewById(id)).getEditTextContent();
    }

    private void edit(int id, String value) {
        ((com.tgj.library.view.QLeftConstraintLayout) wizard.findViewById(id)).setEditTextContent(value);
    }
}
