/*
 * Binds each MarketingEntity to one row of marketing_item_layout, showing its title and its icon.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MarketingEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class MarketingAdapter extends QBaseAdapter<MarketingEntity, BaseViewHolder>{


    public MarketingAdapter() {
        super(R.layout.marketing_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketingEntity item) {
        // getTitle() is an int string resource id, so this resolves the text from resources, while
        // getResId() supplies the image resource.
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setImageResource(R.id.iv,item.getResId());
    }
}
