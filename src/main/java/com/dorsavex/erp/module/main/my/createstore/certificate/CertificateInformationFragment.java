/*
 * Runs the certificate page of the store wizard. fetchData reads the store entity from the
 * arguments, wires up the four picture slots and the same-as-legal-person checkbox, then setData
 * fills in fields, restores saved pictures and may lock the page. A picked picture goes to
 * getPicAddressList, which runs OCR on the portrait side and asks the presenter to upload;
 * uploadPictureSuccess stores the result in the slot recorded in imgType. Saving validates through
 * isNext and builds the certificate list and address map in save. On success, legal-person data is
 * copied into NewStoreActivity and its pager moves to page 2.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.OcrBaseEntity;
import com.dorsavex.erp.app.entity.OcrYhkEntity;
import com.dorsavex.erp.app.entity.SameLegalPersonEntity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.ocr.OcrHandleResult;
import com.dorsavex.erp.app.ocr.OcrHttp;
import com.dorsavex.erp.app.utils.AddStoreInfo;
import com.dorsavex.erp.app.utils.DialogUtils;
import com.dorsavex.erp.app.utils.ImageHelper;
import com.dorsavex.erp.app.utils.RegularUtils;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.dorsavex.erp.app.view.dialog.CitySelectedDialog;
import com.dorsavex.erp.module.main.my.createstore.BaseTakePhotoFragment;
import com.dorsavex.erp.module.main.my.createstore.NewStoreActivity;
import com.tgj.library.entity.CityModel;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QLeftConstraintLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <pre>
 *     desc   : 证件信息 (进件向导第 2 页)
 *     法人身份证人像面/国徽面、手持身份证、营业执照照片; 负责人是否与法人相同; 经营地址; 证件有效期。
 *     证件类型: 1 法人身份证 (imgURL 人像面, reverseImgURL 国徽面), 2 营业执照, 7 手持身份证照。
 *     性质 2 (小微商户, 基本信息页也不显示公司类型) 没有营业执照, 不显示执照部分。
 * </pre>
 */
public class CertificateInformationFragment extends BaseTakePhotoFragment<CertificateInformationPresenter> implements CertificateInformationContract.View {

