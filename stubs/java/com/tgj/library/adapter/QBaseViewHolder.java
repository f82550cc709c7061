/* Stand-in for com.tgj.library's QBaseViewHolder (the maker's helper library is not served): BRVAH BaseViewHolder as the library's holder type. */
package com.tgj.library.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QBaseViewHolder extends BaseViewHolder {

    public QBaseViewHolder(@NonNull View view) {
        super(view);
    }
}
