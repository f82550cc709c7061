/*
 * Shows the specifications carried in selectGgEntity as a collapsible three-level tree of
 * Level0Item, Level1Item and Level2Item nodes, and lets the user tick values. initData must run
 * before initView, because initView reads type and selectGgEntity to pick the title and to build
 * the tree through generateData. On the toolbar's confirm, getCheckIndexId turns the ticked leaves
 * into a comma-separated id string, and getCheckEntity copies the same ticks back into
 * selectGgEntity. Type 1 posts both through EventBusUtil, while any other type opens
 * NavigateHelper.startReleaseSpecificationInfo, and the screen then closes. A PROCESS_INFO_SUBMIT
 * event also closes it.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.EventSelctSpecifications;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.AddSpecificationsAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class AddSpecificationsActivity extends BaseActivity<AddSpecificationsPresenter>
        implements AddSpecificationsContract.View, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qv_view)
    QRecyclerView mQvView;
    AddSpecificationsAdapter mAdapter;
    /**
     * Both the source of the tree and the object that getCheckEntity rewrites and returns. It is
     * not replaced after initData.
     */
    AttributeAndSpecificationEntity selectGgEntity;
    /**
     * Passed through unchanged to the event or to the next screen.
     */
    String platProductCategoryId;
    private int type = 0;//0 添加规格属性  1 选择规格
    private String spId;
    /**
     * Forwarded, together with spId, only on the navigation path taken when type is not 1.
     */
    private boolean isEdit;

    @Override
    public void initActivityComponent() {
        // Builds the screen's component and injects the presenter, using getAppComponent() and a
        // module that wraps this activity as the View.
        DaggerAddSpecificationsComponent
                .builder()
                .appComponent(getAppComponent())
                .addSpecificationsModule(new AddSpecificationsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

        selectGgEntity = (AttributeAndSpecificationEntity) getIntent().getSerializableExtra("selectGgEntity");
        platProductCategoryId = getIntent().getStringExtra("platProductCategoryId");
        // A missing extra gives 0, the add-specifications mode.
        type = getIntent().getIntExtra("type",0);
        spId = getIntent().getStringExtra("spId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    protected void initView() {
        // Types other than 0 and 1 get no title here, yet on confirm they take the navigation path
        // just like type 0.
        if (type == 0){
            setTitleText(getString(R.string.add_specifications_));
        } else if (type == 1){
            setTitleText(getString(R.string.select_specifications_));
        }
        mStToolbar.setTextRightTitle(getString(R.string.sure));
        mStToolbar.setRightTitleColor(R.color.colorPrimary);
        mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String checkIndexId = getCheckIndexId();
                // An empty string means no leaf is ticked, so confirm stops with a toast and the
                // screen stays open.
                if (TextUtils.isEmpty(checkIndexId)){
                    ToastUtils.showShort(getString(R.string.please)+getString(R.string.select_specifications_));
                    return ;
                }
                if (type == 1){
                    EventSelctSpecifications specifications = new EventSelctSpecifications();
                    specifications.setChekGGEntity(getCheckEntity());
                    specifications.setPlatProductCategoryId(platProductCategoryId);
                    specifications.setSpecValIds(getCheckIndexId());
                    // Only the chosen entity, the category and the id string carry data in this
                    // event; the entity field is set to null explicitly.
                    specifications.setEntity(null);
                    EventBusUtil.sendEvent(new Event<EventSelctSpecifications>(Constants.EventCode.SELECT_SELCTSPECIFICATIONS_SURE, specifications));
                } else {
                    NavigateHelper.startReleaseSpecificationInfo(AddSpecificationsActivity.this, platProductCategoryId, getCheckIndexId(), null, getCheckEntity(), spId, isEdit);
                }
                // Runs after either path, so this selection screen is removed once the result is
                // sent or the next screen is started.
                finish();
            }
        });
        // Without an entity no adapter is created, so the list stays empty.
        if (selectGgEntity != null){
            mAdapter = new AddSpecificationsAdapter();
            mQvView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setList(generateData(selectGgEntity.getPlatProductSpecificationDto()));
        }

    }

    /**
     * Builds the top-level nodes. Each specification bean becomes a Level0Item, and its groups
     * decide the shape below it. A named group becomes one Level1Item with an empty id, and its
     * values become Level2Items. An unnamed group puts each of its values straight under the
     * Level0Item as a childless Level1Item. Check flags are copied from the beans, and each
     * Level0Item and Level1Item starts collapsed. For example, a bean with an unnamed group [Red,
     * Blue] and a group "Size" with [S, M] gives a Level0Item holding Red, Blue and Size, with
     * Size holding S and M. dto must not be null.
     */
    private ArrayList<BaseNode> generateData(List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean> dto) {
        ArrayList<BaseNode> list0 = new ArrayList<>();

        for (int i = 0; i < dto.size(); i++) {

            AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean platProductSpecificationDtoBean = dto.get(i);

            Level0Item level0Item = new Level0Item(platProductSpecificationDtoBean.getName(), platProductSpecificationDtoBean.getId());


            List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean> specificationGroup = platProductSpecificationDtoBean.getSpecificationGroup();
            if (specificationGroup != null && specificationGroup.size() > 0) {


                List<BaseNode> list2 = new ArrayList<>();
                for (int j = 0; j < specificationGroup.size(); j++) {
                    AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean specificationGroupBean = specificationGroup.get(j);
                    if (!TextUtils.isEmpty(specificationGroupBean.getGroupName())) {
                        Level1Item level1Item = new Level1Item(specificationGroupBean.getGroupName(), "");

                        List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> specificationValue = specificationGroupBean.getSpecificationValue();
                        if (specificationValue != null && specificationValue.size() > 0) {


                            List<BaseNode> list3 = new ArrayList<>();
                            for (int k = 0; k < specificationValue.size(); k++) {
                                AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean specificationValueBean = specificationValue.get(k);
                                Level2Item level2Item = new Level2Item(specificationValueBean.getName(), specificationValueBean.getId());
                                level2Item.setChcek(specificationValueBean.isCheck());
                                list3.add(level2Item);
                            }
                            level1Item.setChildNode(list3);

                        } else {
                            // A named group without values is still listed, as a childless
                            // Level1Item.
                            level1Item.setChildren(false);
                        }
                        level1Item.setExpanded(false);
                        list2.add(level1Item);
                    } else {
                        List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> specificationValue = specificationGroupBean.getSpecificationValue();
                        if (specificationValue != null && specificationValue.size() > 0) {

                            for (int k = 0; k < specificationValue.size(); k++) {
                                AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean specificationValueBean = specificationValue.get(k);
                                Level1Item level1Item = new Level1Item(specificationValueBean.getName(), specificationValueBean.getId());
                                level1Item.setChildren(false);
                                level1Item.setChcek(specificationValueBean.isCheck());
                                level1Item.setExpanded(false);
                                list2.add(level1Item);
                            }
                        } else {
                            // An unnamed group without values marks the Level0 node childless,
                            // unless list2 has collected nodes by the end of the loop.
                            level0Item.setChildren(false);
                        }
                    }

                }
                // Any collected node overrides a childless mark set by an earlier empty group. For
                // example, an empty unnamed group followed by a named one still leaves the node
                // expandable.
                if (!list2.isEmpty()) {
                    level0Item.setChildren(true);
                }
                // The child list is attached even when it is empty.
                level0Item.setChildNode(list2);

            } else {
                level0Item.setChildren(false);
            }
            level0Item.setExpanded(false);
            list0.add(level0Item);

        }


        return list0;
    }

    //获取选择了什么
    private String getCheckIndexId() {
        // Walks each type-0 row as a Level0Item down its stored child lists, so ticks are found
        // whether or not nodes are expanded. A childless Level1Item adds its own id when ticked;
        // otherwise its ticked Level2Items add theirs. Each id is followed by a comma, so ticked
        // ids r1 and s1 give "r1,s1,", and nothing ticked gives "". Only type-0 rows are walked.
        String str = "";
        List<BaseNode> data = mAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            switch (mAdapter.getItemViewType(i)) {
                case 0:
                    Level0Item level0Item = (Level0Item) data.get(i);
                    List<BaseNode> childNode = level0Item.getChildNode();
                    if (childNode != null) {
                        for (int j = 0; j < childNode.size(); j++) {
                            Level1Item level1Item = (Level1Item) childNode.get(j);
                            if (!level1Item.isChildren) {
                                if (level1Item.isChcek) {
                                    str += level1Item.getId() + ",";
                                }
                            } else {
                                List<BaseNode> childNode1 = level1Item.getChildNode();
                                if (childNode1 != null) {
                                    for (int k = 0; k < childNode1.size(); k++) {
                                        Level2Item level2Item = (Level2Item) childNode1.get(k);
                                        if (level2Item.isChcek) {
                                            str += level2Item.getId() + ",";
                                        }
                                    }
                                }
                            }

                        }
                    }

                    break;

                case 1:

                    break;
            }
        }
        return str;
    }

    //获取选择的个体
    private AttributeAndSpecificationEntity getCheckEntity() {
        // Gathers the ticked ids by the same walk as getCheckIndexId, as a list instead of a
        // string.
        List<String> ids = new ArrayList<>();
        List<BaseNode> data = mAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            BaseNode baseNode = data.get(i);
            switch (mAdapter.getItemViewType(i)) {
                case 0:
                    Level0Item level0Item = (Level0Item) baseNode;
                    List<BaseNode> childNode = level0Item.getChildNode();
                    if (childNode != null) {
                        for (int j = 0; j < childNode.size(); j++) {
                            Level1Item level1Item = (Level1Item) childNode.get(j);
                            if (!level1Item.isChildren) {
                                if (level1Item.isChcek) {
                                    ids.add(level1Item.getId());
                                }
                            } else {
                                List<BaseNode> childNode1 = level1Item.getChildNode();
                                if (childNode1 != null) {
                                    for (int k = 0; k < childNode1.size(); k++) {
                                        Level2Item level2Item = (Level2Item) childNode1.get(k);
                                        if (level2Item.isChcek) {
                                            ids.add(level2Item.getId());
                                        }
                                    }
                                }
                            }

                        }
                    }

                    break;

                case 1:

                    break;
            }
        }

        // Ticked ids are matched to value beans by id. Each bean is cleared, then set to checked
        // when matched.
        if (selectGgEntity != null) {
            List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean> platProductSpecificationDto = selectGgEntity.getPlatProductSpecificationDto();
            for (int a = 0; a < platProductSpecificationDto.size(); a++) {
                AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean platProductSpecificationDtoBean = platProductSpecificationDto.get(a);
                List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean> specificationGroup = platProductSpecificationDtoBean.getSpecificationGroup();
                if (specificationGroup == null || specificationGroup.size() <= 0) {
                    continue;
                }
                for (int j = 0; j < specificationGroup.size(); j++) {
                    AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean specificationGroupBean = specificationGroup.get(j);
                    List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> specificationValue = specificationGroupBean.getSpecificationValue();

                    if (specificationValue == null || specificationValue.size() <= 0) {
                        continue;
                    }
                    for (int k = 0; k < specificationValue.size(); k++) {
                        AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean valueBean = specificationValue.get(k);
                        // Clearing first means a value unticked in the tree ends up false even if
                        // it arrived checked.
                        valueBean.setCheck(false);

                        for (int i = 0; i < ids.size(); i++) {
                            //如果 选择了
                            if (ids.get(i).equals(valueBean.getId())) {
                                valueBean.setCheck(true);
                            }
                        }
                    }
                }
            }
        }

        // Returns the same object held in selectGgEntity, now rewritten, or null when none was
        // passed in.
        return selectGgEntity;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_specifications;
    }


    @Override
    public void getProductCategoryListSuccess(List<CommoditySalesSummaryCategorysInfo> listData) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // view is the clicked row, so its id (cl0, cl1 or cl2) tells which level was tapped and
        // which node class to cast to.
        switch (view.getId()) {
            case R.id.cl0:

                Level0Item level0Item = (Level0Item) adapter.getItem(position);
                // A Level0Item only expands or collapses; it has no tick of its own.
                if (level0Item.isChildren) {
                    mAdapter.expandOrCollapse(position);
                }
                break;
            case R.id.cl1:

                Level1Item level1Item = (Level1Item) adapter.getItem(position);

                // A Level1Item with children expands or collapses, while a childless one toggles
                // its own tick.
                if (level1Item.isChildren) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    level1Item.setChcek(!level1Item.isChcek);
                }

                break;

            case R.id.cl2:
                Level2Item level2Item = (Level2Item) adapter.getItem(position);
                level2Item.setChcek(!level2Item.isChcek);
                break;
        }
        // Redraws every row so that a changed tick shows at once.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to event delivery, which onReceiveEvent relies on to see PROCESS_INFO_SUBMIT.
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        switch (event.getCode()) {
            // Closes this screen when PROCESS_INFO_SUBMIT arrives; other codes are ignored.
            case Constants.EventCode.PROCESS_INFO_SUBMIT:
                finish();
                break;

            default:
                break;
        }
    }
}
