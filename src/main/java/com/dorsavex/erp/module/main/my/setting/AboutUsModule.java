/*
 * Keeps the view passed to its constructor and returns that same object whenever Dagger needs the
 * about-us view.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsModule {

    private AboutUsContract.View view;

    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @Provides
    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

}
