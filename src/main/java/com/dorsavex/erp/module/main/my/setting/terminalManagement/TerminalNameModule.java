/*
 * Dagger module that gives TerminalNameContract.View injections the view object passed when the
 * module is built.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import dagger.Module;
import dagger.Provides;

@Module
public class TerminalNameModule {

    private TerminalNameContract.View view;

    public TerminalNameModule(TerminalNameContract.View view) {
        this.view = view;
    }

    @Provides
    TerminalNameContract.View provideTerminalNameView() {
        return this.view;
    }

}
