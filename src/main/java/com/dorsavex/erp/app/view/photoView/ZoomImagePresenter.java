package com.dorsavex.erp.app.view.photoView;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

public class ZoomImagePresenter extends BasePresenter<ZoomImageContract.View> implements ZoomImageContract.Presenter {

    @Inject
    public ZoomImagePresenter(IRepository repository) {
        super(repository);
    }
}
