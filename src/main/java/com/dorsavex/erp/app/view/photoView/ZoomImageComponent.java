package com.dorsavex.erp.app.view.photoView;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ZoomImageModule.class)
public interface ZoomImageComponent {
    void inject(ZoomImageActivity zoomImageActivity);
}
