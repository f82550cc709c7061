package com.dorsavex.erp.module.main.my;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view.
 */
@Module
public class UserInfoModule {

    private UserInfoContract.View view;

    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @Provides
    UserInfoContract.View provideUserInfoView() {
        return this.view;
    }

}
