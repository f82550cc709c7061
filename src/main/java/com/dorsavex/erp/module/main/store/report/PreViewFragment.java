/*
 * Overview fragment showing a store header row, a goods ranking list and a category list, each
 * list with its own adapter. A two-button switch chooses between the sales count view and the
 * sales amount view. The presenter is injected through DaggerPreViewComponent with this fragment
 * as the view, and the content is set up in onInitContentView once the layout exists.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.OverviewClassifyEntity;
import com.dorsavex.erp.app.entity.OverviewGoodsEntity;
import com.dorsavex.erp.module.main.store.report.adapter.PreviewClassifyAdapter;
import com.dorsavex.erp.module.main.store.report.adapter.PreviewGoodsAdapter;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QRecyclerView;

/**
 * 概览fragment
 *
 */
public class PreViewFragment extends BaseFragment<PreViewPresenter> implements PreViewContract.View {

    /**
     * ButterKnife fills these fields from the layout, and they stay null until binding has run.
     */
    @BindView(R.id.cl_store_name)
    JConstraintLayout cl_store_name;
    @BindView(R.id.rv_goods_rank)
    QRecyclerView rv_goods_rank;
    @BindView(R.id.rv_classify)
    QRecyclerView rv_classify;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;

    /**
     * Created in onInitContentView, one adapter per list.
     */
    PreviewGoodsAdapter mGoodsAdapter;
    PreviewClassifyAdapter mClassifyAdapter;

    @Override
    protected void initComponent() {
        DaggerPreViewComponent.builder()
                .appComponent(getAppComponent())
                .preViewModule(new PreViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_overview;
    }

    @Override
    protected void onInitContentView(View rootView) {
        // The base class runs first, and the bound views are used only after it returns.
        super.onInitContentView(rootView);
        cl_store_name.setTextContent("2012.12.12")
                .setLeftTitle("小小五服装店");

        // Each adapter is attached to its list before its data is set with setNewInstance.
        mGoodsAdapter = new PreviewGoodsAdapter();
        rv_goods_rank.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setNewInstance(OverviewGoodsEntity.test());
        mClassifyAdapter = new PreviewClassifyAdapter();
        rv_classify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setNewInstance(OverviewClassifyEntity.test());
        // Reads the checked id from the group. The left button leads to the count ranking, the
        // right button to the amount view, and any other id is ignored.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_switch_left:
                        showSalesNumRank();
                        break;
                    case R.id.rb_switch_right:
                        showSalesMoney();
                        break;
                }
            }
        });
    }

    private void showSalesNumRank() {
    }

    private void showSalesMoney() {
    }

}
