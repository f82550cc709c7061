/*
 * Android fragment for one step of a new-store flow that collects a settlement bank account:
 * account number, holder name, ID number and phone, plus bank, city and branch chosen on other
 * screens, and up to four photos. fetchData reads the StoreInfoDetailEntity from the arguments and
 * hooks the four image slots so each sets imgType before opening the photo chooser. It then calls
 * setData to fill the form. A chosen picture reaches getPicAddressList, which may run OCR and
 * hands the file to the presenter for upload; the result returns in uploadPictureSuccess tagged
 * with the same type. save validates through isNext, fills the shared dto and posts it, and a
 * successful post moves the host pager to index 4.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.BankEntity;
import com.dorsavex.erp.app.entity.BranchEntity;
import com.dorsavex.erp.app.entity.OcrBaseEntity;
import com.dorsavex.erp.app.entity.OcrYhkEntity;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.dorsavex.erp.app.entity.SameLegalPersonEntity;
import com.dorsavex.erp.app.entity.SettlementAccountViewDto;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.ocr.OcrHandleResult;
import com.dorsavex.erp.app.ocr.OcrHttp;
import com.dorsavex.erp.app.utils.AddStoreInfo;
import com.dorsavex.erp.app.utils.ImageHelper;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.RegularUtils;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.dorsavex.erp.module.main.my.createstore.BaseTakePhotoFragment;
import com.dorsavex.erp.module.main.my.createstore.NewStoreActivity;
import com.tgj.library.event.Event;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QLeftConstraintLayout;

import java.util.List;

/**
 * Description: 结算账户
 **/

public class SettlementAccountFragment extends BaseTakePhotoFragment<SettlementAccountPresenter> implements SettlementAccountContract.View {


