/*
 * Dagger module that wires the new goods screen: it exposes the view and builds a list adapter and
 * a compensation amount popup that report back to the listeners passed in. The view must be a
 * Context, since the popup is built on it.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Context;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectNewGoodsModule {
    private SelectNewGoodsContract.View view;
    private OnItemClickListener onItemClickListener;
    private CompensationPopup.OnSureListener onSureListener;

    /**
     * 构建SelectNewGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SelectNewGoodsModule(SelectNewGoodsContract.View view, OnItemClickListener onItemClickListener,
                                CompensationPopup.OnSureListener onSureListener) {
        this.view = view;
        this.onItemClickListener = onItemClickListener;
        this.onSureListener = onSureListener;
    }

    @Provides
    SelectNewGoodsContract.View provideSelectNewGoodsView() {
        return this.view;
    }

    /**
     * The item click listener is attached here, so the screen's click handling is in place as soon
     * as the adapter is injected.
     */
    @Provides
    SelectNewGoodsAdapter provideSelectNewGoodsAdapter() {
        SelectNewGoodsAdapter adapter = new SelectNewGoodsAdapter();
        adapter.setOnItemClickListener(onItemClickListener);
        return adapter;
    }

    /**
     * 补差金额弹窗, 依附于界面 (view 即 Activity)
     */
    @Provides
    CompensationPopup provideCompensationPopup() {
        return new CompensationPopup((Context) view, onSureListener);
    }
}
