/*
 * Dagger module binding TerminalManagementContract.View to the view passed to its constructor, one
 * shared instance per module.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import dagger.Module;
import dagger.Provides;

@Module
public class TerminalManagementModule {

    private TerminalManagementContract.View view;

    public TerminalManagementModule(TerminalManagementContract.View view) {
        this.view = view;
    }

    @Provides
    TerminalManagementContract.View provideTerminalManagementView() {
        return this.view;
    }

}
