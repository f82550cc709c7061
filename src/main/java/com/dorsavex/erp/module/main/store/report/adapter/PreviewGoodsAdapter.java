/*
 * Fills each row of the goods sales ranking with the item's name, quantity and amount, and shows
 * the row's rank as either a medal image or a number.
 */
package com.dorsavex.erp.module.main.store.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.OverviewGoodsEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * description: 商品销售排行adapter
 */
public class PreviewGoodsAdapter extends QBaseAdapter<OverviewGoodsEntity, BaseViewHolder> {

    public PreviewGoodsAdapter() {
        super(R.layout.item_report_preview_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverviewGoodsEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sales_num, item.getSalesNum())
                .setText(R.id.tv_sales_amount, item.getSalesAmount());

        TextView tvRank = helper.getView(R.id.tv_rank);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        // 前三名显示奖牌, 之后显示名次
        int position = helper.getAdapterPosition();
        if (position <= 2) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 map to the first, second and third medal drawables.
            ivRank.setImageResource(position == 0 ? R.drawable.icon_baobiao_one
                    : position == 1 ? R.drawable.icon_baobiao_two : R.drawable.icon_baobiao_three);
        } else {
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            // Positions are zero-based, so the fourth row (position 3) displays 4.
            tvRank.setText(String.valueOf(position + 1));
        }
    }
}
