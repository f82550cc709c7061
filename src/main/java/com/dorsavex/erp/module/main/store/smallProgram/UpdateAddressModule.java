/*
 * Dagger module that stores the address view from its constructor and returns that same instance
 * from its provider.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.Module;
import dagger.Provides;

/**
 * 把 UpdateAddressActivity 作为 presenter 的 view 提供出去
 */
@Module
public class UpdateAddressModule {
    private UpdateAddressContract.View view;

    public UpdateAddressModule(UpdateAddressContract.View view) {
        this.view = view;
    }

    @Provides
    UpdateAddressContract.View provideUpdateAddressView() {
        return this.view;
    }
}
