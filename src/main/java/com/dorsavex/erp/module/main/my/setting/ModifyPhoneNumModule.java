/*
 * Dagger module binding ModifyPhoneNumContract.View to the view object supplied when the module is
 * built.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyPhoneNumModule {

    /**
     * Set only by the constructor.
     */
    private ModifyPhoneNumContract.View view;

    public ModifyPhoneNumModule(ModifyPhoneNumContract.View view) {
        this.view = view;
    }

    @Provides
    ModifyPhoneNumContract.View provideModifyPhoneNumView() {
        return this.view;
    }

}