    @BindView(R.id.imel_rmx)
    ImgMerchantEntryLatout mImelRmx;
    @BindView(R.id.imel_ghm)
    ImgMerchantEntryLatout mImelGhm;
    @BindView(R.id.imel_scsfz)
    ImgMerchantEntryLatout mImelScsfz;
    @BindView(R.id.imel_yyzz)
    ImgMerchantEntryLatout mImelYyzz;
    @BindView(R.id.cb_same_legal_person)
    CheckBox mCbSameLegalPerson;
    @BindView(R.id.ll_fzr)
    LinearLayout mLlFzr;
    @BindView(R.id.ll_frinfo)
    LinearLayout mLlFrinfo;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_detailed_address)
    EditText mEtDetailedAddress;
    @BindView(R.id.ll_zz_info)
    LinearLayout mLlZzInfo;
    @BindView(R.id.cl_fzr_hint)
    ConstraintLayout mClFzrHint;
    @BindView(R.id.v_same_legal_person)
    View vSameLegalPerson;
    @BindView(R.id.tv_yyzz_info)
    TextView mTvYyzzInfo;
    @BindView(R.id.view_56)
    View mView56;
    @BindView(R.id.view_57)
    View mView57;
    @BindView(R.id.view_58)
    View mView58;
    @BindView(R.id.qcl_validity_certificate_zz)
    QLeftConstraintLayout mQclValidityCertificateZz;
    @BindView(R.id.qcl_license_num)
    QLeftConstraintLayout mQclLicenseNum;
    @BindView(R.id.qcl_merchant_name)
    QLeftConstraintLayout mQclMerchantName;
    @BindView(R.id.qcl_phone_fzr)
    QLeftConstraintLayout mQclPhoneFzr;
    @BindView(R.id.qcl_card_no_fzr)
    QLeftConstraintLayout mQclCardNoFzr;
    @BindView(R.id.qcl_name_fzr)
    QLeftConstraintLayout mQclNameFzr;
    @BindView(R.id.qcl_validity_certificate_fr)
    QLeftConstraintLayout mQclValidityCertificateFr;
    @BindView(R.id.qcl_id_card_fr)
    QLeftConstraintLayout mQclIdCardFr;
    @BindView(R.id.qcl_name_fr)
    QLeftConstraintLayout mQclNameFr;
    @BindView(R.id.cl_main)
    ConstraintLayout mClMain;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.tv_zjyl)
    TextView mTvZjyl;
    @BindView(R.id.qcl_zc_zb)
    QLeftConstraintLayout mQclZcZb;

    /**
     * Store detail passed in through newInstance. While it is null, setData and save do nothing.
     */
    private StoreInfoDetailEntity mEntity;
    /**
     * 是否有营业执照 (性质 2 小微商户没有)
     */
    private boolean mHasLicence = true;
    /**
     * 当前选择图片的位置: 0 人像面, 1 国徽面, 2 手持身份证, 3 营业执照
     */
    private int imgType = 0;
    /**
     * Uploaded picture for each slot. Null means the slot is empty: never filled, cleared by the
     * user, or restored without an original address.
     */
    private UploadPicturesEntity rmx;
    private UploadPicturesEntity ghm;
    private UploadPicturesEntity scsfz;
    private UploadPicturesEntity yyzz;
    /**
     * Address parts from the city dialog or restored from the store. save sends them separately,
     * and isNext requires only the province.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    /**
     * 省市区, 已转为选择框用的 app.entity.CityModel
     */
    private List<com.dorsavex.erp.app.entity.CityModel> mCityModels;
    /**
     * 证件有效期截止日 (yyyy-MM-dd)
     */
    private String mIdCardValidity;
    /**
     * Licence validity end date in the same yyyy-MM-dd form. It stays null, and is sent as null,
     * if no date is picked.
     */
    private String mLicenceValidity;
    /**
     * Created on the first tap and reused afterwards, so its licence flag is fixed at that moment.
     */
    private CertificateInfoZJPopup mZJPopup;

    /**
     * The entity travels as a Parcelable under the key "data", which fetchData reads back.
     */
    public static CertificateInformationFragment newInstance(StoreInfoDetailEntity entity) {
        CertificateInformationFragment fragment = new CertificateInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_certificate_information;
    }

    @Override
    protected void initComponent() {
        // Dagger builds the presenter with the repository from AppComponent and this fragment as
        // its view.
        DaggerCertificateInformationComponent.builder()
                .appComponent(getAppComponent())
                .certificateInformationModule(new CertificateInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void fetchData() {
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        mEntity = getArguments().getParcelable("data");
        // Each slot's add handler records its index in imgType before opening the picker, so the
        // later upload result lands in the matching slot. Clearing a slot only drops its stored
        // picture.
        mImelRmx.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                rmx = null;
            }

            @Override
            public void clickAdd() {
                imgType = 0;
                showChoosePhotoDialog();
            }
        });
        mImelGhm.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                ghm = null;
            }

            @Override
            public void clickAdd() {
                imgType = 1;
                showChoosePhotoDialog();
            }
        });
        mImelScsfz.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                scsfz = null;
            }

            @Override
            public void clickAdd() {
                imgType = 2;
                showChoosePhotoDialog();
            }
        });
        mImelYyzz.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                yyzz = null;
            }

            @Override
            public void clickAdd() {
                imgType = 3;
                showChoosePhotoDialog();
            }
        });
        // 勾选"负责人与法人相同"时不再填写负责人
        mCbSameLegalPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPrincipal(!isChecked);
            }
        });
        // setChecked fires the listener only when the state actually changes, so
        // showPrincipal(false) is also called directly to hide the principal section in every
        // case.
        mCbSameLegalPerson.setChecked(true);
        showPrincipal(false);
        // setData runs last, and it may disable every control, including the ones wired above.
        setData();
    }

    private void showPrincipal(boolean show) {
        // ViewUtil.isShowView turns the flag into a visibility constant, and the principal fields
        // and their hint change together.
        mLlFzr.setVisibility(ViewUtil.isShowView(show));
        mClFzrHint.setVisibility(ViewUtil.isShowView(show));
    }

    private void setData() {
        if (mEntity == null) {
            return;
        }
        StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
        if (storeInfo != null) {
            // String.valueOf lets the comparison work whatever type getNature returns. Only "2"
            // clears mHasLicence, so every other value keeps the licence section.
            String nature = String.valueOf(storeInfo.getNature());
            mHasLicence = !"2".equals(nature);
            mProvinceName = storeInfo.getProvinceName();
            mCityName = storeInfo.getCityName();
            mAreaName = storeInfo.getAreaName();
            // The address label is only rewritten when a province is known, and join skips empty
            // city or area names.
            if (!TextUtils.isEmpty(mProvinceName)) {
                mTvAddress.setText(join(mProvinceName, mCityName, mAreaName));
            }
            mEtDetailedAddress.setText(storeInfo.getAddress());
            mQclMerchantName.setEditTextContent(storeInfo.getName());
        }
        // This runs even when storeInfo is null; in that case mHasLicence stays true and the
        // licence section is shown.
        int licence = ViewUtil.isShowView(mHasLicence);
        mLlZzInfo.setVisibility(licence);
        mTvYyzzInfo.setVisibility(licence);
        mImelYyzz.setVisibility(licence);

        // Each certificate type fills its own slots, and if a type appears twice the later entry
        // wins. Type 1 fills both ID card sides from one entry.
        List<StoreInfoDetailEntity.CertificateInfoListBean> list = mEntity.getCertificateInfoList();
        if (list != null) {
            for (StoreInfoDetailEntity.CertificateInfoListBean bean : list) {
                if (bean.getType() == 1) {
                    rmx = restore(bean.getImgURL(), mImelRmx);
                    ghm = restore(bean.getReverseImgURL(), mImelGhm);
                } else if (bean.getType() == 2) {
                    yyzz = restore(bean.getImgURL(), mImelYyzz);
                } else if (bean.getType() == 7) {
                    scsfz = restore(bean.getImgURL(), mImelScsfz);
                }
            }
        }

        StoreInfoDetailEntity.PayChannelAuditBean payChannelAudit = mEntity.getPayChannelAudit();
        // A null audit, or one that allows editing, leaves the page editable with the save button
        // shown.
        if (payChannelAudit != null && !payChannelAudit.canEdited()) {
            // 只读: 禁用全部控件, 只保留示例和图片查看
            ViewUtil.disableSubControls(mClMain);
            mBtn.setVisibility(View.GONE);
            // After everything is disabled, the sample link and picture previews are enabled again
            // so they can still be viewed.
            setCanClick(mTvZjyl);
            mImelRmx.setImgCanClick();
            mImelGhm.setImgCanClick();
            mImelScsfz.setImgCanClick();
            mImelYyzz.setImgCanClick();
        } else {
            mBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 原图地址为空算没有图片
     */
    private UploadPicturesEntity restore(String json, ImgMerchantEntryLatout view) {
        // The slot view is only updated when a picture is returned, so a missing picture leaves
        // the slot as it was.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        UploadPicturesEntity entity = getImgData(json);
        if (TextUtils.isEmpty(entity.getOriginalAddress())) {
            return null;
        }
        view.showImg(entity.getThumbnailAddress(), entity.getOriginalAddress());
        return entity;
    }

    /**
     * Concatenates the non-empty parts with no separator; for example, join("A", null, "C") gives
     * "AC".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    @Override
    protected void getPicAddressList(List<String> list) {
        // Only the first path is used for OCR, while the whole list goes to uploadFile. Several
        // paths would upload several pictures that all land in the same slot, and the last reply
        // to arrive wins.
        String picPath = list.get(0);
        // 人像面识别出姓名和身份证号, 填入法人信息
        if (imgType == 0) {
            // OCR and upload run side by side: the upload below starts without waiting for
            // recognition, and OCR only fills in the legal-person name and ID fields.
            showOcrLoadingDialog(getString(R.string.in_recognition));
            OcrHttp.ocr(getActivity(), picPath, "simple", new OcrHttp.onOcrListener() {
                @Override
                public void onOcrSuccess(OcrBaseEntity entity) {
                    dismissOcrLoadingDialog();
                    // The cast relies on the "simple" OCR mode returning an OcrYhkEntity.
                    OcrHandleResult.handleFrontOfIDCard(getContext(), (OcrYhkEntity) entity, new OcrHandleResult.onFrontOfIDCardListener() {
                        @Override
                        public void onName(String name) {
                            mQclNameFr.setEditTextContent(name);
                        }

                        @Override
                        public void onIDCard(String IDCard) {
                            mQclIdCardFr.setEditTextContent(IDCard);
                        }
                    });
                }

                @Override
                public void onOcrError(String errorMsg) {
                    dismissOcrLoadingDialog();
                    // A failed recognition only shows a toast; the upload still goes ahead.
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
        // imgType is read at this moment, so the target slot is fixed when the request is made,
        // even if another slot is tapped before the reply arrives.
        mPresenter.uploadFile(list, imgType);
    }

    @Override
    public void uploadPictureSuccess(List<UploadPicturesEntity> pictureList, int type) {
        // An empty result leaves every slot unchanged; otherwise only the first picture is kept.
        if (isEmpty(pictureList)) {
            return;
        }
        UploadPicturesEntity picture = pictureList.get(0);
        // type values outside 0 to 3 are ignored.
        if (type == 0) {
            rmx = picture;
            mImelRmx.showImg(picture.getThumbnailAddress(), picture.getOriginalAddress());
        } else if (type == 1) {
            ghm = picture;
            mImelGhm.showImg(picture.getThumbnailAddress(), picture.getOriginalAddress());
        } else if (type == 2) {
            scsfz = picture;
            mImelScsfz.showImg(picture.getThumbnailAddress(), picture.getOriginalAddress());
        } else if (type == 3) {
            yyzz = picture;
            mImelYyzz.showImg(picture.getThumbnailAddress(), picture.getOriginalAddress());
        }
    }

    @OnClick({R.id.tv_address, R.id.iv_address, R.id.qcl_validity_certificate_zz, R.id.qcl_validity_certificate_fr,
            R.id.tv_zjyl, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
            case R.id.iv_address:
                // The area tree is fetched only once. On the first tap the dialog opens from
                // getLoadAreaNDataS; later taps reuse the converted list and open it directly.
                if (mCityModels == null) {
                    mPresenter.getLoadAreaNData();
                } else {
                    showCityDialog();
                }
                break;
            case R.id.qcl_validity_certificate_zz:
                selectDate(mQclValidityCertificateZz);
                break;
            case R.id.qcl_validity_certificate_fr:
                selectDate(mQclValidityCertificateFr);
                break;
            case R.id.tv_zjyl:
                if (mZJPopup == null) {
                    // The sample popup gets 2 when a licence applies and 1 otherwise. Later taps
                    // reuse it as it is.
                    mZJPopup = new CertificateInfoZJPopup(getContext(), mHasLicence ? 2 : 1);
                }
                mZJPopup.showPopupWindow();
                break;
            case R.id.btn:
                save();
                break;
        }
    }

    @Override
    public void getLoadAreaNDataS(List<CityModel> list) {
        // An empty area list leaves mCityModels null, so the next tap requests the tree again.
        if (isEmpty(list)) {
            return;
        }
        mCityModels = toDialogCities(list);
        showCityDialog();
    }

    /**
     * 接口的省 → 市 → 区 (areaId/areaName, cities/counties) 转为选择框的 id/name/childItems
     */
    private static List<com.dorsavex.erp.app.entity.CityModel> toDialogCities(List<CityModel> list) {
        // Each level becomes a map with id, parentId, name and, for provinces and cities,
        // childItems; provinces get parent "0". Gson then round-trips the maps into the dialog's
        // CityModel type, so a county has its own areaId as id and its city's areaId as parentId.
        List<Map<String, Object>> provinces = new ArrayList<>();
        for (CityModel province : list) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (CityModel.CitiesBean city : province.getCities()) {
                List<Map<String, Object>> counties = new ArrayList<>();
                for (CityModel.CitiesBean.CountiesBean county : city.getCounties()) {
                    counties.add(area(county.getAreaId(), city.getAreaId(), county.getAreaName(), null));
                }
                cities.add(area(city.getAreaId(), province.getAreaId(), city.getAreaName(), counties));
            }
            provinces.add(area(province.getAreaId(), "0", province.getAreaName(), cities));
        }
        return GsonUtils.fromJson(GsonUtils.toJson(provinces),
                GsonUtils.getListType(com.dorsavex.erp.app.entity.CityModel.class));
    }

    private static Map<String, Object> area(String id, String parentId, String name, List<Map<String, Object>> children) {
        Map<String, Object> area = new ArrayMap<>();
        area.put("id", id);
        area.put("parentId", parentId);
        area.put("name", name);
        // Counties pass null children, so they carry no childItems key at all, not an empty list.
        if (children != null) {
            area.put("childItems", children);
        }
        return area;
    }

    private void showCityDialog() {
        // The listener stores the three names for save and rewrites the label with join.
        DialogUtils.showCitySelected(getActivity(), getString(R.string.choose_city_area), mTvAddress, new CitySelectedDialog.CitySelectedListener() {
            @Override
            public void onComplete(String province, String city, String county, int provinceIndex, int cityIndex, int countyIndex) {
                mProvinceName = province;
                mCityName = city;
                mAreaName = county;
                mTvAddress.setText(join(province, city, county));
            }
        }, mCityModels);
    }

    /**
     * 选择证件有效期截止日, 显示为 yyyy-MM-dd
     */
    private void selectDate(final QLeftConstraintLayout row) {
        // The target field is chosen by identity with the licence row; any other row stores into
        // the ID card date.
        final boolean licence = row == mQclValidityCertificateZz;
        // The picker opens on today's date every time, not on a date picked earlier.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1: a month index of 0 is written
                // as 01, and day 5 as 05.
                String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                if (licence) {
                    mLicenceValidity = date;
                } else {
                    mIdCardValidity = date;
                }
                row.setRightContent(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private boolean isNext() {
        // Checks run in page order and stop at the first failure, showing one toast: both ID card
        // sides, legal name, legal ID number, the licence items only when a licence applies, then
        // the principal, then the address.
        if (rmx == null || ghm == null) {
            ToastUtils.showShort(getString(R.string.createstore_please_upload_id_card));
            return false;
        }
        if (isEmpty(mQclNameFr.getEditTextContent())) {
            ToastUtils.showShort(getString(R.string.createstore_please_input_legal_name));
            return false;
        }
        if (!RegularUtils.isIDCard(mQclIdCardFr.getEditTextContent())) {
            ToastUtils.showShort(getString(R.string.createstore_incorrect_legal_id_card));
            return false;
        }
        if (mHasLicence) {
            if (yyzz == null) {
                ToastUtils.showShort(getString(R.string.createstore_please_upload_licence));
                return false;
            }
            if (isEmpty(mQclLicenseNum.getEditTextContent())) {
                ToastUtils.showShort(getString(R.string.createstore_please_input_licence_num));
                return false;
            }
            if (isEmpty(mQclMerchantName.getEditTextContent())) {
                ToastUtils.showShort(getString(R.string.createstore_please_input_merchant_name));
                return false;
            }
        }
        if (!mCbSameLegalPerson.isChecked()) {
            // With a separate principal, both a name and a valid ID number are required, and they
            // share one message.
            if (isEmpty(mQclNameFzr.getEditTextContent()) || !RegularUtils.isIDCard(mQclCardNoFzr.getEditTextContent())) {
                ToastUtils.showShort(getString(R.string.createstore_please_input_principal));
                return false;
            }
            String phone = mQclPhoneFzr.getEditTextContent();
            // The principal phone is optional. If given it must be exactly 11 characters, and only
            // the length is checked, not the characters.
            if (!isEmpty(phone) && phone.length() != 11) {
                ToastUtils.showShort(getString(R.string.createstore_incorrect_principal_phone));
                return false;
            }
        }
        // Only the province is required; city and area may still be empty.
        if (isEmpty(mProvinceName)) {
            ToastUtils.showShort(getString(R.string.createstore_please_select_address));
            return false;
        }
        // A detail address of only whitespace counts as empty, and save trims it the same way.
        if (isEmpty(mEtDetailedAddress.getText().toString().trim())) {
            ToastUtils.showShort(getString(R.string.createstore_please_input_detailed_address));
            return false;
        }
        return true;
    }

    /**
     * 保存证件信息: 证件列表 (tagType "6", tagId 门店 sid) 和经营地址、负责人
     */
    public void save() {
        // Missing store data ends the save silently, before any validation toast.
        if (mEntity == null || mEntity.getStoreInfo() == null || !isNext()) {
            return;
        }
        String sid = mEntity.getStoreInfo().getSid();
        Map<String, Object> params = new ArrayMap<>();
        params.put("sid", sid);
        List<Map<String, Object>> certificateInfoList = new ArrayList<>();
        // The ID card entry carries both sides: rmx as imgURL through certificate, and ghm as
        // reverseImgURL. Each is serialised to JSON and passed through ImageHelper.setImgURL.
        Map<String, Object> idCard = certificate(sid, "1", rmx);
        idCard.put("reverseImgURL", ImageHelper.setImgURL(GsonUtils.toJson(ghm)));
        idCard.put("name", mQclNameFr.getEditTextContent());
        idCard.put("idNumber", mQclIdCardFr.getEditTextContent());
        // Validity is null when no date was picked, and it is put into the map unchanged.
        idCard.put("validity", mIdCardValidity);
        certificateInfoList.add(idCard);
        // The licence entry uses the merchant name as name and the licence number as idNumber,
        // plus the registered capital.
        if (mHasLicence) {
            Map<String, Object> licence = certificate(sid, "2", yyzz);
            licence.put("name", mQclMerchantName.getEditTextContent());
            licence.put("idNumber", mQclLicenseNum.getEditTextContent());
            licence.put("validity", mLicenceValidity);
            licence.put("registeredCapital", mQclZcZb.getEditTextContent());
            certificateInfoList.add(licence);
        }
        // The hand-held ID photo is optional, so its entry is left out when the slot is empty.
        if (scsfz != null) {
            certificateInfoList.add(certificate(sid, "7", scsfz));
        }
        params.put("certificateInfoList", certificateInfoList);
        params.put("provinceName", mProvinceName);
        params.put("cityName", mCityName);
        params.put("areaName", mAreaName);
        params.put("address", mEtDetailedAddress.getText().toString().trim());
        params.put("isSameLegalPerson", mCbSameLegalPerson.isChecked());
        // The principal fields are sent only when the principal differs from the legal person.
        if (!mCbSameLegalPerson.isChecked()) {
            params.put("principalName", mQclNameFzr.getEditTextContent());
            params.put("principalIdNumber", mQclCardNoFzr.getEditTextContent());
            params.put("principalPhone", mQclPhoneFzr.getEditTextContent());
        }
        mPresenter.saveStoreeCertificateInfo(params);
    }

    private Map<String, Object> certificate(String sid, String type, UploadPicturesEntity picture) {
        Map<String, Object> bean = new ArrayMap<>();
        // Every certificate entry is tied to the store: tagType "6", the store sid as tagId, and
        // the certificate type.
        bean.put("tagType", "6");
        bean.put("tagId", sid);
        bean.put("type", type);
        bean.put("imgURL", ImageHelper.setImgURL(GsonUtils.toJson(picture)));
        return bean;
    }

    @Override
    public void saveStoreeCertificateInfoS(AddStoreInfo data) {
        // The cast requires the host activity to be NewStoreActivity.
        NewStoreActivity activity = (NewStoreActivity) getActivity();
        // 负责人与法人相同时, 法人信息带入结算账户页
        SameLegalPersonEntity legalPerson = activity.getLegalPerson();
        if (mCbSameLegalPerson.isChecked()) {
            legalPerson.setName(mQclNameFr.getEditTextContent());
            legalPerson.setCode(mQclIdCardFr.getEditTextContent());
            // The phone comes from the store info, because this page has no legal-person phone
            // field.
            legalPerson.setPhone(mEntity.getStoreInfo().getPhone());
        } else {
            legalPerson.setName("");
            legalPerson.setCode("");
            legalPerson.setPhone("");
        }
        // The step indicator and the pager both move to index 2 so they stay in step.
        activity.mSelectedView.showIndex(2);
        activity.mViewPager.setCurrentItem(2);
        ToastUtils.showShort(getString(R.string.save_successfully));
    }
}
