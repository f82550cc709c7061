/*
 * Keeps the view passed to its constructor and returns that same object each time Dagger asks for
 * the account security view.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountSecurityModule {

    private AccountSecurityContract.View view;

    public AccountSecurityModule(AccountSecurityContract.View view) {
        this.view = view;
    }

    @Provides
    AccountSecurityContract.View provideAccountSecurityView() {
        return this.view;
    }

}
