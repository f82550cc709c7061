/*
 * Binds each CommodityDetailsEntity to item_report_commodity_details, writing its title and
 * content into two text views. The adapter base calls convert for each row as it is shown.
 */
package com.dorsavex.erp.module.main.store.report.reportadapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CommodityDetailsEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 商品详情: 销售数据宫格(标题 + 数值)
 */
public class CommodityDetailsAdapter extends QBaseAdapter<CommodityDetailsEntity, BaseViewHolder> {

    public CommodityDetailsAdapter() {
        super(R.layout.item_report_commodity_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailsEntity item) {
        // Both values go through setText as is. A row whose title or content is null therefore
        // shows whatever setText produces for null.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
    }
}
