/*
 * Runs a form screen that creates a product, or edits one when the launching Intent carries a
 * non-empty "id" extra. initView sets up the widgets and asks the presenter for product data. The
 * presenter callbacks and the event-bus messages then fill shared fields: productForEditEntity,
 * lmId, productCategoryid, the selected popup entities and the SKU adapter. The jjfs field
 * switches the form between a single layout (barcode, prices, stock, photos) and a multi layout (a
 * SKU list), and checkJJFSType shows or hides the matching views. On submit, the fields are
 * checked for the current jjfs, copied into productForEditEntity and sent to the presenter as an
 * update or a create.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.AttachmentsEntity;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.BrandsEntity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.LocalMedia;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.entity.ProductSkusBeanEditEntity;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.CompressUtils;
import com.dorsavex.erp.app.utils.DialogUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PickPhotoHelper;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.dorsavex.erp.app.view.dialog.CitySelectedDialog;
import com.dorsavex.erp.app.view.popup.SelectCategoryPopup;
import com.dorsavex.erp.app.view.popup.SelectChooseBrandPopup;
import com.dorsavex.erp.app.view.popup.SelectMeteringPopup;
import com.dorsavex.erp.app.view.popup.SelectProductCategoryPopup;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseCommodityInfoAdapter;
import com.dorsavex.erp.module.main.store.commodity.adapter.UChooseImageAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.ChoosePhotoDialog;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.OnCompressListener;

/**
 * Besides being the contract's view, the activity receives picture deletions from the image
 * adapter through del and, in create mode, touches on other form areas through onTouch, which is
 * where a typed barcode gets checked.
 */
