package com.dorsavex.erp.app.di;

import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the IRepository by asking three Retrofit providers for the ERP, payment and UnionPay
 * instances and passing them to NetworkModule.provideRepository. It never builds a Retrofit
 * itself; it only forwards what the providers, or the caller of the static method, give it.
 */
public final class NetworkModule_ProvideRepositoryFactory implements Factory<IRepository> {
  private final NetworkModule module;

  /**
   * All three provider fields are typed Provider<Retrofit> and are told apart only by position.
   * Swapping constructor arguments therefore still compiles but hands the wrong Retrofit to the
   * module.
   */
  private final Provider<Retrofit> erpRetrofitProvider;

  private final Provider<Retrofit> paymentRetrofitProvider;

  private final Provider<Retrofit> unionPayRetrofitProvider;

  public NetworkModule_ProvideRepositoryFactory(NetworkModule module,
      Provider<Retrofit> erpRetrofitProvider, Provider<Retrofit> paymentRetrofitProvider,
      Provider<Retrofit> unionPayRetrofitProvider) {
    this.module = module;
    this.erpRetrofitProvider = erpRetrofitProvider;
    this.paymentRetrofitProvider = paymentRetrofitProvider;
    this.unionPayRetrofitProvider = unionPayRetrofitProvider;
  }

  @Override
  public IRepository get() {
    // Each get() calls all three providers, in ERP, payment, UnionPay order.
    return provideRepository(module, erpRetrofitProvider.get(), paymentRetrofitProvider.get(), unionPayRetrofitProvider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(NetworkModule module,
      Provider<Retrofit> erpRetrofitProvider, Provider<Retrofit> paymentRetrofitProvider,
      Provider<Retrofit> unionPayRetrofitProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, erpRetrofitProvider, paymentRetrofitProvider, unionPayRetrofitProvider);
  }

  public static IRepository provideRepository(NetworkModule instance, Retrofit erpRetrofit,
      Retrofit paymentRetrofit, Retrofit unionPayRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(erpRetrofit, paymentRetrofit, unionPayRetrofit));
  }
}
