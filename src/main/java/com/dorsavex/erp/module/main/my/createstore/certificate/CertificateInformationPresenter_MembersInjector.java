/*
 * Dagger members injector that sets the root view on a CertificateInformationPresenter that has
 * already been built.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateInformationPresenter_MembersInjector implements MembersInjector<CertificateInformationPresenter> {
  private final Provider<CertificateInformationContract.View> mRootViewProvider;

  public CertificateInformationPresenter_MembersInjector(
      Provider<CertificateInformationContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<CertificateInformationPresenter> create(
      Provider<CertificateInformationContract.View> mRootViewProvider) {
    return new CertificateInformationPresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(CertificateInformationPresenter instance) {
    // The provider is read on every call, and only the root view is written; the presenter's
    // repository is left untouched.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
