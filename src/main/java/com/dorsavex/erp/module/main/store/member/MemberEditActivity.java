/*
 * Edits an existing member's profile. initData takes the member from the "selectedData" extra.
 * initView copies its fields into the form and the state fields, then asks the presenter for the
 * company's label list. Picker callbacks write the birthday, sex, address names and ids back into
 * those fields, and appendLabels keeps ids as the comma-joined ids of the ticked labels. On
 * confirm the name is checked and every value goes into one parameter map for postUpdateMember; on
 * success a BINDING_CARD event is posted and the screen closes. initView reads mEntity, so it
 * depends on initData having filled it.
 */
package com.dorsavex.erp.module.main.store.member;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.view.dialog.CitySelectedDialog;
import com.dorsavex.erp.module.main.store.member.adapter.MemberLabelAdapter;
import com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class MemberEditActivity extends BaseActivity<MemberEditPresenter> implements MemberEditContract.View, BottomListPopup.OnPopupItemClickListener {

    @BindView(R.id.cl_birthday)
    JConstraintLayout cl_birthday;
    @BindView(R.id.cl_sex)
    JConstraintLayout cl_sex;
    @BindView(R.id.cl_address)
    JConstraintLayout cl_address;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.rv_label)
    QRecyclerView rv_label;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.jcl_name)
    JConstraintLayout mJclName;
    @BindView(R.id.cl_phone)
    JConstraintLayout mClPhone;
    @BindView(R.id.jcl_id_num)
    JConstraintLayout mJclIdNum;
    @BindView(R.id.tv_label_title)
    TextView mTvLabelTitle;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Province tree, set only by getCitySuccess; while it is empty an address click fetches it,
     * and later clicks reuse it.
     */
    List<CityModel> mCityModelList;
    private String mProvincial;
    private String mCity;
    private String mCounty;
    /**
     * Names and ids of the chosen province, city and county, seeded from the member in initView
     * and replaced by the address picker, then sent on save.
     */
    private String mProvincialId = "";
    private String mCityId = "";
    private String mCountyId = "";
    /**
     * Comma-joined ids of the ticked labels, sent as vipSign; for example ticked labels with ids 4
     * and 9 give "4,9".
     */
    private String ids = "";
    MemberLabelAdapter mLabelAdapter = new MemberLabelAdapter();
    NewVipInfoEntity mEntity = new NewVipInfoEntity();
    /**
     * Sex code sent on save, taken from the member in initView and set by the popup to position
     * plus one, so the first entry (male) gives 1 and the second gives 2.
     */
    private int sex = 1;
    private String birthday = "";
    /**
     * Filled by isNext from the name field and read by the confirm branch, so isNext must run
     * before the parameters are built.
     */
    String name;

    /**
     * Builds the screen's component from the app component and a module that wraps this activity,
     * then injects this activity.
     */
    @Override
    public void initActivityComponent() {
        DaggerMemberEditComponent.builder()
                .appComponent(getAppComponent())
                .memberEditModule(new MemberEditModule(this))
                .build()
                .inject(this);
    }

    /**
     * When the intent or the extra is missing it calls pleaseTryAgain instead of loading a member.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mEntity = (NewVipInfoEntity) intent.getSerializableExtra("selectedData");
            if (mEntity == null) {
                pleaseTryAgain();
            }
        } else {
            pleaseTryAgain();
        }
    }

    /**
     * Copies sex, birthday and the address names and ids into the state fields as well as onto the
     * form, so a save with nothing touched sends the stored values back.
     */
    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_edit));
        mJclName.getEdittext().setText(mEntity.getRealName());
        mClPhone.setTextContent(mEntity.getMobilePhone());
        // 手机号不在这里改: 点击去换绑 (短信验证)
        mClPhone.setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                NavigateHelper.startMemberBindPhoneAct(MemberEditActivity.this, mEntity);
            }
        });
        mJclIdNum.getEdittext().setText(mEntity.getIdNumber());
        // An empty birthday is shown as is; any other value is reformatted from FORMAT_YMDHMS to
        // year-month-day for display.
        if (TextUtils.isEmpty(mEntity.getBirthday())) {
            cl_birthday.setTextContent(mEntity.getBirthday());
        } else {
            cl_birthday.setTextContent(TimeUtils.string2String(mEntity.getBirthday(), TimeUtils.FORMAT_YMDHMS, "yyyy-MM-dd"));
        }
        // Holds the raw stored value only until confirm, which replaces it with the text shown in
        // the birthday row.
        birthday = mEntity.getBirthday();
        // With no sex title the row shows male, while sex still takes the member's getSex value
        // below.
        if (TextUtils.isEmpty(mEntity.getSexTitle())) {
            cl_sex.setTextContent(getString(R.string.sex_male));
        } else {
            cl_sex.setTextContent(mEntity.getSexTitle());
        }
        sex = mEntity.getSex();
        // The three address names are joined with no separator for display.
        cl_address.setTextContent(mEntity.getProvinceName() + mEntity.getCityName() + mEntity.getAreaName());
        mProvincial = mEntity.getProvinceName();
        mProvincialId = mEntity.getProvinceId();
        mCity = mEntity.getCityName();
        mCityId = mEntity.getCityId();
        mCounty = mEntity.getAreaName();
        mCountyId = mEntity.getAreaId();
        tv_label.setText(getLableName(mEntity.getListVipSign()));
        // Lays the label chips out in rows that wrap onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        rv_label.setLayoutManager(layoutManager);
        rv_label.setAdapter(mLabelAdapter);
        // getMemberSignListSuccess later ticks the member's current labels in the list this
        // returns.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("companyId", mEntity.getCompanyId());
        mPresenter.getMemberSignList(params);

        mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped label, then rebuilds the label text and ids from every ticked
                // item.
                mLabelAdapter.getData().get(position).setCheck(!mLabelAdapter.getData().get(position).isCheck());
                mLabelAdapter.notifyDataSetChanged();
                appendLabels();
            }
        });
    }

    /**
     * Joins the sign names with commas and drops the trailing comma: labels A and B build "A,B,"
     * and the cut gives "A,B"; an empty list gives "".
     */
    private String getLableName(List<NewVipInfoEntity.ListVipSignBean> listVipSign) {
        String lable = "";
        if (listVipSign.size() > 0) {
            for (int i = 0; i < listVipSign.size(); i++) {
                lable += listVipSign.get(i).getSignName() + ",";
            }

            if (lable.length() > 1) {
                lable = lable.substring(0, lable.length() - 1);
            }
        }
        return lable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_edit;
    }

    /**
     * A click that comes too soon after the last one is dropped by ViewUtil.isFastClick before any
     * branch runs.
     */
    @OnClick({R.id.cl_birthday, R.id.cl_sex, R.id.cl_address, R.id.btn_confirm})
    public void onClick(View view) {
        if (ViewUtil.isFastClick()) return;
        switch (view.getId()) {
            //生日
            case R.id.cl_birthday:
                // The picker gets the birthday row's text view; confirm later reads the date back
                // from that view, not from a field.
                DialogUtils.showSelectYMDTime(this, getString(R.string.choose_date), getString(R.string.choose_date), cl_birthday.getTvContent(), "yyyy-MM-dd");
                break;
            //性别
            case R.id.cl_sex:
                selectSex();
                break;
            //地址
            case R.id.cl_address:
                // The city tree is fetched only while mCityModelList is empty; getCitySuccess
                // stores it and opens the dialog itself.
                if (isEmpty(mCityModelList)) {
                    mPresenter.getCityData();
                } else {
                    showSelectAreaDialog(mCityModelList);
                }
                break;
            case R.id.btn_confirm:
                if (isNext()) {
                    birthday = cl_birthday.getTvContent().getText().toString();
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("companyId", mEntity.getCompanyId());
                    // The member id is sent twice, as memberId and as id.
                    params.put("memberId", mEntity.getId());
                    params.put("realName", name);
                    params.put("idNumber", mJclIdNum.getEdittext().getEditableText().toString());
                    params.put("birthday", birthday);
                    params.put("provinceId", mProvincialId);
                    params.put("provinceName", mProvincial);
                    params.put("cityId", mCityId);
                    params.put("cityName", mCity);
                    params.put("areaId", mCountyId);
                    params.put("areaName", mCounty);
                    params.put("sex", sex);
                    params.put("vipSign", ids);
                    params.put("id", mEntity.getId());
                    mPresenter.postUpdateMember(params);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks only the name: it stores the field text in name and, when it is empty, shows a toast
     * built from the please_input and full_name strings and returns false.
     */
    private boolean isNext() {
        name = mJclName.getEdittext().getEditableText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.full_name));
            return false;
        }
        return true;
    }

    /**
     * 选择地址（含市县）
     *
     * @param area 城市数据
     */
    private void showSelectAreaDialog(List<CityModel> area) {
        // With no address set yet the plain picker opens; otherwise showCitySelectedExtra also
        // gets the current province, city and county names.
        if (isEmpty(mProvincial) && isEmpty(mCity) && isEmpty(mCounty)) {
            com.dorsavex.erp.app.utils.DialogUtils.showCitySelected(this, getString(R.string.choose_city_area), cl_address.getTvContent(), new CitySelectedDialog.CitySelectedListener() {
                @Override
                public void onComplete(String province, String city, String county, int provinceIndex, int cityIndex, int countyIndex) {
                    mProvincial = province;
                    mCity = city;
                    mCounty = county;
                    // Each level's id is the id of the item at the selected index (was getParentId,
                    // the id of the level above). If a city has no counties, the county id is left
                    // empty and the county index is not read.
                    mProvincialId = area.get(provinceIndex).getId();
                    mCityId = area.get(provinceIndex).getChildItems().get(cityIndex).getId();
                    if (area.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().size() > 0) {
                        mCountyId = area.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().get(countyIndex).getId();
                    } else {
                        mCountyId = "";
                    }
                }
            }, area);
        } else {
            com.dorsavex.erp.app.utils.DialogUtils.showCitySelectedExtra(this, getString(R.string.choose_city_area), cl_address.getTvContent(), new CitySelectedDialog.CitySelectedListener() {
                @Override
                public void onComplete(String province, String city, String county, int provinceIndex, int cityIndex, int countyIndex) {
                    mProvincial = province;
                    mCity = city;
                    mCounty = county;
                    // The indexes walk the tree from province to city to county, as in the first
                    // branch; for example indexes 2, 0, 1 read area[2], its city 0, then that
                    // city's county 1.
                    mProvincialId = area.get(provinceIndex).getId();
                    mCityId = area.get(provinceIndex).getChildItems().get(cityIndex).getId();
                    if (area.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().size() > 0) {
                        mCountyId = area.get(provinceIndex).getChildItems().get(cityIndex).getChildItems().get(countyIndex).getId();
                    } else {
                        mCountyId = "";
                    }
                }
            }, mProvincial, mCity, mCounty, area);
        }
    }

    /**
     * Rebuilds the shown label text and ids from the adapter's ticked items in list order; ticked
     * labels "VIP" (id 4) and "New" (id 9) give "VIP,New" and "4,9", and with nothing ticked both
     * stay "".
     */
    public void appendLabels() {
        String label = "";
        ids = "";
        List<NewVipInfoEntity.ListVipSignBean> signLabels = mLabelAdapter.getData();
        for (int i = 0; i < signLabels.size(); i++) {
            NewVipInfoEntity.ListVipSignBean postLabel = signLabels.get(i);
            if (postLabel.isCheck()) {
                label += postLabel.getSignName() + ",";
                ids += postLabel.getId() + ",";
            }
        }
        if (label.length() > 1) {
            label = label.substring(0, label.length() - 1);
            ids = ids.substring(0, ids.length() - 1);
        }
        tv_label.setText(label);

    }

    /**
     * Created on the first sex click and reused afterwards.
     */
    private BottomListPopup mPopup;

    /**
     * 选择性别
     */
    private void selectSex() {
        // The list is built on every call, but only the first call's list reaches the popup,
        // because later calls reuse mPopup.
        List<ListEntity> listEntities = new ArrayList<>();
        listEntities.add(new ListEntity(getString(R.string.sex_male)));
        listEntities.add(new ListEntity(getString(R.string.sex_female)));
        if (mPopup == null) {
            mPopup = new BottomListPopup(this, listEntities, this);
        }
        mPopup.showPopupWindow();
    }

    /**
     * Called by the sex popup; it updates both the shown text and the sex code.
     */
    @Override
    public void onPopupItemClick(String onPopupItemClick, int position) {
        cl_sex.setTextContent(onPopupItemClick);
        sex = position + 1;
    }

    /**
     * Stores the tree for later address clicks, then opens the picker at once for the click that
     * asked for it.
     */
    @Override
    public void getCitySuccess(List<CityModel> cityModels) {
        this.mCityModelList = cityModels;
        showSelectAreaDialog(mCityModelList);
    }

    /**
     * Ticks each company label whose id equals the id of any of the member's current labels,
     * comparing every pair, then gives the list to the adapter.
     */
    @Override
    public void getMemberSignListSuccess(List<NewVipInfoEntity.ListVipSignBean> list) {
        for (int i = 0; i < list.size(); i++) {
            NewVipInfoEntity.ListVipSignBean bean = list.get(i);
            for (int j = 0; j < mEntity.getListVipSign().size(); j++) {
                NewVipInfoEntity.ListVipSignBean bean1 = mEntity.getListVipSign().get(j);
                if (bean.getId().equals(bean1.getId())) {
                    bean.setCheck(true);
                }
            }
        }
        mLabelAdapter.setNewInstance(list);
        // Rebuilds ids from the ticked labels, so saving without touching them keeps the member's
        // labels (ids stayed "" and the save wiped them).
        appendLabels();
    }

    /**
     * Shows the server's tip, or the default success text when it is empty, then posts
     * BINDING_CARD on the event bus and closes the screen.
     */
    @Override
    public void postUpdateMemberSuccess(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils.showShort(tips);
        } else {
            ToastUtils.showShort(getString(R.string.modify_success));
        }
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BINDING_CARD));
        finish();
    }
}
