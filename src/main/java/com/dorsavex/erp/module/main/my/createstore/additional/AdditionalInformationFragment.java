/*
 * Runs the additional-information step of store creation: seven image slots, each an
 * ImgMerchantEntryLatout paired with an UploadPicturesEntity field. fetchData reads the store
 * entity from the arguments, wires each slot's clear and add callbacks, then calls setData to fill
 * the slots from saved certificates and store pictures. An add tap records the slot in imgType
 * before the photo dialog opens. getPicAddressList passes that type to the presenter, and
 * uploadPictureSuccess stores the result in the matching field. save turns the current fields into
 * a request keyed by the store sid; on success the host pager moves to the next page.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SaveStoreeCerTIficateInfoDto;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.AddStoreInfo;
import com.dorsavex.erp.app.utils.ImageHelper;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.dorsavex.erp.module.main.my.createstore.BaseTakePhotoFragment;
import com.dorsavex.erp.module.main.my.createstore.NewStoreActivity;
import com.tgj.library.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * <pre>
 *     desc   : 附加信息
 * </pre>
 */
public class AdditionalInformationFragment extends BaseTakePhotoFragment<AdditionalInformationPresenter> implements AdditionalInformationContract.View {
    @BindView(R.id.imel_sdxyz1)
    ImgMerchantEntryLatout mImelSdxyz1;
    @BindView(R.id.imel_sdxyz2)
    ImgMerchantEntryLatout mImelSdxyz2;
    @BindView(R.id.imel_dmz)
    ImgMerchantEntryLatout mImelDmz;
    @BindView(R.id.imel_sytz)
    ImgMerchantEntryLatout mImelSytz;
    @BindView(R.id.imel_jycj1)
    ImgMerchantEntryLatout mImelJycj1;
    @BindView(R.id.imel_jycj2)
    ImgMerchantEntryLatout mImelJycj2;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.tv_xyyl)
    TextView mTvXyyl;
    @BindView(R.id.tv_sdxyz_hint)
    TextView mTvSdxyzHint;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    /**
     * Store detail read from the fragment arguments in fetchData; setData and save both do nothing
     * when it is null.
     */
    private StoreInfoDetailEntity mEntity;
    @BindView(R.id.imel_shzcdjb)
    ImgMerchantEntryLatout mImelShzcdjb;
    @BindView(R.id.tv_shzcdjb_hint)
    TextView mTvShzcdjbHint;
    @BindView(R.id.tv_shzcdjbyl)
    TextView mTvShzcdjbyl;


    /**
     * Puts the entity under the key "data", which fetchData reads back with getParcelable, so both
     * places must use the same key.
     */
    public static AdditionalInformationFragment newInstance(StoreInfoDetailEntity entity) {

        AdditionalInformationFragment fragment = new AdditionalInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", entity);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Tells which slot the pending photo pick is for: 0 sdxy1, 1 sdxy2, 2 dmz, 3 sytz, 4 jycj1, 5
     * jycj2, 6 shzcdjb. Each add callback sets it just before showChoosePhotoDialog, and
     * getPicAddressList reads it when the pictures arrive.
     */
    private int imgType = 0;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_additional_information;
    }

    @Override
    protected void initComponent() {
        // Builds the Dagger component from the app component and a module given this fragment as
        // the view, then injects into this fragment.
        DaggerAdditionalInformationComponent.builder()
                .appComponent(getAppComponent())
                .additionalInformationModule(new AdditionalInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Current image of each slot, where null means the slot is empty. A slot is filled by setData
     * or uploadPictureSuccess, emptied by the clear callback or by an empty original address, and
     * read by save.
     */
    private UploadPicturesEntity sdxy1;
    private UploadPicturesEntity sdxy2;
    private UploadPicturesEntity dmz;
    private UploadPicturesEntity sytz;
    private UploadPicturesEntity jycj1;
    private UploadPicturesEntity jycj2;
    private UploadPicturesEntity shzcdjb;

    @Override
    public void fetchData() {

        // Must be read before setData runs, because setData and the later save rely on mEntity.
        mEntity = getArguments().getParcelable("data");
        // Each clear callback only nulls its field, so the next save sends that slot as empty.
        // Each add callback stores its slot number in imgType so the upload result can be routed
        // back here.
        mImelSdxyz1.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                sdxy1 = null;
            }

            @Override
            public void clickAdd() {
                imgType = 0;
                showChoosePhotoDialog();
            }
        });
        mImelSdxyz2.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                sdxy2 = null;
            }

            @Override
            public void clickAdd() {
                imgType = 1;
                showChoosePhotoDialog();
            }
        });
        mImelDmz.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                dmz = null;
            }

            @Override
            public void clickAdd() {
                imgType = 2;
                showChoosePhotoDialog();
            }
        });
        mImelSytz.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                sytz = null;
            }

            @Override
            public void clickAdd() {
                imgType = 3;
                showChoosePhotoDialog();
            }
        });
        mImelJycj1.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                jycj1 = null;
            }

            @Override
            public void clickAdd() {
                imgType = 4;
                showChoosePhotoDialog();
            }
        });
        mImelJycj2.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                jycj2 = null;
            }

            @Override
            public void clickAdd() {
                imgType = 5;
                showChoosePhotoDialog();
            }
        });
        mImelShzcdjb.setClickImg(new ImgMerchantEntryLatout.ClickImg() {
            @Override
            public void clickClear() {
                shzcdjb = null;
            }

            @Override
            public void clickAdd() {
                imgType = 6;
                showChoosePhotoDialog();
            }
        });
        // Runs after all callbacks are set, so slots filled from saved data can still be cleared
        // or replaced.
        setData();



    }

    private void setData() {
        if (mEntity != null) {
            StoreInfoDetailEntity.PayChannelAuditBean payChannelAudit = mEntity.getPayChannelAudit();
            if (payChannelAudit != null) {
                // Editable: the save button is shown, and the agreement section depends on the
                // store nature. Nature 1 or 2 hides it and uses the store-photo-only hint; any
                // other value shows it.
                if (payChannelAudit.canEdited()) {
                    mBtn.setVisibility(View.VISIBLE);
                    StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
                    if (storeInfo != null) {
                        String nature = String.valueOf(storeInfo.getNature());
                        if ("2".equals(nature) || "1".equals(nature)) {
                            showReceiptaAgreement(R.string.please_upload_store_photo, View.GONE);
                        } else {
                            showReceiptaAgreement(R.string.please_upload_the_agreement_and_store_photo, View.VISIBLE);
                        }
                    }
                } else {
                    // Read-only: everything under mLlMain is disabled and saving is hidden. The
                    // setCanClick and setImgCanClick calls come after the blanket disable so it
                    // cannot override what they set. The agreement section is always shown here.
                    ViewUtil.disableSubControls(mLlMain);
                    mBtn.setVisibility(View.GONE);
                    setCanClick(mTvXyyl);
                    setCanClick(mTvShzcdjbyl);
                    mImelSdxyz1.setImgCanClick();
                    mImelSdxyz2.setImgCanClick();
                    mImelDmz.setImgCanClick();
                    mImelSytz.setImgCanClick();
                    mImelJycj1.setImgCanClick();
                    mImelJycj2.setImgCanClick();
                    mImelShzcdjb.setImgCanClick();
                    showReceiptaAgreement(R.string.please_upload_the_agreement_and_store_photo, View.VISIBLE);

                }
            }

            //证件
            List<StoreInfoDetailEntity.CertificateInfoListBean> certificateInfoList = mEntity.getCertificateInfoList();
            // Certificate type 3 fills the shzcdjb slot. Type 4 fills sdxy1 from imgURL and sdxy2
            // from reverseImgURL. Other types are ignored, and a later entry of the same type
            // overwrites an earlier one.
            if (certificateInfoList != null) {
                for (int i = 0; i < certificateInfoList.size(); i++) {
                    StoreInfoDetailEntity.CertificateInfoListBean bean = certificateInfoList.get(i);
                    if (bean.getType() == 3) {
                        shzcdjb = getImgData(bean.getImgURL());
                        // An entry with an empty original address is treated as no image, so the
                        // slot stays empty and save sends it as null.
                        if (TextUtils.isEmpty(shzcdjb.getOriginalAddress())) {
                            shzcdjb = null;
                        }
                        if (shzcdjb != null) {
                            mImelShzcdjb.showImg(shzcdjb.getThumbnailAddress(), shzcdjb.getOriginalAddress());
                        }
                    } else if (bean.getType() == 4) {
                        sdxy1 = getImgData(bean.getImgURL());
                        if (TextUtils.isEmpty(sdxy1.getOriginalAddress())) {
                            sdxy1 = null;
                        }
                        if (sdxy1 != null) {
                            mImelSdxyz1.showImg(sdxy1.getThumbnailAddress(), sdxy1.getOriginalAddress());
                        }
                        sdxy2 = getImgData(bean.getReverseImgURL());
                        if (TextUtils.isEmpty(sdxy2.getOriginalAddress())) {
                            sdxy2 = null;
                        }
                        if (sdxy2 != null) {
                            mImelSdxyz2.showImg(sdxy2.getThumbnailAddress(), sdxy2.getOriginalAddress());
                        }
                    }
                }
            }
            //图片
            List<StoreInfoDetailEntity.StorePicsListBean> storePicsList = mEntity.getStorePicsList();
            // Store picture type 1 goes to dmz and type 2 to sytz, each from the first URL only.
            // Type 3 goes to jycj1 and jycj2. An empty URL list leaves the slot untouched.
            if (storePicsList != null) {
                for (int i = 0; i < storePicsList.size(); i++) {
                    StoreInfoDetailEntity.StorePicsListBean bean = storePicsList.get(i);
                    if (bean.getType() == 1) {
                        List<String> imgURL = bean.getImgURL();
                        if (imgURL.size() > 0) {
                            dmz = getImgData(imgURL.get(0));
                            if(TextUtils.isEmpty(dmz.getOriginalAddress())){
                                dmz =null;
                            }
                            if (dmz != null)
                                mImelDmz.showImg(dmz.getThumbnailAddress(), dmz.getOriginalAddress());
                        }
                    } else if (bean.getType() == 2) {
                        List<String> imgURL = bean.getImgURL();
                        if (imgURL.size() > 0) {
                            sytz = getImgData(imgURL.get(0));
                            if(TextUtils.isEmpty(sytz.getOriginalAddress())){
                                sytz =null;
                            }
                            if (sytz != null)
                                mImelSytz.showImg(sytz.getThumbnailAddress(), sytz.getOriginalAddress());
                        }
                    } else if (bean.getType() == 3) {
                        List<String> imgURL = bean.getImgURL();
                        // Only lists of exactly one or two URLs are used. With two URLs, index 0
                        // goes to jycj1 and index 1 to jycj2; a list of three or more fills
                        // neither slot.
                        if (imgURL.size() == 1) {
                            jycj1 = getImgData(imgURL.get(0));
                            if(TextUtils.isEmpty(jycj1.getOriginalAddress())){
                                jycj1 =null;
                            }
                            if (jycj1 != null)
                                mImelJycj1.showImg(jycj1.getThumbnailAddress(), jycj1.getOriginalAddress());
                        } else if (imgURL.size() == 2) {
                            jycj1 = getImgData(imgURL.get(0));
                            if(TextUtils.isEmpty(jycj1.getOriginalAddress())){
                                jycj1 =null;
                            }
                            if (jycj1 != null)
                                mImelJycj1.showImg(jycj1.getThumbnailAddress(), jycj1.getOriginalAddress());

                            jycj2 = getImgData(imgURL.get(1));
                            if(TextUtils.isEmpty(jycj2.getOriginalAddress())){
                                jycj2 =null;
                            }
                            if (jycj2 != null)
                                mImelJycj2.showImg(jycj2.getThumbnailAddress(), jycj2.getOriginalAddress());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the hint text and shows or hides the agreement group and the registration-form group
     * together. Every view named here shares one visibility.
     */
    private void showReceiptaAgreement(int stringId, int visible) {
        mTvHint.setText(stringId);
        mTvXyyl.setVisibility(visible);
        mTvSdxyzHint.setVisibility(visible);
        mImelSdxyz1.setVisibility(visible);
        mImelSdxyz2.setVisibility(visible);
        mTvShzcdjbHint.setVisibility(visible);
        mTvShzcdjbyl.setVisibility(visible);
        mImelShzcdjb.setVisibility(visible);
    }

    @Override
    protected void getPicAddressList(List<String> list) {
        // Sends the chosen pictures with the slot in imgType at this moment, so the upload result
        // names the slot it was started for.
        mPresenter.uploadFile(list,imgType);
    }

    private void showNext() {
        // Requires the host to be NewStoreActivity. The selection indicator and the pager are both
        // moved to index 3 so they stay in step.
        NewStoreActivity activity = (NewStoreActivity) getActivity();
        activity.mSelectedView.showIndex(3);
        activity.mViewPager.setCurrentItem(3);
    }

    @OnClick({R.id.btn, R.id.tv_xyyl, R.id.tv_shzcdjbyl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                save();
                break;
            case R.id.tv_xyyl:
                // Both popups are created on first tap and then reused on later taps.
                if (mAgreementPopup == null) {
                    mAgreementPopup = new AgreementPopup(getContext());
                }
                mAgreementPopup.showPopupWindow();
                break;
            case R.id.tv_shzcdjbyl:
                if (mRegistrationFormPopup == null) {
                    mRegistrationFormPopup = new RegistrationFormPopup(getContext());
                }
                mRegistrationFormPopup.showPopupWindow();
                break;
        }
    }

    private AgreementPopup mAgreementPopup;
    private  RegistrationFormPopup mRegistrationFormPopup;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The imgType parameter shadows the field, so routing uses the type passed back with the
     * result. Only the first uploaded entity is kept, and an unknown type is ignored.
     */
    @Override
    public void uploadPictureSuccess(List<UploadPicturesEntity> picturesEntities, int imgType) {

        if (imgType == 0) {
            sdxy1 = picturesEntities.get(0);
            mImelSdxyz1.showImg(sdxy1.getThumbnailAddress(), sdxy1.getOriginalAddress());

        } else if (imgType == 1) {
            sdxy2 = picturesEntities.get(0);
            mImelSdxyz2.showImg(sdxy2.getThumbnailAddress(), sdxy2.getOriginalAddress());

        } else if (imgType == 2) {
            dmz = picturesEntities.get(0);
            mImelDmz.showImg(dmz.getThumbnailAddress(), dmz.getOriginalAddress());

        } else if (imgType == 3) {
            sytz = picturesEntities.get(0);
            mImelSytz.showImg(sytz.getThumbnailAddress(), sytz.getOriginalAddress());

        } else if (imgType == 4) {
            jycj1 = picturesEntities.get(0);
            mImelJycj1.showImg(jycj1.getThumbnailAddress(), jycj1.getOriginalAddress());

        } else if (imgType == 5) {
            jycj2 = picturesEntities.get(0);
            mImelJycj2.showImg(jycj2.getThumbnailAddress(), jycj2.getOriginalAddress());

        } else if (imgType == 6) {
            shzcdjb = picturesEntities.get(0);
            mImelShzcdjb.showImg(shzcdjb.getThumbnailAddress(), shzcdjb.getOriginalAddress());
        }

    }

    @Override
    public void saveStoreeCertificateInfoS(AddStoreInfo data) {
        // Runs only after a successful save: it moves to the next page, then shows the toast.
        showNext();
        ToastUtils.showShort(getString(R.string.save_successfully));
    }

    /**
     * mParams and both lists are reused by every save and cleared at its start, so repeated taps
     * do not pile up entries.
     */
    Map<String, Object> mParams = new ArrayMap<>();
    List<SaveStoreeCerTIficateInfoDto.CertificateInfoListBean> certificateInfoList = new ArrayList<>();
    List<SaveStoreeCerTIficateInfoDto.StorePicsListBean> storePicsList = new ArrayList<>();

    /**
     * Sends nothing unless both mEntity and its store info exist. Every slot value, null or not,
     * goes through GsonUtils.toJson and then ImageHelper.setImgURL.
     */
    public void save() {
        if (mEntity != null) {
            StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
            if (storeInfo != null) {
                mParams.clear();
                certificateInfoList.clear();
                storePicsList.clear();
                mParams.put("sid", storeInfo.getSid());
                //证件
                SaveStoreeCerTIficateInfoDto.CertificateInfoListBean bean = new SaveStoreeCerTIficateInfoDto.CertificateInfoListBean();
                // Certificate type 3 carries shzcdjb. The type 4 bean below carries sdxy1 as front
                // and sdxy2 as reverse. Both use tag type "6" with the store sid as tag id.
                bean.setTagType("6");
                bean.setImgURL(ImageHelper.setImgURL(GsonUtils.toJson(shzcdjb)));
                bean.setTagId(storeInfo.getSid());
                bean.setType("3");
                certificateInfoList.add(bean);

                SaveStoreeCerTIficateInfoDto.CertificateInfoListBean bean1 = new SaveStoreeCerTIficateInfoDto.CertificateInfoListBean();
                bean1.setTagType("6");
                bean1.setImgURL(ImageHelper.setImgURL(GsonUtils.toJson(sdxy1)));
                bean1.setReverseImgURL(ImageHelper.setImgURL(GsonUtils.toJson(sdxy2)));
                bean1.setTagId(storeInfo.getSid());
                bean1.setType("4");
                certificateInfoList.add(bean1);
                mParams.put("certificateInfoList", certificateInfoList);
                //图片

                SaveStoreeCerTIficateInfoDto.StorePicsListBean dmzBeab = new SaveStoreeCerTIficateInfoDto.StorePicsListBean();
                // Store pictures always include types 1, 2 and 3, one image each, even when the
                // slot is null.
                dmzBeab.setType("1");
                dmzBeab.setImgURL(new String[]{ImageHelper.setImgURL(GsonUtils.toJson(dmz))});
                storePicsList.add(dmzBeab);

                SaveStoreeCerTIficateInfoDto.StorePicsListBean sytzBean = new SaveStoreeCerTIficateInfoDto.StorePicsListBean();
                sytzBean.setType("2");
                sytzBean.setImgURL(new String[]{ImageHelper.setImgURL(GsonUtils.toJson(sytz))});
                storePicsList.add(sytzBean);

                SaveStoreeCerTIficateInfoDto.StorePicsListBean jycj1Bean = new SaveStoreeCerTIficateInfoDto.StorePicsListBean();
                jycj1Bean.setType("3");
                jycj1Bean.setImgURL(new String[]{ImageHelper.setImgURL(GsonUtils.toJson(jycj1))});
                storePicsList.add(jycj1Bean);
                // jycj2 is sent only when present, as a second type "3" entry. With both set,
                // storePicsList holds four entries: 1, 2, 3, 3.
                if (jycj2 != null) {
                    SaveStoreeCerTIficateInfoDto.StorePicsListBean jycj2Bean = new SaveStoreeCerTIficateInfoDto.StorePicsListBean();
                    jycj2Bean.setType("3");
                    jycj2Bean.setImgURL(new String[]{ImageHelper.setImgURL(GsonUtils.toJson(jycj2))});
                    storePicsList.add(jycj2Bean);
                }

                mParams.put("storePicsList", storePicsList);
                mPresenter.saveStoreeCertificateInfo(mParams);
            }
        }
    }


}
