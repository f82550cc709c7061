/*
 * Dagger module supplying the view given to its constructor wherever EditUserNicknameContract.View
 * is injected.
 */
package com.dorsavex.erp.module.main.my.user;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserNicknameModule {

    /**
     * Assigned only in the constructor.
     */
    private EditUserNicknameContract.View view;

    public EditUserNicknameModule(EditUserNicknameContract.View view) {
        this.view = view;
    }

    @Provides
    EditUserNicknameContract.View provideEditUserNicknameView() {
        return this.view;
    }

}
