package com.dorsavex.erp.app.view.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.app.entity.ListEntity;

import java.util.List;

/**
 * 底部菜单（BottomMenuPopup）的选项列表：每行一个居中的标题。行视图在代码里构建。
 */
public class MenuAdapter extends BaseQuickAdapter<ListEntity, BaseViewHolder> {

    public MenuAdapter(List<ListEntity> data) {
        super(0, data);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setTextColor(0xFF333333);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListEntity item) {
        ((TextView) holder.itemView).setText(item.getTitle());
    }
}
