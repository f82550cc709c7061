/*
 * Dagger component that fills a CertificateInformationFragment's presenter. The Builder must
 * receive both the module and the AppComponent before build(). inject then creates a presenter
 * with the AppComponent's repository, gives it the module's view as its root view and stores it in
 * the fragment. The component calls the static methods of the factory classes directly rather than
 * creating factory instances.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCertificateInformationComponent implements CertificateInformationComponent {
  private final AppComponent appComponent;

  private final DaggerCertificateInformationComponent certificateInformationComponent = this;

  private final CertificateInformationModule certificateInformationModule;

  private DaggerCertificateInformationComponent(
      CertificateInformationModule certificateInformationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.certificateInformationModule = certificateInformationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CertificateInformationPresenter certificateInformationPresenter() {
    // A new presenter is built on each call, so every inject gives the fragment its own instance.
    // checkNotNullFromComponent throws if the AppComponent returns a null repository.
    return injectCertificateInformationPresenter(CertificateInformationPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(CertificateInformationFragment t) {
    // Calling inject again on the same fragment replaces its mPresenter with a newly built
    // presenter.
    injectCertificateInformationFragment(t);
  }

  private CertificateInformationPresenter injectCertificateInformationPresenter(
      CertificateInformationPresenter instance) {
    // The root view is whatever the module's provide method returns, null-checked on every call.
    BasePresenter_MembersInjector.injectMRootView(instance, CertificateInformationModule_ProvideCertificateInformationViewFactory.provideCertificateInformationView(certificateInformationModule));
    return instance;
  }

  private CertificateInformationFragment injectCertificateInformationFragment(
      CertificateInformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, certificateInformationPresenter());
    return instance;
  }

  public static final class Builder {
    private CertificateInformationModule certificateInformationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder certificateInformationModule(
        CertificateInformationModule certificateInformationModule) {
      // A null argument is rejected here at once with NullPointerException instead of failing
      // later in build().
      this.certificateInformationModule = Preconditions.checkNotNull(certificateInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CertificateInformationComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called,
      // so a component never holds a null module or AppComponent.
      Preconditions.checkBuilderRequirement(certificateInformationModule, CertificateInformationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificateInformationComponent(certificateInformationModule, appComponent);
    }
  }
}
