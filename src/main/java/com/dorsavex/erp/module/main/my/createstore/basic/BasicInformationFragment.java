/*
 * Shows an existing store's basic details and lets the user pick a business category. The entity
 * arrives in the fragment arguments; initData reads it, and onInitContentView fills the views and
 * highlights the settlement type. A category picked elsewhere arrives as a SELECT_MCC event, is
 * shown on screen, and is sent to the presenter with the store id. The presenter's success
 * callback then moves NewStoreActivity to its second page. The fragment casts its activity to
 * NewStoreActivity, so it only works when hosted there.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.SignatureProtocolEntity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.createstore.NewStoreActivity;
import com.tgj.library.event.Event;
import com.tgj.library.utils.ViewUtil;

import java.util.Map;

public class BasicInformationFragment extends BaseFragment<BasicInformationPresenter> implements BasicInformationContract.View {


    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.cb_payment_channel)
    CheckBox mCbPaymentChannel;
    @BindView(R.id.et_merchant_phone)
    EditText mEtMerchantPhone;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.tv_merchant_nature)
    TextView mTvMerchantNature;
    @BindView(R.id.tv_chain_businesses_nature)
    TextView mTvChainBusinessesNature;
    @BindView(R.id.et_merchant_short)
    EditText mEtMerchantShort;
    @BindView(R.id.tv_dg)
    TextView mTvDg;
    @BindView(R.id.tv_fr)
    TextView mTvFr;
    @BindView(R.id.tv_ffr)
    TextView mTvFfr;
    @BindView(R.id.tv_business_category_nature)
    TextView mTvBusinessCategoryNature;
    /**
     * Current settlement type, starting at 1 until setData or checkJsTypeView changes it; the
     * highlighted option always matches it.
     */
    private int settlementType = 1;
    @BindView(R.id.cl_gslx)
    ConstraintLayout mClGslx;
    @BindView(R.id.tv_gslx_name)
    TextView mTvGslxName;

    private StoreInfoDetailEntity mEntity;
    /**
     * Stays empty until setData reads a bean, and isShowGslx compares it, so setData must set it
     * before calling isShowGslx.
     */
    String nature ="";

    public BasicInformationFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the entity under the "data" key, which initData reads back; the entity must be
     * Parcelable so it can live in the arguments Bundle.
     */
    public static BasicInformationFragment newInstance(StoreInfoDetailEntity entity) {
        BasicInformationFragment fragment = new BasicInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initComponent() {
        // Builds the component with a module wrapping this fragment and injects this fragment,
        // which is where the mPresenter used in onReceiveEvent comes from.
        DaggerBasicInformationComponent.builder().appComponent(getAppComponent())
                .basicInformationModule(new BasicInformationModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        mEntity = getArguments().getParcelable("data");
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_basic_information;
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        // setData already highlights the bean's type, so this second call reapplies
        // settlementType. With no entity or bean it falls back to the initial 1; for example, a
        // missing bean leaves fr highlighted.
        setData();
        checkJsTypeView(settlementType);

    }

    private void setData() {
        // With no entity nothing is filled and the layout is left as it is. With an entity but no
        // bean, the fields stay empty but disableSubControls still runs on the main layout.
        if (mEntity == null) return;
        StoreInfoDetailEntity.StoreInfoBean bean = mEntity.getStoreInfo();
        if (bean != null) {
            mEtMerchantPhone.setText(bean.getPhone());
            mEtEmail.setText(bean.getEmail());
            mTvMerchantNature.setText(bean.getNatureName());
            nature = String.valueOf(bean.getNature());
            // The chain business line shows the saved user's company name rather than a field of
            // the store bean.
            UserEntity user = SPHelper.getUserEntity();
            mTvChainBusinessesNature.setText(user.getCompanyName());
            mEtMerchantShort.setText(bean.getShortName());
            checkJsTypeView(bean.getSettlementType());
            mTvBusinessCategoryNature.setText(bean.getBusinessTitles());
            mCbPaymentChannel.setChecked(bean.isIsUnionPay());
            // For nature "1" or "2", the activity's shared SignatureProtocolEntity gets the store
            // name and an address made by joining province, city, area and address with no
            // separators, for example "A"+"B"+"C"+"D" gives "ABCD". The entity is then set back on
            // the activity.
            if("2".equals(nature) || "1".equals(nature)){
                SignatureProtocolEntity signatureProtocolEntity = ((NewStoreActivity)getActivity()).getSignatureProtocolEntity();
                signatureProtocolEntity.setName(bean.getName());
                signatureProtocolEntity.setAddress(bean.getProvinceName()+bean.getCityName()+bean.getAreaName()+bean.getAddress());
                ((NewStoreActivity) getActivity()).setSignatureProtocolEntity(signatureProtocolEntity);
            }
            isShowGslx(bean);
        }
        ViewUtil.disableSubControls(mLlMain);

    }

    private void isShowGslx(StoreInfoDetailEntity.StoreInfoBean bean){
        // Nature "2" hides the company type row and clears its text. Any other nature shows the
        // row and fills the name only when the company type is not "0", so for "0" the text keeps
        // whatever it had before.
        if("2".equals(nature)){
            mClGslx.setVisibility(View.GONE);
            mTvGslxName.setText("");
        }else {
            mClGslx.setVisibility(View.VISIBLE);
            if(!bean.getCompanyType().equals("0")){
                mTvGslxName.setText(bean.getCompanyTypeName());
            }
        }
    }
    // Highlights the selected settlement type: 1 = fr, 2 = dg, 3 = ffr
    private void checkJsTypeView(int type) {
        // The type is stored before styling so that onInitContentView's second call reuses it; any
        // value other than 1, 2 or 3 leaves all three options in the unselected style.
        settlementType = type;
        switch (type) {
            case 2:
                mTvDg.setBackground(getResources().getDrawable(R.drawable.shape_red_press_bg));
                mTvDg.setTextColor(getResources().getColor(R.color.white));
                mTvFr.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvFr.setTextColor(getResources().getColor(R.color.text_999));
                mTvFfr.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvFfr.setTextColor(getResources().getColor(R.color.text_999));
                break;
            case 1:
                mTvDg.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvDg.setTextColor(getResources().getColor(R.color.text_999));
                mTvFr.setBackground(getResources().getDrawable(R.drawable.shape_red_press_bg));
                mTvFr.setTextColor(getResources().getColor(R.color.white));
                mTvFfr.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvFfr.setTextColor(getResources().getColor(R.color.text_999));
                break;
            case 3:
                mTvDg.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvDg.setTextColor(getResources().getColor(R.color.text_999));
                mTvFr.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvFr.setTextColor(getResources().getColor(R.color.text_999));
                mTvFfr.setBackground(getResources().getDrawable(R.drawable.shape_red_press_bg));
                mTvFfr.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                mTvDg.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvDg.setTextColor(getResources().getColor(R.color.text_999));
                mTvFr.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvFr.setTextColor(getResources().getColor(R.color.text_999));
                mTvFfr.setBackground(getResources().getDrawable(R.drawable.gray_line_white_bg_corner_5));
                mTvFfr.setTextColor(getResources().getColor(R.color.text_999));
                break;

        }

    }


    @OnClick({R.id.cl_nature, R.id.cl_mcc, R.id.tv_dg, R.id.tv_fr, R.id.tv_ffr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_nature:
                break;
            case R.id.cl_mcc:
                // Passes the last chosen category positions to the picker; before any selection
                // these are 0 and -1.
                NavigateHelper.startBusinessCategory(getActivity(), mMccLeftPos, mMccRightPos);
                break;
            case R.id.tv_dg:
                break;
            case R.id.tv_fr:
                break;
            case R.id.tv_ffr:
                break;
        }
    }

    // 经营类目选择结果 (BusinessCategoryTypeFragment / SeartchtMccActivity 发出)
    private int mMccLeftPos = 0;
    private int mMccRightPos = -1;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        // Other event codes are ignored. The positions are kept for the next cl_mcc click, and the
        // label joins both texts, so left "Food" and right "Cafe" give "Food/Cafe".
        if (event.getCode() == Constants.EventCode.SELECT_MCC) {
            BusinessCategoryTypeEvent category = (BusinessCategoryTypeEvent) event.getData();
            mMccLeftPos = category.getmLeftPos();
            mMccRightPos = category.getmRightPos();
            mTvBusinessCategoryNature.setText(category.getmLeftText() + "/" + category.getmRightText());
            // 选中的类目存入进件资料, 成功后翻到下一页
            if (mEntity != null && mEntity.getStoreInfo() != null) {
                // Only the store id and the right-hand category value are sent. Without an entity
                // or store info the label still changes, but nothing is saved and the page does
                // not advance.
                Map<String, Object> map = new ArrayMap<>();
                map.put("sid", mEntity.getStoreInfo().getSid());
                map.put("business", category.getmRightValue());
                mPresenter.updateStoreBasicsInfo(map);
            }
        }
    }

    @Override
    public void getCrmDictionariesEnumSuccess() {

    }

    @Override
    public void updateStoreBasicsInfoSuccess() {
        showNext();
    }

    private void showNext() {
        // Both the step indicator and the pager move to index 1 so they stay in step; the cast
        // requires the host to be NewStoreActivity.
        NewStoreActivity activity = (NewStoreActivity) getActivity();
        activity.mSelectedView.showIndex(1);
        activity.mViewPager.setCurrentItem(1);
    }
}