    /**
     * Views bound by ButterKnife; mMclJskCode, mMclNameCkr, mMclIdCardKhr and mMclYhylPhone are
     * used as text inputs, while mMclKhcs, mMclKhyh and mMclKhzh only show a right-side label and
     * open a picker when clicked.
     */
    @BindView(R.id.mcl_khzh)
    QLeftConstraintLayout mMclKhzh;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_zjyl)
    TextView mTvZjyl;
    @BindView(R.id.imel_yhk)
    ImgMerchantEntryLatout mImelYhk;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.mcl_jsk_code)
    QLeftConstraintLayout mMclJskCode;
    @BindView(R.id.mcl_name_ckr)
    QLeftConstraintLayout mMclNameCkr;
    @BindView(R.id.mcl_id_card_khr)
    QLeftConstraintLayout mMclIdCardKhr;
    @BindView(R.id.mcl_yhyl_phone)
    QLeftConstraintLayout mMclYhylPhone;
    @BindView(R.id.imel_ffrsqs)
    ImgMerchantEntryLatout mImelFfrsqs;
    @BindView(R.id.imel_jsrsfzrxz)
    ImgMerchantEntryLatout mImelJsrsfzrxz;
    @BindView(R.id.imel_jsrsfzghz)
    ImgMerchantEntryLatout mImelJsrsfzghz;
    @BindView(R.id.mcl_khcs)
    QLeftConstraintLayout mMclKhcs;
    @BindView(R.id.mcl_khyh)
    QLeftConstraintLayout mMclKhyh;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;

    /**
     * Created on the first tv_zjyl click and reused on later clicks.
     */
    private BankCardPopup mBankCardPopup;
    /**
     * Bank, city and branch selections, set either from the saved account in setData or from
     * picker events; the branch is dropped whenever the bank or city name changes.
     */
    private BankEntity bankEntity;
    private OpenCityEntity openCityEntity;
    private BranchEntity branchEntity;
    /**
     * Defaults to 1 and is replaced by the store info's value; 1 or 2 hides the three extra
     * attachment slots, 3 shows them, and any other value leaves visibility as laid out.
     */
    private int settlementType = 1;
    private StoreInfoDetailEntity mEntity;
    /**
     * One dto is reused across every save; its certificate list is cleared and rebuilt each time.
     */
    private SettlementAccountViewDto dto = new SettlementAccountViewDto();
    /**
     * Picture for the mImelYhk slot; null when that slot is cleared or nothing was loaded.
     */
    private UploadPicturesEntity yhk;
    /**
     * Slot that the next picked photo belongs to: 0 yhk, 1 ffrsqs, 2 jsrsfzrxz, 3 jsrsfzghz.
     * clickAdd sets it, and getPicAddressList reads it and passes it as the upload type.
     */
    private int imgType = 0;
    private UploadPicturesEntity ffrsqs;
    private UploadPicturesEntity jsrsfzrxz;
    private UploadPicturesEntity jsrsfzghz;

    /**
     * Stores the entity under the "data" key, which fetchData reads back.
     */
    public static SettlementAccountFragment newInstance(StoreInfoDetailEntity data) {
        SettlementAccountFragment fragment = new SettlementAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initComponent() {
        // Builds the Dagger component that injects mPresenter, which getPicAddressList and save
        // use.
        DaggerSettlementAccountComponent.builder()
                .appComponent(getAppComponent())
                .settlementAccountModule(new SettlementAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so that onReceiveEvent gets the bank, branch and city picker results.
        return true;
    }


    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Listeners and the phone input setup come first, and setData runs last so saved values land
     * in fields that are already configured.
     */
    @Override
    public void fetchData() {
        mEntity = getArguments().getParcelable("data");
        mImelYhk.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                yhk = null;
            }

            @Override
            public void clickAdd() {
                imgType = 0;
                showChoosePhotoDialog();
            }
        });
        mImelFfrsqs.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                ffrsqs = null;
            }

            @Override
            public void clickAdd() {
                imgType = 1;
                showChoosePhotoDialog();
            }
        });
        mImelJsrsfzrxz.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                jsrsfzrxz = null;
            }

            @Override
            public void clickAdd() {
                imgType = 2;
                showChoosePhotoDialog();
            }
        });
        mImelJsrsfzghz.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                jsrsfzghz = null;
            }

            @Override
            public void clickAdd() {
                imgType = 3;
                showChoosePhotoDialog();
            }
        });
        EditText editText = mMclYhylPhone.getEditText();
        // Digits only and at most 11 characters; isNext then rejects any non-empty value that is
        // not exactly 11 long.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        setData();
    }

    /**
     * Fills the form from mEntity and then from the host activity's legal person. The legal
     * person's non-empty name, ID and phone overwrite any saved account values, and that part runs
     * even when mEntity is null.
     */
    private void setData() {
        if (mEntity != null) {
            //是否可以编辑
            StoreInfoDetailEntity.PayChannelAuditBean payChannelAudit = mEntity.getPayChannelAudit();
            if (payChannelAudit != null) {
                // Audit state 0 keeps the form editable with the save button. Any other state
                // disables every control under mLlMain and hides the button, then calls
                // setCanClick on the example link and setImgCanClick on each image slot. With no
                // audit object, neither branch runs.
                if (payChannelAudit.getAuditState() == 0) {
                    mBtn.setVisibility(View.VISIBLE);
                } else {
                    ViewUtil.disableSubControls(mLlMain);
                    mBtn.setVisibility(View.GONE);
                    setCanClick(mTvZjyl);
                    mImelYhk.setImgCanClick();
                    mImelFfrsqs.setImgCanClick();
                    mImelJsrsfzrxz.setImgCanClick();
                    mImelJsrsfzghz.setImgCanClick();
                }
            }
            StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
            if (storeInfo != null) {
                settlementType = storeInfo.getSettlementType();
            }
            /**
             * 是否需要展示附件
             */
            if (settlementType == 1 || settlementType == 2) {
                mTvHint.setVisibility(View.VISIBLE);
                mTvZjyl.setVisibility(View.VISIBLE);
                mImelYhk.setVisibility(View.VISIBLE);
                // For types 1 and 2 the three extra attachments are reset to null and their slots
                // to the default image, so the values save sends for them come from null fields.
                ffrsqs = null;
                mImelFfrsqs.setDefaultImg();
                mImelFfrsqs.setVisibility(View.GONE);
                jsrsfzrxz = null;
                mImelJsrsfzrxz.setDefaultImg();
                mImelJsrsfzrxz.setVisibility(View.GONE);
                jsrsfzghz = null;
                mImelJsrsfzghz.setDefaultImg();
                mImelJsrsfzghz.setVisibility(View.GONE);
            } else if (settlementType == 3) {
                mTvHint.setVisibility(View.VISIBLE);
                mTvZjyl.setVisibility(View.VISIBLE);
                mImelYhk.setVisibility(View.VISIBLE);
                mImelFfrsqs.setVisibility(View.VISIBLE);
                mImelJsrsfzrxz.setVisibility(View.VISIBLE);
                mImelJsrsfzghz.setVisibility(View.VISIBLE);
            }
            StoreInfoDetailEntity.SettlementAccountBean settlementAccount = mEntity.getSettlementAccount();
            if (settlementAccount != null) {
                String imgAddress = settlementAccount.getImgURL();
                // The bank card image is kept only when the parsed data has a non-empty original
                // address; otherwise yhk stays as it was.
                if (imgAddress != null && !TextUtils.isEmpty(getImgData(imgAddress).getOriginalAddress())) {
                    yhk = getImgData(imgAddress);
                    mImelYhk.showImg(yhk.getThumbnailAddress(), yhk.getOriginalAddress());
                }
                mMclJskCode.setEditTextContent(settlementAccount.getAccountNumber());
                mMclNameCkr.setEditTextContent(settlementAccount.getAccountName());
                mMclIdCardKhr.setEditTextContent(settlementAccount.getSettleReceiverIdNo());
                mMclYhylPhone.setEditTextContent(settlementAccount.getSettleReceiverPhone());
                if (!TextUtils.isEmpty(settlementAccount.getBankName())) {
                    bankEntity = new BankEntity();
                    bankEntity.setName(settlementAccount.getBankName());
                }
                // Labels are set from the saved names even when those names are empty, but the
                // matching entity is created only for a non-empty name.
                mMclKhyh.setRightContent(settlementAccount.getBankName(), 1);
                if (!TextUtils.isEmpty(settlementAccount.getCityName())) {
                    openCityEntity = new OpenCityEntity();
                    // Only the city name is stored, so the id is fixed at "0"; that id is what
                    // gets passed to the branch picker.
                    openCityEntity.setCityId("0");
                    openCityEntity.setCityName(settlementAccount.getCityName());
                }
                mMclKhcs.setRightContent(settlementAccount.getCityName(), 1);
                if (!TextUtils.isEmpty(settlementAccount.getBranchName())) {
                    branchEntity = new BranchEntity();
                    branchEntity.setName(settlementAccount.getBranchName());
                    // The branch code comes from the saved bank code, and save writes
                    // branchEntity's code back as the bank code, so the value carries through
                    // unchanged.
                    branchEntity.setCode(settlementAccount.getBankCode());
                }
                mMclKhzh.setRightContent(settlementAccount.getBranchName(), 1);
            }
            // A type 5 entry carries both the front image (imgURL) and the reverse image
            // (reverseImgURL). Each image is discarded when its original address is empty, so its
            // slot keeps its current look.
            List<StoreInfoDetailEntity.CertificateInfoListBean> certificateInfoList = mEntity.getCertificateInfoList();
            for (int i = 0; i < certificateInfoList.size(); i++) {
                StoreInfoDetailEntity.CertificateInfoListBean certificateInfoListBean = certificateInfoList.get(i);
                //结算人身份证人像面  国徽面
                if (certificateInfoListBean.getType() == 5) {
                    jsrsfzrxz = getImgData(certificateInfoListBean.getImgURL());
                    if (TextUtils.isEmpty(jsrsfzrxz.getOriginalAddress())) {
                        jsrsfzrxz = null;
                    }
                    if (jsrsfzrxz != null) {
                        mImelJsrsfzrxz.showImg(jsrsfzrxz.getThumbnailAddress(), jsrsfzrxz.getOriginalAddress());
                    }
                    jsrsfzghz = getImgData(certificateInfoListBean.getReverseImgURL());
                    if (TextUtils.isEmpty(jsrsfzghz.getOriginalAddress())) {
                        jsrsfzghz = null;
                    }
                    if (jsrsfzghz != null) {
                        mImelJsrsfzghz.showImg(jsrsfzghz.getThumbnailAddress(), jsrsfzghz.getOriginalAddress());
                    }
                } else if (certificateInfoListBean.getType() == 6) {
                    //非法人授权书
                    ffrsqs = getImgData(certificateInfoListBean.getImgURL());
                    if (TextUtils.isEmpty(ffrsqs.getOriginalAddress())) {
                        ffrsqs = null;
                    }
                    if (ffrsqs != null) {
                        mImelFfrsqs.showImg(ffrsqs.getThumbnailAddress(), ffrsqs.getOriginalAddress());
                    }
                }
            }
        }

        // Casts the host to NewStoreActivity, so this fragment must be hosted there.
        SameLegalPersonEntity legalPerson = ((NewStoreActivity) getActivity()).getLegalPerson();
        String name = legalPerson.getName();
        if (!TextUtils.isEmpty(name)) {
            mMclNameCkr.setEditTextContent(name);
        }
        String code = legalPerson.getCode();
        if (!TextUtils.isEmpty(code)) {
            mMclIdCardKhr.setEditTextContent(code);
        }
        String phone = legalPerson.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mMclYhylPhone.setEditTextContent(phone);
        }

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_settlement_account;
    }

    /**
     * Only the first path is used for OCR. Slot 2 runs "simple" OCR to fill the name and ID
     * number, and slot 0 runs "yhk" OCR to put the message text into the account number. Slots 1
     * and 3 skip OCR.
     */
    @Override
    protected void getPicAddressList(List<String> pathList) {
        String picPath = pathList.get(0);
        if (2 == imgType) {
            showOcrLoadingDialog(getString(R.string.in_recognition));
            OcrHttp.ocr(getActivity(), picPath, "simple", new OcrHttp.onOcrListener() {
                @Override
                public void onOcrSuccess(OcrBaseEntity entity) {
                    dismissOcrLoadingDialog();
                    OcrYhkEntity ocrYhkEntity = (OcrYhkEntity) entity;
                    OcrHandleResult.handleFrontOfIDCard(getContext(), ocrYhkEntity, new OcrHandleResult.onFrontOfIDCardListener() {
                        @Override
                        public void onName(String name) {
                            mMclNameCkr.setEditTextContent(name);
                        }


                        @Override
                        public void onIDCard(String IDCard) {
                            mMclIdCardKhr.setEditTextContent(IDCard);
                        }


                    });

                }

                @Override
                public void onOcrError(String errorMsg) {
                    dismissOcrLoadingDialog();
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
        if (imgType == 0) {
            showOcrLoadingDialog(getString(R.string.in_recognition));
            OcrHttp.ocr(getActivity(), picPath, "yhk", new OcrHttp.onOcrListener() {
                @Override
                public void onOcrSuccess(OcrBaseEntity entity) {
                    dismissOcrLoadingDialog();
                    OcrYhkEntity ocrYhk = (OcrYhkEntity) entity;
                    String bankId = ocrYhk.getMsg();
                    mMclJskCode.setEditTextContent(bankId);
                }

                @Override
                public void onOcrError(String errorMsg) {
                    dismissOcrLoadingDialog();
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
        // The upload starts right away, without waiting for OCR. It uses imgType as it is at this
        // moment, which uploadPictureSuccess later uses to choose the slot.
        mPresenter.uploadFile(pathList, imgType);

    }

    /**
     * Moves both the step indicator and the pager to index 4 so they stay in step.
     */
    private void showNext() {
        NewStoreActivity activity = (NewStoreActivity) getActivity();
        activity.mSelectedView.showIndex(4);
        activity.mViewPager.setCurrentItem(4);
    }

    @OnClick({R.id.mcl_khcs, R.id.mcl_khyh, R.id.mcl_khzh, R.id.tv_zjyl, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mcl_khcs:
                NavigateHelper.startOpenCity(getBaseActivity(), openCityEntity);
                break;
            case R.id.mcl_khyh:
                NavigateHelper.startSelectBank(getBaseActivity(), bankEntity);
                break;
            case R.id.mcl_khzh:
                // The branch picker needs a bank and a city first. Either missing one shows a
                // toast and opens nothing.
                if (bankEntity == null) {
                    ToastUtils.showShort(getString(R.string.please_select_the_bank_of_deposit));
                    return;
                }
                if (openCityEntity == null) {
                    ToastUtils.showShort(getString(R.string.please_select_the_account_city));
                    return;
                }
                // Passes the current branch for preselection, along with the bank name and the
                // city name and id that the branch list depends on.
                NavigateHelper.startSelectBranch(getActivity(), branchEntity, bankEntity.getName(), openCityEntity.getCityName(), openCityEntity.getCityId());
                break;
            case R.id.tv_zjyl:
                if (mBankCardPopup == null) {
                    // Constructed once with 2. setType is called on every click: 1 for settlement
                    // types 1 and 2, 2 for type 3, and not at all for other types, which keeps the
                    // last setting.
                    mBankCardPopup = new BankCardPopup(getContext(), 2);
                }
                if (1 == settlementType || 2 == settlementType) {
                    mBankCardPopup.setType(1, getActivity());
                } else if (3 == settlementType) {
                    mBankCardPopup.setType(2, getActivity());
                }
                mBankCardPopup.showPopupWindow();
                break;
            case R.id.btn:
                save();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadPictureSuccess(List<UploadPicturesEntity> pictureList, int type) {

        // Only the first returned picture is used, and an empty result changes nothing. The type
        // maps to a slot the same way imgType does.
        if (!isEmpty(pictureList)) {
            if (type == 0) {
                yhk = pictureList.get(0);
                mImelYhk.showImg(yhk.getThumbnailAddress(), yhk.getOriginalAddress());
            } else if (type == 1) {
                ffrsqs = pictureList.get(0);
                mImelFfrsqs.showImg(ffrsqs.getThumbnailAddress(), ffrsqs.getOriginalAddress());
            } else if (type == 2) {
                jsrsfzrxz = pictureList.get(0);
                mImelJsrsfzrxz.showImg(jsrsfzrxz.getThumbnailAddress(), jsrsfzrxz.getOriginalAddress());
            } else if (type == 3) {
                jsrsfzghz = pictureList.get(0);
                mImelJsrsfzghz.showImg(jsrsfzghz.getThumbnailAddress(), jsrsfzghz.getOriginalAddress());
            }
        }
    }

    @Override
    public void postSaveStoreSettlementAccountS(AddStoreInfo t) {
        // Advances to the next step before showing the success toast.
        showNext();
        ToastUtils.showShort(getString(R.string.save_successfully));
    }

    @Override
    protected void onReceiveEvent(Event event) {
        // The old name falls back to "" when no bank was chosen. If the bank goes from "A" to "B",
        // the branch and its label are cleared; choosing "A" again keeps the branch. City
        // selection below follows the same rule.
        if (event.getCode() == Constants.EventCode.SELECT_BANK) {
            String oldBankName = "";
            if (bankEntity != null) {
                oldBankName = bankEntity.getName();
            }
            bankEntity = (BankEntity) event.getData();
            mMclKhyh.setRightContent(bankEntity.getName());
            if (!oldBankName.equals(bankEntity.getName())) {
                branchEntity = null;
                mMclKhzh.setRightContent("");
            }
        } else if (event.getCode() == Constants.EventCode.SELECT_BRANCH) {
            // The branch's code is saved later as the account's bank code.
            branchEntity = (BranchEntity) event.getData();
            mMclKhzh.setRightContent(branchEntity.getName());
        } else if (event.getCode() == Constants.EventCode.SELECT_OPEN_CITY) {
            String oldCityName = "";
            if (openCityEntity != null) {
                oldCityName = openCityEntity.getCityName();
            }
            openCityEntity = (OpenCityEntity) event.getData();
            mMclKhcs.setRightContent(openCityEntity.getCityName());
            if (!oldCityName.equals(openCityEntity.getCityName())) {
                branchEntity = null;
                mMclKhzh.setRightContent("");
            }
        }
    }

    /**
     * Does nothing when mEntity is null, when isNext fails, or when there is no store info. Bank,
     * city and branch are copied only when they are selected, so a missing one leaves whatever the
     * reused dto already holds.
     */
    public void save() {
        if (mEntity != null) {
            if (isNext()) {
                StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
                if (storeInfo != null) {
                    //结算账户
                    SettlementAccountViewDto.SettlementAccountDto settlementAccountDto = dto.getSettlementAccountDto();
                    // Each image object is turned into JSON and passed through
                    // ImageHelper.setImgURL, even when it is null; the certificate entries below
                    // are built the same way.
                    settlementAccountDto.setImgURL(ImageHelper.setImgURL(GsonUtils.toJson(yhk)));
                    // The store's sid, as a string, is the tag id for the account and for both
                    // certificate entries.
                    String tagId = String.valueOf(storeInfo.getSid());
                    settlementAccountDto.setTagId(tagId);
                    if (bankEntity != null) {
                        settlementAccountDto.setBankName(bankEntity.getName());
                    }
                    if (openCityEntity != null) {
                        settlementAccountDto.setCityName(openCityEntity.getCityName());
                    }
                    if (branchEntity != null) {
                        settlementAccountDto.setBranchName(branchEntity.getName());
                        settlementAccountDto.setBankCode(branchEntity.getCode());
                    }
                    settlementAccountDto.setAccountNumber(mMclJskCode.getEditTextContent());
                    settlementAccountDto.setSettleReceiverIdNo(mMclIdCardKhr.getEditTextContent());
                    // Fixed values sent with every save.
                    settlementAccountDto.setAccountType("0");
                    settlementAccountDto.setTagType("6");
                    settlementAccountDto.setAccountName(mMclNameCkr.getEditTextContent());
                    settlementAccountDto.setSettleReceiverPhone(mMclYhylPhone.getEditTextContent());

                    dto.setSettlementAccountDto(settlementAccountDto);
                    List<SettlementAccountViewDto.CertificateInfoList> certificateInfoList = dto.getCertificateInfoList();
                    // Clearing first means each save sends exactly two certificate entries: type 5
                    // with the front and reverse images, and type 6 with one image. Both are sent
                    // whatever the settlement type.
                    certificateInfoList.clear();
                    SettlementAccountViewDto.CertificateInfoList jsrsfz = new SettlementAccountViewDto.CertificateInfoList();
                    jsrsfz.setTagType("6");
                    jsrsfz.setIdNumber("");
                    jsrsfz.setImgURL(ImageHelper.setImgURL(GsonUtils.toJson(jsrsfzrxz)));
                    jsrsfz.setReverseImgURL(ImageHelper.setImgURL(GsonUtils.toJson(jsrsfzghz)));
                    jsrsfz.setTagId(tagId);
                    jsrsfz.setType("5");
                    jsrsfz.setName("");
                    certificateInfoList.add(jsrsfz);

                    SettlementAccountViewDto.CertificateInfoList fsr = new SettlementAccountViewDto.CertificateInfoList();
                    fsr.setTagType("6");
                    fsr.setImgURL(ImageHelper.setImgURL(GsonUtils.toJson(ffrsqs)));
                    fsr.setTagId(tagId);
                    fsr.setType("6");
                    certificateInfoList.add(fsr);

                    dto.setCertificateInfoList(certificateInfoList);
                    // On success the presenter calls back postSaveStoreSettlementAccountS.
                    mPresenter.postSaveStoreSettlementAccount(dto);
                }
            }
        }
    }


    /**
     * 判断是否下一步
     */
    private boolean isNext() {
        // Only checks fields that were filled in, so an empty form passes. A non-empty ID must
        // pass RegularUtils.isIDCard. A non-empty phone must be exactly 11 characters, so
        // "1234567" fails and "" passes. The first failure shows its toast and stops the save.
        String khrsfz = mMclIdCardKhr.getEditTextContent();
        if (!isEmpty(khrsfz) && !RegularUtils.isIDCard(khrsfz)) {
            ToastUtils.showShort(getString(R.string.incorrect_format_of_ID_card_of_account_holder));
            return false;
        }
        String yhylPhone = mMclYhylPhone.getEditTextContent();
        if (!TextUtils.isEmpty(yhylPhone)) {
            if (yhylPhone.length() != 11) {
                ToastUtils.showShort(getString(R.string.please_input_the_correct_mobile_number));
                return false;
            }
        }
        return true;
    }

}
