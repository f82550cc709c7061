/*
 * Binds each offer row: a square image, the bank card name, and up to three label views taken from
 * a comma-separated title. Tapping a row opens the add screen for that item. The constructor fixes
 * the item layout, and implementing LoadMoreModule provides the load-more support the activity
 * uses.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class FinancialSupermarketAdapter extends QBaseAdapter<FinancialSupermarketEntity, BaseViewHolder> implements LoadMoreModule {


    public FinancialSupermarketAdapter() {
        super(R.layout.item_financial_supermarket);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancialSupermarketEntity item) {
        ImageLoader.loadImageSquare(item.getMerCardImg(), (ImageView) helper.getView(R.id.iv_type));
        helper.setText(R.id.tv_bank_name, item.getBankCardName());
        // Example: "a,b,c,d" gives four parts and only the first three are shown. "a," gives one
        // part, because split drops trailing empty strings. An empty title gives none.
        String[] strs = item.getLabelTitle().isEmpty() ? new String[0] : item.getLabelTitle().split(",");
        // Every branch sets all three visibilities, so a recycled row never keeps labels from the
        // item it showed before.
        if (strs.length > 0) {
            if (strs.length >= 3) {
                helper.setVisible(R.id.tv_explain1, true);
                helper.setVisible(R.id.tv_explain2, true);
                helper.setVisible(R.id.tv_explain3, true);
                helper.setText(R.id.tv_explain1, strs[0]);
                helper.setText(R.id.tv_explain2, strs[1]);
                helper.setText(R.id.tv_explain3, strs[2]);
            } else if (strs.length == 2) {
                helper.setVisible(R.id.tv_explain1, true);
                helper.setVisible(R.id.tv_explain2, true);
                helper.setVisible(R.id.tv_explain3, false);
                helper.setText(R.id.tv_explain1, strs[0]);
                helper.setText(R.id.tv_explain2, strs[1]);
            } else if (strs.length == 1) {
                helper.setVisible(R.id.tv_explain1, true);
                helper.setVisible(R.id.tv_explain2, false);
                helper.setVisible(R.id.tv_explain3, false);
                helper.setText(R.id.tv_explain1, strs[0]);

            } else {
                helper.setVisible(R.id.tv_explain1, false);
                helper.setVisible(R.id.tv_explain2, false);
                helper.setVisible(R.id.tv_explain3, false);
            }
        } else {
            helper.setVisible(R.id.tv_explain1, false);
            helper.setVisible(R.id.tv_explain2, false);
            helper.setVisible(R.id.tv_explain3, false);
        }
        // The listener is reset on each bind and captures this row's item, so a tap opens the add
        // screen for the entry the row currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigateHelper.startAddFinancialSupermarket(getContext(), item);

            }
        });

    }


}
