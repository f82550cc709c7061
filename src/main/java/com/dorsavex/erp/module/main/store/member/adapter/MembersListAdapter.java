/*
 * Lists members one per row in members_list_item_layout with name, phone and the member number
 * prefixed by the memberno string, and loads each avatar into iv_head as a circle through
 * ImageLoader.
 */
package com.dorsavex.erp.module.main.store.member.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class MembersListAdapter extends QBaseAdapter<NewVipInfoEntity, BaseViewHolder> implements LoadMoreModule {

    public MembersListAdapter() {
        super(R.layout.members_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewVipInfoEntity item) {

        baseViewHolder.setText(R.id.tv_name, item.getRealName());
        baseViewHolder.setText(R.id.tv_phone, item.getMobilePhone());
        baseViewHolder.setText(R.id.tv_member_id,getContext().getString(R.string.memberno)+item.getMemberNo());

        ImageView iv_head = baseViewHolder.getView(R.id.iv_head);
        // The avatar is requested again on every bind, including rebinds of recycled rows.
        ImageLoader.loadCircleAvatar(item.getAvatarUrl(), iv_head);
    }
}
