/*
 * Supplies an OkHttpClient by pulling a builder from its provider and letting the NetworkModule
 * turn it into a client. The static provideClient lets a caller skip the provider and pass a
 * builder directly, as DaggerAppComponent does.
 */
package com.dorsavex.erp.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, builderProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance, OkHttpClient.Builder builder) {
    // Throws NullPointerException if the module method returns null, so a client obtained here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(builder));
  }
}
