/*
 * Reads the store record from the intent, gives the same record to five page fragments, and hosts
 * them in one pager that keeps every page alive. The step header drives navigation: a tapped index
 * below the page count selects that page, while any higher index opens the signing screen. The
 * activity also owns two shared entities, the signing protocol and the legal-person data, exposed
 * through getters. initView needs initData to have run first, or every page receives null.
 */
package com.dorsavex.erp.module.main.my.createstore;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.SameLegalPersonEntity;
import com.dorsavex.erp.app.entity.SignatureProtocolEntity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.view.MerchantEntryTopView;
import com.dorsavex.erp.module.main.my.createstore.additional.AdditionalInformationFragment;
import com.dorsavex.erp.module.main.my.createstore.basic.BasicInformationFragment;
import com.dorsavex.erp.module.main.my.createstore.certificate.CertificateInformationFragment;
import com.dorsavex.erp.module.main.my.createstore.rate.RateSettingFragment;
import com.dorsavex.erp.module.main.my.createstore.settlement.SettlementAccountFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.tgj.library.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 商户进件向导
 *     顶部步骤条 (MerchantEntryTopView) 下是五页: 基本信息、证件信息、附加信息、结算账户、费率设置,
 *     各页保存成功后自己翻到下一页; 第六项"电子签约"打开签名界面, 只对性质 1、2 (不上传纸质协议) 显示。
 *     数据来自 "data" (StoreInfoDetailEntity), 各页据审核状态决定能否编辑。
 * </pre>
 */
public class NewStoreActivity extends BaseActivity<NewStorePresenter> implements NewStoreContract.View {

    @BindView(R.id.mev_top)
    public MerchantEntryTopView mSelectedView;
    @BindView(R.id.vp_new_store)
    public NoScrollViewPager mViewPager;

    /**
     * Null when the intent carries no "data" extra; it is passed unchanged to every page and
     * checked in isSignByHand.
     */
    private StoreInfoDetailEntity mEntity;
    /**
     * 签约协议上的商户名称和地址, 由基本信息页填入
     */
    private SignatureProtocolEntity mSignatureProtocolEntity = new SignatureProtocolEntity();
    /**
     * 证件信息页勾选"与法人相同"时填入, 结算账户页带出
     */
    private SameLegalPersonEntity mLegalPerson = new SameLegalPersonEntity();
    /**
     * The header's tap index is used directly as a position in this list, so index 0 is the basic
     * page and index 4 the rate page.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    public void initActivityComponent() {
        DaggerNewStoreComponent.builder()
                .appComponent(getAppComponent())
                .newStoreModule(new NewStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_store;
    }

    @Override
    protected void initData() {
        mEntity = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.createstore_title));
        mFragments.add(BasicInformationFragment.newInstance(mEntity));
        mFragments.add(CertificateInformationFragment.newInstance(mEntity));
        mFragments.add(AdditionalInformationFragment.newInstance(mEntity));
        mFragments.add(SettlementAccountFragment.newInstance(mEntity));
        mFragments.add(RateSettingFragment.newInstance(mEntity));
        mViewPager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // 保留全部页面, 翻页时各页已填内容不丢失
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setNoScroll(true);
        // Evaluated only once, so the header's extra signing step does not change if the nature
        // changes later.
        mSelectedView.showCountView(isSignByHand());
        mSelectedView.showIndex(0);
        mSelectedView.setTabOnClick(new MerchantEntryTopView.TabOnClick() {
            @Override
            public void indexClick(int index) {
                // With five pages, index 3 shows the settlement page and index 5 opens the signing
                // screen.
                if (index < mFragments.size()) {
                    mSelectedView.showIndex(index);
                    mViewPager.setCurrentItem(index);
                } else {
                    // Name and address are read at tap time from whatever protocol object the
                    // field holds now, which setSignatureProtocolEntity may have replaced.
                    NavigateHelper.startIdiograph(NewStoreActivity.this, mEntity,
                            mSignatureProtocolEntity.getName(), mSignatureProtocolEntity.getAddress());
                }
            }
        });
    }

    /**
     * 性质 1、2 不上传纸质收单协议, 改为电子签约
     */
    private boolean isSignByHand() {
        // Without a record or its store info, no signing step is shown.
        if (mEntity == null || mEntity.getStoreInfo() == null) {
            return false;
        }
        int nature = mEntity.getStoreInfo().getNature();
        // For example, nature 2 gives true and nature 3 gives false.
        return nature == 1 || nature == 2;
    }

    public SignatureProtocolEntity getSignatureProtocolEntity() {
        return mSignatureProtocolEntity;
    }

    public void setSignatureProtocolEntity(SignatureProtocolEntity signatureProtocolEntity) {
        mSignatureProtocolEntity = signatureProtocolEntity;
    }

    /**
     * No setter exists, so callers fill this one instance in place.
     */
    public SameLegalPersonEntity getLegalPerson() {
        return mLegalPerson;
    }
}
