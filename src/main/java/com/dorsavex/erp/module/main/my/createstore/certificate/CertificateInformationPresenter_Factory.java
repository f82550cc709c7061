/*
 * Dagger factory for CertificateInformationPresenter. The repository goes in through the
 * constructor, and the root view is set afterward through member injection.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateInformationPresenter_Factory implements Factory<CertificateInformationPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CertificateInformationContract.View> mRootViewProvider;

  public CertificateInformationPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CertificateInformationContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CertificateInformationPresenter get() {
    // Every get() builds a fresh presenter and reads both providers again, so nothing is cached
    // here.
    CertificateInformationPresenter instance = newInstance(repositoryProvider.get());
    // This has to run after construction because it writes into the existing instance. Until then
    // the presenter has no root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CertificateInformationPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CertificateInformationContract.View> mRootViewProvider) {
    return new CertificateInformationPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This path uses only the constructor and sets no root view, so the caller must inject one, as
   * DaggerCertificateInformationComponent does.
   */
  public static CertificateInformationPresenter newInstance(IRepository repository) {
    return new CertificateInformationPresenter(repository);
  }
}
