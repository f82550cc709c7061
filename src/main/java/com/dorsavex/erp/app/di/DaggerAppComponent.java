/*
 * Wires the app's object graph from an AppModule and a NetworkModule. application() comes from the
 * AppModule, and the network chain runs from builder to OkHttpClient, then to three Retrofit
 * instances, then to the repository. Nothing is cached, so each public call asks the modules
 * again, and repository() builds three separate clients, one per Retrofit. Instances come only
 * through builder(), which insists on both modules.
 */
package com.dorsavex.erp.app.di;

import android.app.Application;

import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final NetworkModule networkModule;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam) {
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return AppModule_ProvideApplicationFactory.provideApplication(appModule);
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Builds a fresh OkHttpClient.Builder from the module and passes it straight to provideClient,
    // so no client is shared between calls.
    return NetworkModule_ProvideClientFactory.provideClient(networkModule, NetworkModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(networkModule));
  }

  private Retrofit namedRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient());
  }

  private Retrofit namedRetrofit2() {
    return NetworkModule_ProvidePaymentRetrofitFactory.providePaymentRetrofit(networkModule, okHttpClient());
  }

  private Retrofit namedRetrofit3() {
    return NetworkModule_ProvideUnionPayRetrofitFactory.provideUnionPayRetrofit(networkModule, okHttpClient());
  }

  @Override
  public IRepository repository() {
    // The three Retrofits are passed by position: first the one from provideRetrofit, then the
    // payment one, then the UnionPay one.
    return NetworkModule_ProvideRepositoryFactory.provideRepository(networkModule, namedRetrofit(), namedRetrofit2(), namedRetrofit3());
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fails if either module was never set. The setters already reject null, so a missing module
     * here means its setter was not called.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerAppComponent(appModule, networkModule);
    }
  }
}
