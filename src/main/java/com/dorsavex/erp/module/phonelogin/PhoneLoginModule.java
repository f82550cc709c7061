/*
 * Dagger module that holds the login view and supplies that same instance wherever the contract
 * View is injected.
 */
package com.dorsavex.erp.module.phonelogin;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneLoginModule {

    private PhoneLoginContract.View view;

    /**
     * 把界面交给 Dagger, 作为 presenter 的 view
     */
    public PhoneLoginModule(PhoneLoginContract.View view) {
        this.view = view;
    }

    @Provides
    PhoneLoginContract.View providePhoneLoginView() {
        return this.view;
    }
}
