/*
 * Renders each member row in the select list. convert fills the name, phone and member number text
 * and loads the avatar as a circular image. Implementing LoadMoreModule supplies the
 * getLoadMoreModule() paging that the activity drives.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class SelectMembersAdapter extends QBaseAdapter<NewVipInfoEntity, BaseViewHolder> implements LoadMoreModule {
    public SelectMembersAdapter() {
        super(R.layout.select_members_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewVipInfoEntity item) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_phone, item.getMobilePhone());
        // The member number is shown after the memberno string used as a prefix.
        helper.setText(R.id.tv_member_id, getContext().getString(R.string.memberno) + item.getMemberNo());
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoader.loadCircleImage(item.getAvatarUrl(), ivHead);
    }
}
