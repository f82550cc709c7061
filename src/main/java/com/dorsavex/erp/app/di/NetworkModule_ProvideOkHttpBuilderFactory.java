/*
 * Supplies an OkHttpClient.Builder straight from NetworkModule.provideOkHttpBuilder. get() and the
 * static method do the same work, the latter without a factory instance.
 */
package com.dorsavex.erp.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static NetworkModule_ProvideOkHttpBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance) {
    // A null builder from the module becomes a NullPointerException here instead of reaching
    // provideClient.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
