/*
 * Binds each shopping guide's name and account to a row of select_guide_item_layout and passes a
 * row tap to the CallBack, if one has been set.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 导购列表: 姓名和工号, 点一行回调 onItemClick
 */
public class SelectGuideAdapter extends QBaseAdapter<ShoppingUserEntity, BaseViewHolder> {

    private CallBack mCallBack;

    public SelectGuideAdapter() {
        super(R.layout.select_guide_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingUserEntity item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_account, item.getAccount());
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        // With no callback set, taps do nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemClick(item);
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void onItemClick(ShoppingUserEntity entity);
    }
}
