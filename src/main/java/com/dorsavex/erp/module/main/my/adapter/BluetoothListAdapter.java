/*
 * Lists Bluetooth devices by name and address and shows the connected label only on the row whose
 * address equals the stored paired printer address. The stored address starts empty, so no row is
 * marked until setAddress is called, and the list must be rebound afterwards for the mark to move.
 */
package com.dorsavex.erp.module.main.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.BluetoothInfo;

public class BluetoothListAdapter  extends BaseQuickAdapter<BluetoothInfo,BaseViewHolder> {

    private Context mContext;
    private String address="";//已配对的打印机
    public BluetoothListAdapter(int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothInfo item) {
        // Appending "" makes a null name display as the text "null" instead of passing null.
        helper.setText(R.id.tv_blue_name,item.getName()+"");
        helper.setText(R.id.tv_address,item.getAddress()+"");
        helper.setVisible(R.id.tv_connect, item.getAddress().equals(address));
    }

    public String getPairAddress(){
        return address;
    }
}
