/*
 * Dagger factory that supplies CertificateInformationContract.View by asking a
 * CertificateInformationModule instance for it. get() and the static provide method take the same
 * path, so a caller can use either a factory instance or the static call.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificateInformationModule_ProvideCertificateInformationViewFactory implements Factory<CertificateInformationContract.View> {
  private final CertificateInformationModule module;

  public CertificateInformationModule_ProvideCertificateInformationViewFactory(
      CertificateInformationModule module) {
    this.module = module;
  }

  @Override
  public CertificateInformationContract.View get() {
    return provideCertificateInformationView(module);
  }

  public static CertificateInformationModule_ProvideCertificateInformationViewFactory create(
      CertificateInformationModule module) {
    return new CertificateInformationModule_ProvideCertificateInformationViewFactory(module);
  }

  public static CertificateInformationContract.View provideCertificateInformationView(
      CertificateInformationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // view never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateInformationView());
  }
}
