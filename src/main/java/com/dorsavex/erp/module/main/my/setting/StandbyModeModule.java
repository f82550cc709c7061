/*
 * Dagger module that holds the view passed to its constructor and provides it as the standby
 * screen's contract view.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class StandbyModeModule {

    private StandbyModeContract.View view;

    public StandbyModeModule(StandbyModeContract.View view) {
        this.view = view;
    }

    @Provides
    StandbyModeContract.View provideStandbyModeView() {
        return this.view;
    }

}
