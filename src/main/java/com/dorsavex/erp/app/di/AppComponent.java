package com.dorsavex.erp.app.di;

import android.app.Application;

import com.dorsavex.erp.app.http.IRepository;

import dagger.Component;

import okhttp3.OkHttpClient;

/**
 * App-wide objects that every screen component gets through its dependency on this component.
 */
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {

    Application application();

    OkHttpClient okHttpClient();

    IRepository repository();
}
