/*
 * Dagger module supplying the view handed to its constructor wherever
 * TerminalManagementSubContract.View is injected.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import dagger.Module;
import dagger.Provides;

@Module
public class TerminalManagementSubModule {

    private TerminalManagementSubContract.View view;

    public TerminalManagementSubModule(TerminalManagementSubContract.View view) {
        this.view = view;
    }

    @Provides
    TerminalManagementSubContract.View provideTerminalManagementSubView() {
        return this.view;
    }

}
