package com.dorsavex.erp.app.view.photoView;

import dagger.Module;
import dagger.Provides;

@Module
public class ZoomImageModule {

    private ZoomImageContract.View view;

    /**
     * 把界面交给 Dagger, 作为 presenter 的 view
     */
    public ZoomImageModule(ZoomImageContract.View view) {
        this.view = view;
    }

    @Provides
    ZoomImageContract.View provideZoomImageView() {
        return this.view;
    }
}
