/*
 * List adapter that inflates item_message for each row and fills in its title and creation-time
 * text. Implementing LoadMoreModule turns on the base library's load-more paging for this list.
 */
package com.dorsavex.erp.module.main.store.message;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 消息列表: 标题、时间
 */
public class MessageAdapter extends QBaseAdapter<MsgListEntity, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