public class ReleaseCommodityActivity extends BaseActivity<ReleaseCommodityPresenter> implements ReleaseCommodityContract.View,
        UChooseImageAdapter.onDelClick, View.OnTouchListener {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.hdcl_sptm)
    HeadDisplayConstraintLayout mHdclSptm;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.hdcl_spfl)
    HeadDisplayConstraintLayout mHdclSpfl;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.hdcl_spcd)
    HeadDisplayConstraintLayout mHdclSpcd;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.hdcl_sppp)
    HeadDisplayConstraintLayout mHdclSppp;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.hdcl_spmc)
    HeadDisplayConstraintLayout mHdclSpmc;
    @BindView(R.id.hdcl_lm)
    HeadDisplayConstraintLayout mHdclLm;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.tv_multi_specification)
    TextView mTvMultiSpecification;
    @BindView(R.id.tv_single_specification)
    TextView mTvSingleSpecification;
    @BindView(R.id.hdcl_kcsl)
    HeadDisplayConstraintLayout mHdclKcsl;
    @BindView(R.id.view7)
    View mView7;
    @BindView(R.id.hdcl_gg)
    HeadDisplayConstraintLayout mHdclGg;
    @BindView(R.id.hdcl_cbj)
    HeadDisplayConstraintLayout mHdclCbj;
    @BindView(R.id.hdcl_lsj)
    HeadDisplayConstraintLayout mHdclLsj;
    @BindView(R.id.cl_photo)
    ConstraintLayout mClPhoto;
    @BindView(R.id.rv_photo)
    QRecyclerView mRvPhoto;
    @BindView(R.id.tv_upload_pictures)
    TextView mTvUploadPictures;
    @BindView(R.id.tv_add_gg)
    TextView mTvAddGg;
    @BindView(R.id.view8)
    View mView8;
    @BindView(R.id.tv_gg_info)
    TextView mTvGgInfo;
    @BindView(R.id.view9)
    View mView9;
    @BindView(R.id.rv_gg_info)
    QRecyclerView mRvGgInfo;
    @BindView(R.id.hdcl_hh)
    HeadDisplayConstraintLayout mHdclHh;
    @BindView(R.id.hdcl_jldw)
    HeadDisplayConstraintLayout mHdclJldw;
    @BindView(R.id.tv_jjfs)
    TextView mTvJjfs;
    @BindView(R.id.cl_jjfs)
    ConstraintLayout mClJjfs;
    @BindView(R.id.rg_sfkt)
    RadioGroup mRgSfkt;
    @BindView(R.id.cl_sfkt)
    ConstraintLayout mClSfkt;
    @BindView(R.id.qcl_sjmd)
    QConstraintLayout mQclSjmd;
    @BindView(R.id.tv_upload_pictures_hint)
    TextView mTvUploadPicturesHint;
    @BindView(R.id.qcl_sfkt)
    QConstraintLayout mQclSfkt;
    @BindView(R.id.rb_xzsj)
    RadioButton mRbXzsj;
    @BindView(R.id.et_day)
    EditText mEtDay;
    @BindView(R.id.tv_hint_within_days)
    TextView mTvHintWithinDays;
    @BindView(R.id.rb_unlimited_time)
    RadioButton mRbUnlimitedTime;
    @BindView(R.id.nesl_view)
    NestedScrollView mNeslView;
    @BindView(R.id.tv_sure)
    Button mTvSure;

    /**
     * Pictures shown in the photo grid, at most 5. Each entry's original address becomes one
     * attachment when a single-specification product is submitted. Entries are appended by
     * uploadPictureSuccess and removed by del.
     */
    private ArrayList<UploadPicturesEntity> spzList = new ArrayList<UploadPicturesEntity>();
    private ChoosePhotoDialog mChoosePhotoDialog;
    /**
     * Holds the SKU list for the multi layout. Its size decides whether the add button or the SKU
     * list is shown, whether a multi submit is allowed, and its data is sent as the product's
     * SKUs.
     */
    @Inject
    ReleaseCommodityInfoAdapter infoAdapter;
    private PickPhotoHelper mPickPhotoHelper;
    @Inject
    UChooseImageAdapter mImageAdapter1;
    /**
     * Id of the chosen platform category. It is set by the category popup or the loaded edit data
     * and reset to null by the category clear button. Both specification screens need it to be
     * non-empty before they open.
     */
    private String lmId;
    /**
     * Selects the layout and the submit path. 0 is the single layout (the initial value), 1 is the
     * multi layout; onViewClicked's submit branch only acts for these two values.
     */
    private int jjfs=0;
    /**
     * Product id from the Intent. A non-empty value puts the screen in edit mode, and submit then
     * calls update instead of create.
     */
    private String id;

    /**
     * Last SKU set received from the specification screens by event, or built from the loaded
     * product in edit mode.
     */
    ProductSkusBeanEditEntity productSkusBeanEditEntity;

    /**
     * Attribute and specification data for the chosen category. It is filled by the presenter or
     * by an event, passed to both specification screens, and used on a multi submit to derive the
     * colour properties.
     */
    AttributeAndSpecificationEntity selectGgEntity;

    /**
     * Receives the compressed picture file, wraps it in a LocalMedia flagged as compressed so
     * uploadPic takes its compressed path, and uploads it.
     */
    private OnCompressListener mOnCompressListener = new OnCompressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setCompressPath(file.getAbsolutePath());
            media.setCompressed(true);
            list.add(media);
            uploadPic(list);
        }

        @Override
        public void onError(Throwable e) {
            // Falls back to the exception's toString when its message is null or empty, so the
            // toast is not blank.
            ToastUtils.showShort(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
        }
    };

    /**
     * Handles results sent back by other screens, dispatched on the event code; event codes not
     * listed here are ignored.
     */
    @Override
    protected void onReceiveEvent(Event event) {
        switch (event.getCode()) {
            case Constants.EventCode.PROCESS_INFO_SUBMIT:
                productSkusBeanEditEntity = (ProductSkusBeanEditEntity) event.getData();
                // A null payload leaves the form untouched. A non-empty list replaces the adapter
                // data and swaps the add button for the SKU list. An empty list clears the adapter
                // and brings the add button back.
                if (productSkusBeanEditEntity != null) {
                    if (productSkusBeanEditEntity.getList().size() > 0) {
                        mTvAddGg.setVisibility(View.GONE);
                        mTvGgInfo.setVisibility(View.VISIBLE);
                        mView9.setVisibility(View.VISIBLE);
                        mRvGgInfo.setVisibility(View.VISIBLE);
                        infoAdapter.setNewInstance(productSkusBeanEditEntity.getList());
                    } else {
                        infoAdapter.setNewInstance(productSkusBeanEditEntity.getList());
                        mTvAddGg.setVisibility(View.VISIBLE);
                        mTvGgInfo.setVisibility(View.GONE);
                        mView9.setVisibility(View.GONE);
                        mRvGgInfo.setVisibility(View.GONE);
                    }
                }
                break;
            // A null payload keeps the previously selected specification data rather than wiping
            // it.
            case Constants.EventCode.PROCESS_INFO_ATTRIBUTEANDSPECIFICATIONENTITY:
                AttributeAndSpecificationEntity data = (AttributeAndSpecificationEntity) event.getData();
                if (data != null) {
                    this.selectGgEntity = data;
                }
                break;
            // This event carries a String code, which is written into the barcode field and then
            // checked through the presenter, the same as a typed code.
            case 1118480:
                String code = (String) event.getData();
                mHdclSptm.setEditTextContent(code);
                checkCode(code);
                break;
            // A brand was created elsewhere, so the full brand list is fetched again;
            // getBrandFindAnyAllS then refreshes the popup if it is open.
            case Constants.EventCode.ADD_BRAND_SUCCESS:
                mPresenter.getBrandFindAnyAll();
                break;
            // A category was created elsewhere, so the category list is reloaded;
            // getProductCategoryListSuccess refreshes the popup if it is open.
            case Constants.EventCode.ADD_CLASSIFICATION_SUCCESS:
                mPresenter.getProductCategoryList();
                break;
            case Constants.EventCode.COMMODITY_SCAN_ALREADY_EXISTS:

                // Without a payload the dialog gets an empty name, and its OK button then leaves
                // the name field unchanged.
                ProductForEditEntity forEditEntity = (ProductForEditEntity) event.getData();
                if (forEditEntity != null) {
                    showTmAlreadyexistsDialog(forEditEntity.getProductName());
                }else{
                    showTmAlreadyexistsDialog("");
                }
                break;
        }
    }

    /**
     * Province tree with nested cities. It is loaded on the first tap of the origin field and
     * reused after that.
     */
    List<CityModel> mCityModelList;
    /**
     * Names of the chosen origin. While both this and mProvincial are empty, the area dialog opens
     * without a preselection.
     */
    private String mCity;
    private String mProvincial;

    /**
     * 获取页面布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_release_commodity;
    }

    /**
     * 依赖注入
     */
    @Override
    public void initActivityComponent() {
        // initView dereferences mPresenter, infoAdapter and mImageAdapter1, so this injection has
        // to have happened before initView runs.
        DaggerReleaseCommodityComponent.builder()
                .appComponent(getAppComponent())
                .releaseCommodityModule(new ReleaseCommodityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which isEdit treats the same as an empty id (create mode).
        this.id=getIntent().getStringExtra("id");
    }

    /**
     * True only for a non-null, non-empty id. An empty string counts as create mode.
     */
    private boolean isEdit(){
        return !TextUtils.isEmpty(id);
    }

    @Override
    protected void initView() {
        if(!TextUtils.isEmpty(id)){
            setTitleText(getString(R.string.editing_commodities));
        }else{
            setTitleText(getString(R.string.release_commodities));
        }

        mHdclLm.setBottomContent("", 1);
        // Starts in the single layout. The multi button stays disabled until a category whose
        // popup result reports hasTwoSpec is chosen.
        checkJJFSType(jjfs);
        mTvMultiSpecification.setEnabled(false);
        mHdclSptm.setBottomEditTextHint(getResources().getString(R.string.please_input));
        if (!isEdit()) {
            // Only create mode gets the scan button on the barcode field. In edit mode the barcode
            // is shown read-only by changeEditData.
            mHdclSptm.setBottomScanShow(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigateHelper.startScanBarCodeAct(ReleaseCommodityActivity.this, getString(R.string.shopping_cart_scan_bar_code), 4, "");
                }
            });
        }
        mHdclSpmc.setBottomEditTextHint(getResources().getString(R.string.please_input));
        mHdclSpfl.setBottomContent("", 1);
        mHdclJldw.setBottomContent("", 1);
        mHdclHh.setBottomEditTextHint(getResources().getString(R.string.please_input));
        mHdclSppp.setBottomContent("", 1);
        mHdclSpcd.setBottomContent("", 1);
        mHdclGg.setBottomEditTextHint(getResources().getString(R.string.please_input));
        mHdclLsj.setBottomEditTextHint(getResources().getString(R.string.please_input));
        mHdclCbj.setBottomEditTextHint(getResources().getString(R.string.please_input));
        mHdclKcsl.setBottomEditTextHint(getResources().getString(R.string.please_input));

        // Returns are allowed by default. Each toggle shows or hides the radio group that picks a
        // day limit or unlimited time.
        mQclSfkt.setChecked(true);
        mQclSfkt.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                showSFKTtype(isChecked);
            }
        });
        // The state of this switch is sent as the product state on submit, so it defaults to on.
        mQclSjmd.setChecked(true);
        // The picture grid holds up to 5 images in three columns. The adapter shares spzList as
        // its initial data.
        mImageAdapter1.setSelectMax(5);
        mImageAdapter1.setImageFiles(spzList);
        mRvPhoto.setFullyGridLayoutManager(3);
        mRvPhoto.setAdapter(mImageAdapter1);
        mRvPhoto.addDividerGrid(this.getResources().getDrawable(R.drawable.shape_divider_recycler), 10);
        mImageAdapter1.setOnAddPicClickListener(new UChooseImageAdapter.onClickListener() { //添加图片
            @Override
            public void onAddPicClick() {
                showChoosePhotoDialog();
            }
        });
        mImageAdapter1.setonDelClick(this);
        mPickPhotoHelper = PickPhotoHelper.create();
        // Only the first picked image is compressed and uploaded. A pick error is dropped without
        // a message.
        mPickPhotoHelper.setPickCallback(new PickPhotoHelper.PickCallback() {
            @Override
            public void onPickPhotoSuc(String... images) {
                if (images != null && images.length > 0) {
                    CompressUtils.compressByPath(ReleaseCommodityActivity.this, images[0], "", mOnCompressListener);
                }
            }

            @Override
            public void onPickPhotoErr(String error) {

            }
        });

        // Clearing the category resets everything that depends on it. lmId goes to null, jjfs goes
        // back to 0 with the single layout, the multi button is disabled and the SKU list is
        // emptied. The popup is discarded, and the category list's check marks are cleared, so the
        // next popup is built from an unchecked list.
        mHdclLm.setClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHdclLm.hindClear();
                selectCategoryPopup=null;
                lmId = null;
                jjfs=0;
                checkJJFSType(jjfs);
                mTvMultiSpecification.setEnabled(false);
                infoAdapter.getData().clear();
                if(productForEditEntity!=null){
                    productForEditEntity.setPlatProductCategories(ProductForEditEntity.clearCheckLM(productForEditEntity.getPlatProductCategories()));
                }
            }
        });

        // Clearing the brand drops both the selection and the popup, so the next submit sends an
        // empty brand id.
        mHdclSppp.setClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHdclSppp.hindClear();
                selectChooseBrandEntity=null;
                selectChooseBrandPopup=null;
            }
        });
        // Clearing the origin resets the ids to empty strings, which are what submit sends for
        // province and city.
        mHdclSpcd.setClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHdclSpcd.hindClear();
                mProvincial=null;
                mCity=null;
                mProvincialId="";
                mCityId="";
            }
        });

        // Fetched in both modes. The result arrives in getProductForEditS as productForEditEntity,
        // and every picker popup and both submit paths need it, so nothing can be picked or saved
        // before it arrives.
        mRvGgInfo.setAdapter(infoAdapter);

        mPresenter.getProductForEdit(id);

        // Barcode focus tracking, which checks a typed code when the user leaves the field, is
        // only wired up in create mode.
        if(!isEdit()){
            initCodeEdit();
        }

        // Retail price, cost price and stock fields take numeric amount input.
        mHdclLsj.setInputAmount();
        mHdclCbj.setInputAmount();
        mHdclKcsl.setInputAmount();

        // Runs last so the edit-mode lock on the category field is applied after the general setup
        // above.
        initViewEdit();
    }


    /**
     * In edit mode the platform category cannot be changed: the field is disabled and greyed out.
     */
    private void initViewEdit(){
        if(isEdit()){
            mHdclLm.setBottomContent("", 0);
            mHdclLm.setEnabled(false);
            mHdclLm.getBottomTv().setTextColor(getResources().getColor(R.color.text_999));
        }
    }

    /**
     * Fills the form from the loaded product, and only in edit mode. In create mode the same
     * entity serves only as the source of option lists and as the object that submit fills in.
     */
    private void changeEditData(ProductForEditEntity forEditEntity){
       if(isEdit()){
           if(forEditEntity!=null){
               lmId=forEditEntity.getPlatProductCategoryId();
               String lmName = ProductForEditEntity.getLmName(lmId, forEditEntity.getPlatProductCategories());
               mHdclLm.setBottomContent(lmName);
              // The stored SKU type becomes jjfs. For 0 the barcode, size and prices are filled
              // and the barcode is locked. For 1 the single button and the barcode field are
              // hidden.
              jjfs=forEditEntity.getSkuType();
              checkJJFSType(jjfs);
              if(jjfs==0){
                  mTvMultiSpecification.setVisibility(View.GONE);
                  mHdclSptm.setEditTextContent(forEditEntity.getBarCode());
                  mHdclGg.setEditTextContent(forEditEntity.getSize());
                  mHdclLsj.setEditTextContent(forEditEntity.getSysPrice());
                  mHdclCbj.setEditTextContent(forEditEntity.getBuyPrice());
                  mHdclSptm.getEditText().setEnabled(false);
                  mHdclSptm.getEditText().setTextColor(getResources().getColor(R.color.text_999));
              }else if(jjfs==1){
                  mTvSingleSpecification.setVisibility(View.GONE);
                  mHdclSptm.setVisibility(View.GONE);
              }

              mHdclSpmc.setEditTextContent(forEditEntity.getProductName());
              // Keeping the id in productCategoryid lets the form validate and submit the existing
              // category without the popup ever being opened.
              productCategoryid=forEditEntity.getProductCategoryId();
               String flName = ProductForEditEntity.getFlName(productCategoryid, forEditEntity.getProductCategories());
               mHdclSpfl.setBottomContent(flName);
               String jldwName = ProductForEditEntity.getJldwName(forEditEntity.getUnitId(), forEditEntity.getUnits());
               // The unit is rebuilt as a StatusEntity holding its name and id. Submit reads the
               // id as the unit id and the name as the unit name, and the unit popup preselects by
               // that name.
               selectMeteringEntity=new StatusEntity(false,jldwName,forEditEntity.getUnitId());
               mHdclJldw.setBottomContent(jldwName);

               mHdclHh.setEditTextContent(forEditEntity.getItemNo());

               // The brand is restored only when the product has a brand id; otherwise the brand
               // stays unselected.
               if(!TextUtils.isEmpty(forEditEntity.getBrandId())){
                   String spppName = ProductForEditEntity.getSpppName(forEditEntity.getBrandId(), forEditEntity.getBrands());
                   selectChooseBrandEntity=new StatusEntity(false,spppName,forEditEntity.getBrandId());
                   mHdclSppp.setBottomContent(spppName);
                   mHdclSppp.showClear();
               }

               // Origin is restored only when both ids exist. The ids are kept directly, and the
               // names are looked up through getCityData(1): getCitySuccess, seeing type 1 in edit
               // mode, writes the names instead of opening the dialog.
               if(!TextUtils.isEmpty(forEditEntity.getProvinceId())&&!TextUtils.isEmpty(forEditEntity.getCityId())){
                   mPresenter.getCityData(1);
                   mProvincialId=forEditEntity.getProvinceId();
                   mCityId=forEditEntity.getCityId();
                   mHdclSpcd.showClear();

               }

               // For multi products, the stored SKUs go through the same add button or list switch
               // as the SKU event. selectGgEntity is rebuilt from the attribute data and the SKU
               // ids in use.
               if(jjfs==1){

                   productSkusBeanEditEntity = new ProductSkusBeanEditEntity();
                   productSkusBeanEditEntity.setList(forEditEntity.getProductSkus());
                   if (productSkusBeanEditEntity.getList().size() > 0) {
                       mTvAddGg.setVisibility(View.GONE);
                       mTvGgInfo.setVisibility(View.VISIBLE);
                       mView9.setVisibility(View.VISIBLE);
                       mRvGgInfo.setVisibility(View.VISIBLE);
                       infoAdapter.setNewInstance(productSkusBeanEditEntity.getList());
                   } else {
                       mTvAddGg.setVisibility(View.VISIBLE);
                       mTvGgInfo.setVisibility(View.GONE);
                       mView9.setVisibility(View.GONE);
                       mRvGgInfo.setVisibility(View.GONE);
                   }

                   selectGgEntity=ProductForEditEntity.getCheckItemData(forEditEntity.getPlatProductAttributeAndSpecification(),ProductForEditEntity.getCheckSkuId(forEditEntity.getProductSkus()));
               }
               // A return day above 0 selects the limited option and fills the day field. For
               // example "7" gives limited with 7, while "0" or an empty value selects unlimited.
               mQclSfkt.setChecked(forEditEntity.isAllowReturn());
               if(forEditEntity.isAllowReturn()){
                   if(!TextUtils.isEmpty(forEditEntity.getAllowReturnDay())){
                       if( Double.parseDouble(forEditEntity.getAllowReturnDay())>0){
                           mRbXzsj.setChecked(true);
                           mEtDay.setText(forEditEntity.getAllowReturnDay());
                       }else{
                           mRbUnlimitedTime.setChecked(true);
                       }

                   }else{
                       mRbUnlimitedTime.setChecked(true);
                   }

               }
               mQclSjmd.setChecked(forEditEntity.isState());

               // A single product's attachments are turned into picture entries for the grid. A
               // multi product hides the single-layout fields and turns the single button into a
               // disabled, highlighted multi label, so the layout cannot be switched.
               if(jjfs==0){
                   List<AttachmentsEntity> attachments = forEditEntity.getAttachments();
                   spzList.clear();
                   for (int i = 0; i < attachments.size(); i++) {
                       UploadPicturesEntity entity = new UploadPicturesEntity();
                       entity.setOriginalAddress(attachments.get(i).getAttachmentUrl());
                       spzList.add(entity);
                   }
                   mImageAdapter1.setImageFiles(spzList);
               }else{
                   mTvSingleSpecification.setVisibility(View.GONE);
                   mClPhoto.setVisibility(View.GONE);
                   mHdclGg.setVisibility(View.GONE);
                   mHdclLsj.setVisibility(View.GONE);
                   mHdclCbj.setVisibility(View.GONE);
                   mTvMultiSpecification.setVisibility(View.GONE);
                   mTvSingleSpecification.setBackground(getResources().getDrawable(R.drawable.shape_red_press_bg));
                   mTvSingleSpecification.setTextColor(getResources().getColor(R.color.white));
                   mTvSingleSpecification.setVisibility(View.VISIBLE);
                   mTvSingleSpecification.setText(getString(R.string.multi_specification));
                   mTvSingleSpecification.setEnabled(false);
               }


               // Stock is hidden in edit mode for both layouts, and isRequestSingle only sends
               // stock when there is no id.
               mHdclKcsl.setVisibility(View.GONE);

           }
       }

    }

    /**
     * Picks one path per image. A cut image that was not compressed uses the cut path, any
     * compressed image uses the compressed path, and anything else uses the raw path. The
     * compression listener marks its media compressed, so pictures from this screen go through the
     * compressed path. All paths are handed to the presenter in one call.
     */
    private void uploadPic(List<LocalMedia> images) {
        List<String> mImages = new ArrayList<>();
        for (LocalMedia image : images) {
            String path = "";
            if (image.isCut() && !image.isCompressed()) {
                path = image.getCutPath();
            } else if ((image.isCompressed() || (image.isCut() && image.isCompressed()))) {
                path = image.getCompressPath();
            } else {
                path = image.getPath();
            }
            mImages.add(path);
        }
        mPresenter.uploadFile(mImages, 0);
    }

    /**
     * Handles taps on the picker fields, the layout buttons, the specification entries and the
     * submit button.
     */
    @OnClick({R.id.tv_sure, R.id.hdcl_sppp, R.id.hdcl_spfl, R.id.hdcl_lm, R.id.hdcl_jldw, R.id.tv_multi_specification, R.id.tv_single_specification, R.id.hdcl_spcd, R.id.tv_add_gg, R.id.tv_gg_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hdcl_sppp:
                // The brand popup opens only once product data with at least one brand has loaded.
                // It is built once and reused, and each time it preselects the current brand by
                // its display text.
                if (productForEditEntity != null) {
                    List<BrandsEntity> brands = productForEditEntity.getBrands();
                    if (brands.size() > 0) {
                        if (selectChooseBrandPopup == null) {
                            selectChooseBrandPopup = new SelectChooseBrandPopup(this, ProductForEditEntity.getBrandsList(productForEditEntity.getBrands()), new SelectChooseBrandPopup.OnPopupItemClickListener() {
                                @Override
                                public void onPopupItemClick(StatusEntity data) {
                                    if (data != null) {
                                        selectChooseBrandEntity = data;
                                        mHdclSppp.setBottomContent(data.getContent());
                                        mHdclSppp.showClear();
                                    }
                                }

                                @Override
                                public void onNewAddClick() {
                                    NavigateHelper.startNewBrand(ReleaseCommodityActivity.this);
                                }
                            }, getString(R.string.choose_brand));
                        }
                        if (selectChooseBrandEntity != null) {
                            selectChooseBrandPopup.setCheckIndex(selectChooseBrandEntity.getContent());
                        }
                        selectChooseBrandPopup.showPopupWindow();
                    }
                }
                break;
            case R.id.hdcl_spfl:
                // Same pattern for the product category popup, except that the preselection uses
                // the stored category id rather than the display text.
                if (productForEditEntity != null) {
                    List<CommoditySalesSummaryCategorysInfo> productCategories = productForEditEntity.getProductCategories();
                    if (productCategories.size() > 0) {
                        if (selectProductCategoryPopup == null) {
                            selectProductCategoryPopup = new SelectProductCategoryPopup(this, productForEditEntity.getProductCategories(), new SelectProductCategoryPopup.OnPopupItemClickListener() {
                                @Override
                                public void onPopupItemClick(String categoryId, String content) {
                                    if (!TextUtils.isEmpty(content)) {
                                        productCategoryid = categoryId;
                                        mHdclSpfl.setBottomContent(content);
                                    }
                                }

                                @Override
                                public void onNewAddClick() {
                                    NavigateHelper.startNewClassification(ReleaseCommodityActivity.this);
                                }
                            }, getString(R.string.select_product_category));
                        }
                        if (!TextUtils.isEmpty(productCategoryid)) {
                            selectProductCategoryPopup.setCategorySN(productCategoryid);
                        }
                        selectProductCategoryPopup.showPopupWindow();
                    }
                }
                break;
            case R.id.hdcl_jldw:
                // The unit popup is built once from the loaded units and preselects the current
                // unit by its name.
                if (productForEditEntity != null) {
                    if (productForEditEntity.getUnits().size() > 0) {
                        if (selectMeteringPopup == null) {
                            selectMeteringPopup = new SelectMeteringPopup(this, ProductForEditEntity.getUnitsList(productForEditEntity.getUnits()), new SelectMeteringPopup.OnPopupItemClickListener() {
                                @Override
                                public void onPopupItemClick(StatusEntity data) {
                                    if (data != null) {
                                        selectMeteringEntity = data;
                                        mHdclJldw.setBottomContent(data.getContent());
                                    }
                                }
                            }, getString(R.string.select_unit_measurement));
                        }
                        if (selectMeteringEntity != null) {
                            selectMeteringPopup.setCheckIndex(selectMeteringEntity.getContent());
                        }
                        selectMeteringPopup.showPopupWindow();
                    }
                }
                break;
            case R.id.hdcl_lm:
                // A platform category counts as chosen only when the third level (lmTwo) is
                // non-empty; then the field shows "a>b>c". Choosing one stores lmId and fetches
                // its attributes. If the category has a second specification, the multi button is
                // enabled and the current jjfs is kept; otherwise jjfs is forced to 0.
                if (productForEditEntity != null) {
                    if (productForEditEntity.getPlatProductCategories().size() > 0) {
                        if (selectCategoryPopup == null) {
                            selectCategoryPopup = new SelectCategoryPopup(this, productForEditEntity.getPlatProductCategories(), new SelectCategoryPopup.OnPopupItemClickListener() {
                                @Override
                                public void onPopupItemClick(String lm, String lmOne, String lmTwo, String lmId,boolean hasTwoSpec) {
                                    if (!TextUtils.isEmpty(lmTwo)) {
                                        mHdclLm.setBottomContent(lm + ">" + lmOne + ">" + lmTwo);
                                        mHdclLm.showClear();
                                        ReleaseCommodityActivity.this.lmId = lmId;
                                        reqGetAttributeAndSpecification(lmId);
                                        if(hasTwoSpec){
                                            checkJJFSType(jjfs);
                                            mTvMultiSpecification.setEnabled(true);
                                        }else{
                                            jjfs=0;
                                            checkJJFSType(jjfs);
                                            mTvMultiSpecification.setEnabled(false);
                                        }
                                    }
                                }
                            }, getString(R.string.select_commodity_category));
                        }
                        selectCategoryPopup.showPopupWindow();
                    }
                }
                break;
            case R.id.hdcl_spcd:
                // On the first tap the city tree is requested with type 0, and getCitySuccess
                // opens the dialog when it arrives. Later taps open the dialog straight from the
                // cache.
                if (isEmpty(mCityModelList)) {
                    mPresenter.getCityData(0);
                } else {
                    showSelectAreaDialog(mCityModelList);
                }
                break;
            case R.id.tv_multi_specification:  //多规格
                jjfs=1;
                checkJJFSType(jjfs);
                break;
            case R.id.tv_single_specification:  //单规格
                jjfs=0;
                checkJJFSType(jjfs);
                break;
            case R.id.tv_add_gg:
                // Adding specifications needs both the specification data and a chosen category;
                // if either is missing, the tap does nothing.
                if (selectGgEntity != null&&!TextUtils.isEmpty(lmId)) {
                    NavigateHelper.startAddSpecifications(this, selectGgEntity, lmId, 0,id,isEdit());
                }
                break;
            case R.id.tv_gg_info:
                // Opens the SKU detail screen with a new wrapper around the adapter's current
                // list, plus the category, specification data and edit flag.
                if(!TextUtils.isEmpty(lmId)){
                    ProductSkusBeanEditEntity productSkusBeanEditEntity=new ProductSkusBeanEditEntity();
                    productSkusBeanEditEntity.setList(infoAdapter.getData());
                    NavigateHelper.startReleaseSpecificationInfo(this,lmId,null,productSkusBeanEditEntity, selectGgEntity,id,isEdit());
                }
                break;
            case R.id.tv_sure:
                // Submit validates and sends only for jjfs 0 or 1, each with its own checks and
                // payload.
                if(jjfs==0){
                    if(isConfirm()){
                        isRequestSingle();
                    }
                }else if(jjfs==1){
                    if(isConfirmMany()){
                        isRequestMany();
                    }

                }

                break;
        }
    }


    /**
     * Both branches store the same result. The second branch also passes the current names so the
     * dialog opens on them. The returned indices index into cityModels: for example provinceIndex
     * 2 and cityIndex 0 take the third province's id and the id of its first child, cast to a city
     * bean.
     */
    private void showSelectAreaDialog(List<CityModel> cityModels) {
        if (isEmpty(mProvincial) && isEmpty(mCity)) {
            DialogUtils.showTwoCitySelectedExtra(this, getString(R.string.select_commodity_origin), mHdclSpcd.getBottomTv(), new CitySelectedDialog.TwoCitySelectedListener() {
                @Override
                public void onComplete(String provincial, String city, int provinceIndex, int cityIndex) {
                    mProvincial = provincial;
                    mCity = city;
                    mProvincialId=cityModels.get(provinceIndex).getId();
                    mCityId=((CityModel.CitiesBean) cityModels.get(provinceIndex).getChildItems().get(cityIndex)).getId();
                    mHdclSpcd.setBottomContent(mProvincial + mCity, 1);
                    mHdclSpcd.showClear();
                }
            }, cityModels);

        } else {
            DialogUtils.showTwoCitySelectedExtra(this, getString(R.string.select_commodity_origin), mHdclSpcd.getBottomTv(), new CitySelectedDialog.TwoCitySelectedListener() {
                @Override
                public void onComplete(String provincial, String city, int provinceIndex, int cityIndex) {
                    mProvincial = provincial;
                    mCity = city;
                    mProvincialId=cityModels.get(provinceIndex).getId();
                    mCityId=((CityModel.CitiesBean) cityModels.get(provinceIndex).getChildItems().get(cityIndex)).getId();
                    mHdclSpcd.setBottomContent(mProvincial + mCity, 1);
                    mHdclSpcd.showClear();
                }
            }, mProvincial, mCity, cityModels);
        }
    }

    /**
     * Applies the layout for a jjfs value. 0 shows barcode, size, prices, stock and photos and
     * hides every SKU view. 1 hides those fields and shows the add button or the SKU list
     * depending on whether the adapter holds any SKUs. Any other value leaves the views as they
     * are.
     */
    private void checkJJFSType(int jjfs) {
        switch (jjfs) {
            case 0:
                mTvSingleSpecification.setBackground(getResources().getDrawable(R.drawable.shape_red_press_bg));
                mTvSingleSpecification.setTextColor(getResources().getColor(R.color.white));
                mTvMultiSpecification.setBackground(getResources().getDrawable(R.drawable.gray_bg_corner_2));
                mTvMultiSpecification.setTextColor(getResources().getColor(R.color.text_999));
                mHdclSptm.setVisibility(View.VISIBLE);
                mHdclGg.setVisibility(View.VISIBLE);
                mHdclLsj.setVisibility(View.VISIBLE);
                mHdclCbj.setVisibility(View.VISIBLE);
                mHdclKcsl.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.VISIBLE);
                mTvAddGg.setVisibility(View.GONE);
                mView8.setVisibility(View.GONE);
                mTvGgInfo.setVisibility(View.GONE);
                mView9.setVisibility(View.GONE);
                mRvGgInfo.setVisibility(View.GONE);
                break;
            case 1:
                mTvSingleSpecification.setBackground(getResources().getDrawable(R.drawable.gray_bg_corner_2));
                mTvSingleSpecification.setTextColor(getResources().getColor(R.color.text_999));
                mTvMultiSpecification.setBackground(getResources().getDrawable(R.drawable.shape_red_press_bg));
                mTvMultiSpecification.setTextColor(getResources().getColor(R.color.white));
                mHdclSptm.setVisibility(View.GONE);
                mHdclGg.setVisibility(View.GONE);
                mHdclLsj.setVisibility(View.GONE);
                mHdclCbj.setVisibility(View.GONE);
                mHdclKcsl.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.GONE);
                mTvAddGg.setVisibility(View.VISIBLE);
                mView8.setVisibility(View.VISIBLE);

                if(infoAdapter.getData().size()>0){
                    mTvAddGg.setVisibility(View.GONE);
                    mTvGgInfo.setVisibility(View.VISIBLE);
                    mView9.setVisibility(View.VISIBLE);
                    mRvGgInfo.setVisibility(View.VISIBLE);
                }else{
                    mTvAddGg.setVisibility(View.VISIBLE);
                    mTvGgInfo.setVisibility(View.GONE);
                    mView9.setVisibility(View.GONE);
                    mRvGgInfo.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Shows the return-period choice only while returns are allowed.
     */
    private void showSFKTtype(boolean isSFKT) {
        if (isSFKT) {
            mRgSfkt.setVisibility(View.VISIBLE);
        } else {
            mRgSfkt.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the picture at the given adapter position from the adapter's list, then hands the
     * list back so the grid redraws.
     */
    @Override
    public void del(int position) {
        spzList = mImageAdapter1.getImageFiles();
        spzList.remove(position);
        mImageAdapter1.setImageFiles(spzList);
    }

    /**
     * Taking or choosing a photo goes through the permission request first; the chooser dialog
     * opens only once permission is granted.
     */
    public void showChoosePhotoDialog() {
        requestCameraPermission();
    }

    /**
     * Asks for camera and storage read access together. The chooser dialog is created on the first
     * grant and reused after that, and each choice dismisses it before starting the camera or the
     * album.
     */
    protected void requestCameraPermission() {
        PermissionUtil.OnPermissionsCallback<String[]> callback = new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                if (mChoosePhotoDialog == null) {
                    mChoosePhotoDialog = new ChoosePhotoDialog();
                    mChoosePhotoDialog.setCallBack(new ChoosePhotoDialog.CallBack() {
                        @Override
                        public void onClickPhotograph(ChoosePhotoDialog dialog) {
                            dialog.dismiss();
                            onPhotographBtnClick();
                        }

                        @Override
                        public void onClickAlbum(ChoosePhotoDialog dialog) {
                            dialog.dismiss();
                            onAlbumBtnClick();
                        }
                    });
                }
                mChoosePhotoDialog.showDialog(ReleaseCommodityActivity.this);
            }

            @Override
            public void OnFailure(String[] per) {

                ToastUtils.showShort(getString(R.string.failure_of_application));

            }

            @Override
            public void OnPermissionsDialogCancel() {

                ToastUtils.showShort(getString(R.string.application_for_cancellation));

            }
        };
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, callback,
                getString(R.string.required_permissions_camera));
    }

    protected void onPhotographBtnClick() {
        // The FileProvider authority is the package name plus ".fileProvider", which has to match
        // the provider declared in the manifest for the camera to receive an output file.
        String authority = this.getPackageName() + ".fileProvider";
        mPickPhotoHelper.startCamera(this, authority);
    }

    protected void onAlbumBtnClick() {
        mPickPhotoHelper.startAlbum(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing results to the helper is what triggers its pick callback, which then starts
        // compression and upload.
        mPickPhotoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadPictureSuccess(List<UploadPicturesEntity> editData) {
        // Only the first returned entry is appended. uploadPic sends one compressed file per pick,
        // so one entry is expected.
        spzList.add(editData.get(0));
        mImageAdapter1.setImageFiles(spzList);
    }

    @Override
    public void getCitySuccess(List<CityModel> cityModels, int type) {
        // A null result is cached as an empty list, so the next tap requests the data again.
        if (cityModels == null) {
            cityModels = new ArrayList<CityModel>();
        }
        mCityModelList = cityModels;
        // Type 1 in edit mode only restores the names of the stored origin. Type 0, or type 1 in
        // create mode, opens the selection dialog.
        if(isEdit()){

            if(productForEditEntity!=null && type==1) {
                mProvincial=ProductForEditEntity.getCheckProvincialName(cityModels,productForEditEntity.getProvinceId());
                mCity=ProductForEditEntity.getCheckCityName(cityModels,productForEditEntity.getCityId());
                mHdclSpcd.setBottomContent(mProvincial + mCity, 1);
                return;
            }
        }
        showSelectAreaDialog(cityModels);

    }

    @Override
    public void getAttributeAndSpecificationSuccess(AttributeAndSpecificationEntity data) {
        // Replaces the specification data whenever a category's attributes arrive. The
        // add-specification screen uses it, and a multi submit reads its colour properties.
        selectGgEntity = data;

    }

    /**
     * Server-provided product data. It is the option source for every popup and the object that
     * submit fills in and sends, for create as well as update.
     */
    ProductForEditEntity productForEditEntity;
    @Override
    public void getProductForEditS(ProductForEditEntity productForEdit) {
        // Stored before changeEditData runs, because the callbacks triggered from changeEditData,
        // such as the city lookup, read this field.
        this.productForEditEntity=productForEdit;
        changeEditData(productForEdit);
    }

    private void reqGetAttributeAndSpecification(String platProductCategoryId) {
        mPresenter.getAttributeAndSpecification(platProductCategoryId);
    }

    /**
     * Result of a barcode check: a found product only fills in the name field, and a null result
     * changes nothing.
     */
    @Override
    public void getPlatProductForEditS(ProductForEditEntity productForEdit) {
        if(productForEdit!=null){
            mHdclSpmc.setEditTextContent(productForEdit.getProductName());
        }
    }

    @Override
    public void postProductCreateS(String id) {
        // Tells other screens the product was saved, then closes this form.
        EventBusUtil.sendEvent(new Event(Constants.EventCode.RELEASE_COMMODITY_SUCCESS) );
        finish();
    }

    private SelectCategoryPopup selectCategoryPopup;
    private SelectProductCategoryPopup selectProductCategoryPopup;
    private SelectMeteringPopup selectMeteringPopup;
    private SelectChooseBrandPopup selectChooseBrandPopup;
    StatusEntity selectChooseBrandEntity;
    StatusEntity selectMeteringEntity;
    private String productCategoryid="";
    private String mProvincialId="";
    private String mCityId="";

    @Override
    public void getBrandFindAnyAllS(List<BrandsEntity> brandsEntityList) {
        // The new brands replace the contents of the product's brand list, so later popups and
        // edit lookups see them. An open popup is refreshed in place and keeps the current brand
        // checked if there is one.
        if(brandsEntityList!=null&&productForEditEntity!=null&&brandsEntityList.size()>0){
            productForEditEntity.getBrands().clear();
            productForEditEntity.getBrands().addAll(brandsEntityList);
            if(selectChooseBrandPopup!=null&& selectChooseBrandPopup.isShowing()){
                if(selectChooseBrandEntity!=null){
                    selectChooseBrandPopup.setNewInstance(ProductForEditEntity.getBrandsList(productForEditEntity.getBrands()),selectChooseBrandEntity.getContent());
                }else {
                    selectChooseBrandPopup.setNewInstance(ProductForEditEntity.getBrandsList(productForEditEntity.getBrands()),null);
                }

            }
        }
    }

    @Override
    public void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> commoditySalesSummaryCategorysInfoList) {
        // Same refresh for product categories. An open popup gets the new list with the current
        // category id preselected.
        if(commoditySalesSummaryCategorysInfoList!=null&&productForEditEntity!=null&&commoditySalesSummaryCategorysInfoList.size()>0){
            productForEditEntity.getProductCategories().clear();
            productForEditEntity.getProductCategories().addAll(commoditySalesSummaryCategorysInfoList);
            if(selectProductCategoryPopup!=null&&selectProductCategoryPopup.isShowing()){

                selectProductCategoryPopup.setNewInstance(productForEditEntity.getProductCategories(),productCategoryid);
            }
        }
    }
    /**
     * Set when the barcode field is touched and cleared once a check runs, so leaving the field or
     * touching another area checks a typed code once per touch of the field.
     */
    boolean hasFocusSptmCode;
    /**
     * Registers this activity as the touch listener on the picker fields, the switches and the
     * scroll view, so touching elsewhere on the form can end barcode entry.
     */
    private void initCodeEdit() {
        mHdclLm.setClickTouch(this);
        mHdclSpfl.setClickTouch(this);
        mHdclJldw.setClickTouch(this);
        mHdclSppp.setClickTouch(this);
        mHdclSpcd.setClickTouch(this);
        mClSfkt.setOnTouchListener(this);
        mQclSjmd.setOnTouchListener(this);
        mNeslView.setOnTouchListener(this);

        mHdclSptm.getEditText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Marks the start of barcode entry and shows the cursor. Returning false lets the
                // EditText still handle the touch and take focus.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    hasFocusSptmCode = true;
                    mHdclSptm.getEditText().setCursorVisible(true);
                }
                return false;
            }
        });
        mHdclSptm.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus after a touch checks the typed code. An empty field only clears the
                // flag.
                if (!hasFocus && hasFocusSptmCode) {
                    hasFocusSptmCode = false;
                    String code = mHdclSptm.getEditTextContent();
                    if (!TextUtils.isEmpty(code)) {
                        checkCode(code);
                    }
                }
            }
        });
    }

    /**
     * Ends barcode entry when another form area is touched: hides the cursor and checks a
     * non-empty code. Returning false passes the touch on, so the touched control still reacts.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (hasFocusSptmCode) {
            hasFocusSptmCode = false;
            mHdclSptm.getEditText().setCursorVisible(false);
            String code = mHdclSptm.getEditTextContent();
            if (!TextUtils.isEmpty(code)) {
                checkCode(code);

            }
        }
        return false;
    }

    /**
     * Hides the keyboard and asks the presenter for a product with this code;
     * getPlatProductForEditS receives the answer. An empty code is ignored.
     */
    private void checkCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            KeyboardUtils.hideSoftInput(this);
            mPresenter.getPlatProductForEdit(code);
        }
    }
    /**
     * Checks the single-layout fields in order, and the first failure shows a toast and returns
     * false. Required are barcode, name, product category, unit and a retail price above 0; for
     * example "0" fails with the greater-than-0 hint. Cost price, item number, brand, origin, size
     * and pictures are optional.
     */
    private boolean isConfirm(){
        if(TextUtils.isEmpty(mHdclSptm.getEditTextContent())){
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.commodity_bar_code));
            return false;
        }else if(TextUtils.isEmpty(mHdclSpmc.getEditTextContent())){
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.trade_name));
            return false;
        }else if(TextUtils.isEmpty(productCategoryid)){
            ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.classification_commodities));
            return false;
        }else if(selectMeteringEntity==null){
            ToastUtils.showShort(getString(R.string.please_select)+getString(R.string.unit_of_measurement));
            return false;
        }else if(TextUtils.isEmpty(mHdclLsj.getEditTextContent())){
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.retail_price));
            return false;
        }else if(Double.parseDouble(mHdclLsj.getEditTextContent())<=0){
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.amount_greater_than_0));
            return false;
        }

        // With returns allowed and a day limit chosen, the day field must hold a number above 0;
        // unlimited time skips this check.
        if(mQclSfkt.getSwitch().isChecked()&&!mRbUnlimitedTime.isChecked()){
                if(TextUtils.isEmpty(mEtDay.getEditableText().toString())){
                    ToastUtils.showShort(getString(R.string.return_day_hint));
                    return false;
                }else{
                    if( Double.parseDouble(mEtDay.getEditableText().toString())<=0){
                        ToastUtils.showShort(getString(R.string.return_day_hint2));
                        return false;
                    }

                }

        }



        return true;
    }
    /**
     * Copies the single-layout form into productForEditEntity and saves it; if no product data has
     * loaded, it does nothing.
     */
    private void isRequestSingle(){
        if(productForEditEntity!=null){
            productForEditEntity.setProductSoure(0);
            productForEditEntity.setBarCode(mHdclSptm.getEditTextContent());
            productForEditEntity.setProductName(mHdclSpmc.getEditTextContent());
            productForEditEntity.setProductType(0);
            if(!TextUtils.isEmpty(lmId)){
                productForEditEntity.setPlatProductCategoryId(lmId);
            }
            productForEditEntity.setSysPrice(mHdclLsj.getEditTextContent());
            // An empty cost price keeps whatever cost the entity already holds rather than
            // clearing it.
            if(!TextUtils.isEmpty(mHdclCbj.getEditTextContent())){
                productForEditEntity.setBuyPrice(mHdclCbj.getEditTextContent());
            }

            productForEditEntity.setSkuType(0);
            productForEditEntity.setProductCategoryId(productCategoryid);
            productForEditEntity.setItemNo(mHdclHh.getEditTextContent());
            productForEditEntity.setUnitId(selectMeteringEntity.getValue());
            productForEditEntity.setUnitName(selectMeteringEntity.getContent());
            productForEditEntity.setProvinceId(mProvincialId);
            productForEditEntity.setCityId(mCityId);
            if(selectChooseBrandEntity!=null){
                productForEditEntity.setBrandId(selectChooseBrandEntity.getValue());
            }else{
                productForEditEntity.setBrandId("");
            }

            productForEditEntity.setState(mQclSjmd.getSwitch().isChecked());
            productForEditEntity.setAllowReturn(mQclSfkt.getSwitch().isChecked());
            // Unlimited time is sent as "0", the same value changeEditData reads back as
            // unlimited. With returns off, the day value is left as it was.
            if(mQclSfkt.getSwitch().isChecked()){
                if(mRbUnlimitedTime.isChecked()){
                    productForEditEntity.setAllowReturnDay("0");
                }else{
                    productForEditEntity.setAllowReturnDay(mEtDay.getEditableText().toString());
                }
            }
            // Stock is sent only when creating, which matches its field being hidden in edit mode.
            if(TextUtils.isEmpty(id)){
                productForEditEntity.setStockNum(mHdclKcsl.getEditTextContent());
            }
            productForEditEntity.setSize(mHdclGg.getEditTextContent());

            // The attachment list is rebuilt from the current pictures, each with type 1, so
            // pictures deleted in the grid are dropped from the product.
            List<AttachmentsEntity> attachments = productForEditEntity.getAttachments();
            attachments.clear();
            if(spzList.size()>0){
                for (int i = 0; i < spzList.size(); i++) {
                    AttachmentsEntity entity = new AttachmentsEntity();
                    entity.setAttachmentType(1);
                    entity.setAttachmentUrl(spzList.get(i).getOriginalAddress());
                    attachments.add(entity);
                }
            }


            productForEditEntity.setAttachments(attachments);
            if(!TextUtils.isEmpty(id)){
                mPresenter.postProductUpdate(productForEditEntity);
            }else{
                mPresenter.postProductCreate(productForEditEntity);
            }

        }
    }


    /**
     * The multi-layout checks skip barcode and prices, because those live on the SKUs, but require
     * at least one SKU in the adapter. The return-day rule is the same as in isConfirm.
     */
    private boolean isConfirmMany() {
        if (TextUtils.isEmpty(mHdclSpmc.getEditTextContent())) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.trade_name));
            return false;
        } else if (TextUtils.isEmpty(productCategoryid)) {
            ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.classification_commodities));
            return false;
        } else if (selectMeteringEntity == null) {
            ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.unit_of_measurement));
            return false;
        }else if(infoAdapter.getData().size()==0){
            ToastUtils.showShort(getString(R.string.please)+getString(R.string.add_specifications_));
            return false;
        }

        if(mQclSfkt.getSwitch().isChecked()&&!mRbUnlimitedTime.isChecked()){
            if(TextUtils.isEmpty(mEtDay.getEditableText().toString())){
                ToastUtils.showShort(getString(R.string.return_day_hint));
                return false;
            }else{
                if( Double.parseDouble(mEtDay.getEditableText().toString())<=0){
                    ToastUtils.showShort(getString(R.string.return_day_hint2));
                    return false;
                }

            }

        }
        return true;
    }

    /**
     * Copies the multi-layout form into productForEditEntity, attaching the adapter's SKUs and the
     * colour properties derived from selectGgEntity, then saves as update or create by id.
     */
    private void isRequestMany(){
        if(productForEditEntity!=null){
            productForEditEntity.setProductSoure(0);
            productForEditEntity.setProductName(mHdclSpmc.getEditTextContent());
            productForEditEntity.setProductType(0);
            if(!TextUtils.isEmpty(lmId)){
                productForEditEntity.setPlatProductCategoryId(lmId);
            }
            productForEditEntity.setSkuType(1);
            productForEditEntity.setProductCategoryId(productCategoryid);
            productForEditEntity.setItemNo(mHdclHh.getEditTextContent());
            productForEditEntity.setUnitId(selectMeteringEntity.getValue());
            productForEditEntity.setUnitName(selectMeteringEntity.getContent());
            productForEditEntity.setProvinceId(mProvincialId);
            productForEditEntity.setCityId(mCityId);
            if(selectChooseBrandEntity!=null){
                productForEditEntity.setBrandId(selectChooseBrandEntity.getValue());
            }else{
                productForEditEntity.setBrandId("");
            }
            productForEditEntity.setState(mQclSjmd.getSwitch().isChecked());
            productForEditEntity.setAllowReturn(mQclSfkt.getSwitch().isChecked());
            if(mQclSfkt.getSwitch().isChecked()){
                if(mRbUnlimitedTime.isChecked()){
                    productForEditEntity.setAllowReturnDay("0");
                }else{
                    productForEditEntity.setAllowReturnDay(mEtDay.getEditableText().toString());
                }
            }
            productForEditEntity.setProductSkus(infoAdapter.getData());
            productForEditEntity.setProductColorPropertys(AttributeAndSpecificationEntity.getChekColor(selectGgEntity));
            if(!TextUtils.isEmpty(id)){
                mPresenter.postProductUpdate(productForEditEntity);
            }else{
                mPresenter.postProductCreate(productForEditEntity);
            }

        }
    }

    /**
     * Warns that the scanned product already exists. Confirming copies its name into the name
     * field when a name is given, and cancelling does nothing.
     */
    private void showTmAlreadyexistsDialog(String spmc) {
        DialogManager.showMultiDialog(getString(R.string.tips), getString(R.string.already_exists_hint), getString(R.string.sure), getString(R.string.cancel),
                new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if(!TextUtils.isEmpty(spmc)) {
                            mHdclSpmc.setEditTextContent(spmc);
                        }

                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }
                });
    }
    /**
     * Opts this screen into event bus delivery, which onReceiveEvent relies on for SKU,
     * specification, barcode, brand and category updates.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
