/*
 * Dagger module that supplies the Application passed to its constructor; the generated factory
 * throws if that Application is null.
 */
package com.dorsavex.erp.app.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }
}
