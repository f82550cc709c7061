/*
 * Presenter that takes all of its behaviour from QuickCodePresenter; only its injectable
 * constructor is declared here.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.module.main.cashier.payment.QuickCodePresenter;

import javax.inject.Inject;

/**
 * POS 扫码收款: 下单、轮询支付结果、转记账, 与收款码页面的 QuickCodePresenter 相同
 */
public class PosScanPresenter extends QuickCodePresenter {

    /**
     * Dagger builds it with the app's repository, which goes straight to the parent.
     */
    @Inject
    public PosScanPresenter(IRepository repository) {
        super(repository);
    }
}
