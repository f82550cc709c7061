package com.dorsavex.erp.app.base;

/**
 * 所有 Contract.View 的父接口, presenter 通过它显示/关闭加载框。
 */
public interface IBaseView {

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();
}
