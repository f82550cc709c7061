/*
 * Shows a ranked list of categories, each with a name, a percentage and a bar for its share. The
 * first three ranks get one of three icons, and every later rank shows a number. The rank comes
 * from the row's adapter position, so the data must already be sorted into rank order.
 */
package com.dorsavex.erp.module.main.store.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.OverviewClassifyEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * description: 分类占比排行adapter
 */

public class PreviewClassifyAdapter extends QBaseAdapter<OverviewClassifyEntity, BaseViewHolder> {


    public PreviewClassifyAdapter() {
        super(R.layout.item_overview_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverviewClassifyEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_percent, item.getPercentage());

        SeekBar sb = (SeekBar) helper.getView(R.id.sb);
        sb.setProgress(item.getSbNum());
        // Disabling the seek bar and removing its focus makes it a display-only bar, so the user
        // cannot drag the share that is shown.
        sb.setEnabled(false);
        sb.setFocusable(false);

        TextView tvRank = (TextView) helper.getView(R.id.tv_rank);
        ImageView ivRank = (ImageView) helper.getView(R.id.iv_rank);

        // Both rank views have their visibility set in every branch, because a recycled row may
        // still carry the other rank style from its earlier position.
        if (helper.getAdapterPosition() == 0) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.icon_baobiao_one);

        } else if (helper.getAdapterPosition() == 1) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.icon_baobiao_two);

        } else if (helper.getAdapterPosition() == 2) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.icon_baobiao_three);

        } else {
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            // Ranks count from one: adapter position 3 shows "4".
            tvRank.setText(String.valueOf(helper.getAdapterPosition() + 1));
        }

    }


}
