/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance
 * whenever ConnectPCContract.View is needed.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectPCModule {
    private ConnectPCContract.View view;

    /**
     * 构建ConnectPCModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConnectPCModule(ConnectPCContract.View view) {
        this.view = view;
    }

    @Provides
    ConnectPCContract.View provideConnectPCView() {
        return this.view;
    }
}
