/*
 * Dagger component that injects UnionPayScanActivity, taking app-wide bindings from AppComponent
 * and the view from UnionPayScanModule.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = UnionPayScanModule.class)
public interface UnionPayScanComponent {

    void inject(UnionPayScanActivity activity);

}
