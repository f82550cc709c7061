/*
 * Keeps the view passed to its constructor and returns that same object whenever Dagger needs the
 * change password view.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePwdModule {

    private ChangePwdContract.View view;

    public ChangePwdModule(ChangePwdContract.View view) {
        this.view = view;
    }

    @Provides
    ChangePwdContract.View provideChangePwdView() {
        return this.view;
    }

}
