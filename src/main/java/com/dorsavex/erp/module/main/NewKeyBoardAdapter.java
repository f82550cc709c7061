/*
 * Fills a virtual keyboard grid. Each cell shows either its "name" entry as button text or, at
 * fixed positions, an icon with the text button hidden.
 */
package com.dorsavex.erp.module.main;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;

import java.util.List;
import java.util.Map;

public class NewKeyBoardAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public NewKeyBoardAdapter(List<Map<String, String>> keyboardNumList, Context context) {
        super(R.layout.grid_item_virtual_keyboard, keyboardNumList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        // Icons are chosen by adapter position, not by the item. Positions 3, 7, 11, 14 and 15
        // show images whatever their maps hold, so reordering or resizing the list moves keys
        // under the wrong icon.
        if(helper.getAdapterPosition() == 3){//删
            helper
                    .setVisible(R.id.imgDelete,true)
                    .setVisible(R.id.btn_keys,false)
                    .setImageResource(R.id.iv_board_icon, R.drawable.icon_shoukuan_shanchu);

        }else if(helper.getAdapterPosition() == 7){//乘
            helper
                    .setVisible(R.id.imgDelete,true)
                    .setVisible(R.id.btn_keys,false)
                    .setImageResource(R.id.iv_board_icon, R.drawable.icon_shoukuan_mul);

        }else if(helper.getAdapterPosition() == 11){//减
            helper
                    .setVisible(R.id.imgDelete,true)
                    .setVisible(R.id.btn_keys,false)
                    .setImageResource(R.id.iv_board_icon, R.drawable.icon_shoukuan_sub);

        }else if(helper.getAdapterPosition() == 14){//清
            helper
                    .setVisible(R.id.imgDelete,true)
                    .setVisible(R.id.btn_keys,false)
                    .setImageResource(R.id.iv_board_icon, R.drawable.icon_c);
        }else if(helper.getAdapterPosition() == 15){
            helper
                    .setVisible(R.id.imgDelete,true)
                    .setVisible(R.id.btn_keys,false)
                    .setImageResource(R.id.iv_board_icon, R.drawable.icon_shoukuan_x);

        }else{
            // Every branch sets both visibilities because holders are recycled: a holder that
            // showed an icon may be bound to a text key next.
            helper
                    .setVisible(R.id.imgDelete,false)
                    .setVisible(R.id.btn_keys,true)
                    .setText(R.id.btn_keys, item.get("name"));
        }
    }
}
