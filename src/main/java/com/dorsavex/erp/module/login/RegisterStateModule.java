/*
 * Dagger module that holds the registration result screen given at construction and provides it as
 * the RegisterStateContract.View binding.
 */
package com.dorsavex.erp.module.login;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterStateModule {

    private RegisterStateContract.View view;

    /**
     * 把界面交给 Dagger, 作为 presenter 的 view
     */
    public RegisterStateModule(RegisterStateContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterStateContract.View provideRegisterStateView() {
        return this.view;
    }
}
