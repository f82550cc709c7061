/*
 * Dagger component that fills BillFlowActivity's injected fields, taking IRepository from
 * AppComponent and the view from a BillFlowModule supplied at build time.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

/**
 * 依赖 AppComponent 取得 presenter 需要的 IRepository
 */
@Component(dependencies = AppComponent.class, modules = BillFlowModule.class)
public interface BillFlowComponent {
    void inject(BillFlowActivity activity);
}
