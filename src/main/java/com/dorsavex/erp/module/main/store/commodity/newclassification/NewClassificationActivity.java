/*
 * Screen that creates a product category from a name and an optional parent. Save sends
 * "categoryName" to the presenter, plus "parentId" when a parent is picked. The first tap on the
 * parent row only asks the presenter for the category list. When the list arrives it is cached and
 * a ChooseSuperiorPopup opens; the user's pick is kept and shown in the row. A successful create
 * posts ADD_CLASSIFICATION_SUCCESS and closes the screen.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ChooseSuperiorEntity;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.dorsavex.erp.app.view.popup.ChooseSuperiorPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;
import java.util.Map;

public class NewClassificationActivity extends BaseActivity<NewClassificationPresenter> implements NewClassificationContract.View {
    /**
     * Cleared before each save so keys from an earlier attempt do not linger; parentId is present
     * only while a parent is selected.
     */
    Map<String, Object> params = new ArrayMap<>();
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.hdcl_flmc)
    HeadDisplayConstraintLayout mHdclFlmc;
    @BindView(R.id.hdcl_sjfl)
    HeadDisplayConstraintLayout mHdclSjfl;
    /**
     * Currently chosen parent; null means none is picked and the category is sent without
     * parentId. It also becomes null if the popup reports a null choice, and then the row keeps
     * its previous text.
     */
    ChooseSuperiorEntity chooseSuperiorEntity;
    /**
     * Cached category list; it stays null until a fetch delivers a non-null list, and while it is
     * null a tap on the parent row fetches instead of showing a popup.
     */
    private List<CommoditySalesSummaryCategorysInfo> entity;
    /**
     * Built once a non-null list is available and then reused, so later opens show the list it was
     * first given.
     */
    private ChooseSuperiorPopup chooseSuperiorPopup;

    @Override
    public void initActivityComponent() {
        // The module gets this activity, which becomes the presenter's root view, so both success
        // callbacks below come back to this screen.
        DaggerNewClassificationComponent
            .builder()
            .appComponent(getAppComponent())
            .newClassificationModule(new NewClassificationModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_classification;
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.new_classification));
        mStToolbar.setTextRightTitle(getString(R.string.save));
        mStToolbar.setRightTitleColor(R.color.colorPrimary);
        mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String flmc = mHdclFlmc.getEditTextContent();
                // An empty or null name shows a "please input category name" toast and sends
                // nothing; the parent is never required.
                if (!TextUtils.isEmpty(flmc)) {
                    params.clear();
                    params.put("categoryName",flmc);
                    // The parent is optional: a name with no pick sends only categoryName, while
                    // picking an entry whose value is 12 also sends parentId 12.
                    if (chooseSuperiorEntity != null) {
                        params.put("parentId",chooseSuperiorEntity.getValue());
                    }
                    mPresenter.postProductCategoryCreate(params);
                } else {
                    ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.classification_name));
                }
            }
        });
        mHdclFlmc.setBottomEditTextHint(getString(R.string.please_input));
        mHdclSjfl.setBottomContent("", 1);
        mHdclSjfl.setBottomTextHints(getString(R.string.please_select_top));
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.hdcl_sjfl)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.hdcl_sjfl){
            if (entity != null) {
                //显示选择上级的popup
                if (chooseSuperiorPopup == null) {
                    chooseSuperiorPopup = new ChooseSuperiorPopup(this, entity, new ChooseSuperiorPopup.OnPopupItemClickListener() {
                        @Override
                        public void onPopupItemClick(ChooseSuperiorEntity superior) {
                            chooseSuperiorEntity = superior;
                            if (superior != null) {
                                mHdclSjfl.setBottomContent(superior.getContent());
                            }
                        }
                    },getString(R.string.select)+getString(R.string.category_parent));
                }
                // The current choice is passed to the popup before each show, so reopening it
                // reflects the last pick.
                if (chooseSuperiorEntity != null){
                    chooseSuperiorPopup.setCategorySN(chooseSuperiorEntity.getValue());
                }
                chooseSuperiorPopup.showPopupWindow();
            } else {
                // This tap only fetches; the popup opens from getProductCategoryListSuccess when
                // the list arrives, so the user needs no second tap.
                mPresenter.getProductCategoryList();
            }
        }
    }

    @Override
    public void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> entity) {
        this.entity = entity;
        // Same popup setup as in onViewClicked, skipped when a popup already exists, so an
        // existing popup is never replaced.
        if (chooseSuperiorPopup == null && entity != null)
            chooseSuperiorPopup = new ChooseSuperiorPopup(this, entity, new ChooseSuperiorPopup.OnPopupItemClickListener() {
                @Override
                public void onPopupItemClick(ChooseSuperiorEntity superior) {
                    chooseSuperiorEntity = superior;
                    if (superior != null) {
                        mHdclSjfl.setBottomContent(superior.getContent());
                    }
                }
            },getString(R.string.select)+getString(R.string.category_parent));
        // A null list leaves no popup, so nothing is shown and the next tap on the row fetches
        // again.
        if (chooseSuperiorPopup == null) {
            return;
        }
        if (chooseSuperiorEntity != null){
            chooseSuperiorPopup.setCategorySN(chooseSuperiorEntity.getValue());
        }
        chooseSuperiorPopup.showPopupWindow();
    }

    @Override
    public void postProductCategoryCreateS() {
        ToastUtils.showShort(getString(R.string.add_successful));
        // tell other screens that a category was added
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.ADD_CLASSIFICATION_SUCCESS));
        // Only the success callback closes the screen, so after a failed create the user stays on
        // the form with the entered values.
        finish();
    }
}
