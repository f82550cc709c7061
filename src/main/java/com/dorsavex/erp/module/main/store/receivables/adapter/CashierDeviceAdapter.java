/*
 * Lists collection totals per cashier desk or per cash register, with paged loading through
 * LoadMoreModule. The name line depends on mType, so setType should be called before rows bind.
 * Until then mType stays 0 and every row uses the terminal label.
 */
package com.dorsavex.erp.module.main.store.receivables.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 收款台/收款机
 */
public class CashierDeviceAdapter extends QBaseAdapter<CashierMachineCollectionListEntity, BaseViewHolder> implements LoadMoreModule {

    //1 收款台 2收款机
    private int mType;

    public CashierDeviceAdapter() {
        super(R.layout.item_cashier_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierMachineCollectionListEntity item) {
        // Only type 1 shows the cashier label with getCashierName; any other value, such as 2 or
        // the default 0, shows the terminal label with getMachineNo.
        helper.setText(R.id.tv_name, 1==mType?getContext().getString(R.string.cashier_)+item.getCashierName():getContext().getString(R.string.terminal_name_)+item.getMachineNo())
                .setText(R.id.tv_time, item.getDate())
                .setText(R.id.tv_money, item.getTotalAmount())
                .setText(R.id.tv_num, item.getTotalNum());
    }

    public void setType(int type) {
        mType = type;
    }
}
