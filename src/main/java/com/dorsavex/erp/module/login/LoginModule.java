/*
 * Dagger module that holds the login screen given at construction and provides it as the
 * LoginContract.View binding.
 */
package com.dorsavex.erp.module.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View view;

    /**
     * 把界面交给 Dagger, 作为 presenter 的 view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }
}
