/*
 * List adapter for held orders. Each row shows the member or a walk-in label, the goods count and
 * total computed by ShoppingCartHelper, and a nested read-only goods list. Its button passes that
 * row's order to the registered CallBack.
 */
package com.dorsavex.erp.module.main.shopping.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.db.bean.WaitOrderEntity;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.ShoppingCartHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂单列表: 每行一个挂单, 显示会员、商品件数、合计金额和商品明细, 点“取单”回调 onGetOrder
 */
public class GetOrderAdapter extends QBaseAdapter<WaitOrderEntity, BaseViewHolder> {

    /**
     * The callback is read at click time, so one set after rows are bound still receives clicks;
     * while it is null, clicks do nothing.
     */
    private CallBack mCallBack;

    public GetOrderAdapter() {
        super(R.layout.get_order_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOrderEntity item) {
        // A null goods list is treated as empty, so the count, total and nested list still render.
        List<CartGoodsEntity> goodsList = item.getGoodsList() == null ? new ArrayList<>() : item.getGoodsList();
        NewVipInfoEntity vipInfo = item.getVipInfoEntity();
        // 没有会员时显示“散客”
        String member = vipInfo == null ? getContext().getString(R.string.member_individual_travelers)
                : vipInfo.getRealName() + "（" + vipInfo.getMobilePhone() + "）";
        // A member shows as the real name followed by the mobile number in full-width parentheses.
        helper.setText(R.id.tv_member, member)
                .setText(R.id.tv_count, getContext().getString(R.string.total_goods_count,
                        String.valueOf(ShoppingCartHelper.getTotalCount(goodsList))))
                .setText(R.id.tv_amount, getContext().getString(R.string.format_price,
                        ShoppingCartHelper.getTotalPrice(goodsList)));
        // Each bind creates a new GetOrderChildAdapter over a copy of the goods list, so the child
        // adapter never holds the order's own list.
        QRecyclerView recyclerView = helper.getView(R.id.rv);
        // 明细只做展示, 点击交给整行
        recyclerView.setAdapter(new GetOrderChildAdapter(new ArrayList<>(goodsList)));
        // Nested scrolling is turned off so the inner list does not scroll separately from the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // The listener is replaced on every bind, so a recycled row passes the order it now shows.
        helper.getView(R.id.btn_get_order).setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onGetOrder(item);
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void onGetOrder(WaitOrderEntity waitOrderEntity);
    }
}
