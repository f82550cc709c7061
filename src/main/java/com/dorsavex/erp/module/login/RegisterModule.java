/*
 * Dagger module that holds the registration screen given at construction and provides it as the
 * RegisterContract.View binding.
 */
package com.dorsavex.erp.module.login;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private RegisterContract.View view;

    /**
     * 把界面交给 Dagger, 作为 presenter 的 view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }
}
