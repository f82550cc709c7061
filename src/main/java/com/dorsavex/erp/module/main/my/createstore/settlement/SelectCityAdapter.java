/*
 * Draws each OpenCityEntity as a row in the same item_select_bank layout that branches use,
 * showing the city name. A check icon appears at the end of the row only for the entity whose
 * check flag is set.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class SelectCityAdapter extends QBaseAdapter<OpenCityEntity, BaseViewHolder> {
    public SelectCityAdapter() {
        super(R.layout.item_select_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCityEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getCityName());
        if (item.isCheck()) {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_mubiao_dagou), null);
        } else {
            // The icon is cleared here so a recycled row does not keep the mark from a city it
            // showed before.
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
