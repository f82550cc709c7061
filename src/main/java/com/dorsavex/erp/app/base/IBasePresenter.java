package com.dorsavex.erp.app.base;

/**
 * 所有 Contract.Presenter 的父接口。
 */
public interface IBasePresenter {

    /**
     * 界面销毁时调用, 取消未完成的请求
     */
    void onDestroy();
}
