/*
 * Builds the object graph for the receiving code board voice screen using Dagger. A caller creates
 * the component through Builder, supplies both the module and the AppComponent, then calls inject
 * with the activity. inject makes a presenter from the AppComponent's repository, sets the
 * presenter's root view to the view the module provides, and stores that presenter in the
 * activity. Nothing is cached, so each inject call produces a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReceivingCodeBoardVoiceComponent implements ReceivingCodeBoardVoiceComponent {
  /**
   * Source of the repository; repository() is read again for every presenter made, and a null
   * result fails in checkNotNullFromComponent.
   */
  private final AppComponent appComponent;

  private final ReceivingCodeBoardVoiceModule receivingCodeBoardVoiceModule;

  private final DaggerReceivingCodeBoardVoiceComponent receivingCodeBoardVoiceComponent = this;

  private DaggerReceivingCodeBoardVoiceComponent(
      ReceivingCodeBoardVoiceModule receivingCodeBoardVoiceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.receivingCodeBoardVoiceModule = receivingCodeBoardVoiceModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter creation is split in two steps: the factory builds the instance from the repository,
   * then the root view is set on it before it is returned.
   */
  private ReceivingCodeBoardVoicePresenter receivingCodeBoardVoicePresenter() {
    return injectReceivingCodeBoardVoicePresenter(ReceivingCodeBoardVoicePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReceivingCodeBoardVoiceActivity activity) {
    injectReceivingCodeBoardVoiceActivity(activity);
  }

  /**
   * The view comes from the module's provide method, which rejects null, so a module that returns
   * no view fails here rather than inside the presenter.
   */
  private ReceivingCodeBoardVoicePresenter injectReceivingCodeBoardVoicePresenter(ReceivingCodeBoardVoicePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, ReceivingCodeBoardVoiceModule_ProvideReceivingCodeBoardVoiceViewFactory.provideReceivingCodeBoardVoiceView(receivingCodeBoardVoiceModule));
    return instance;
  }

  private ReceivingCodeBoardVoiceActivity injectReceivingCodeBoardVoiceActivity(
      ReceivingCodeBoardVoiceActivity instance) {
    // The presenter handed over is already fully built, because receivingCodeBoardVoicePresenter()
    // runs both of its steps first.
    BaseActivity_MembersInjector.injectMPresenter(instance, receivingCodeBoardVoicePresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivingCodeBoardVoiceModule receivingCodeBoardVoiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receivingCodeBoardVoiceModule(
        ReceivingCodeBoardVoiceModule receivingCodeBoardVoiceModule) {
      this.receivingCodeBoardVoiceModule = Preconditions.checkNotNull(receivingCodeBoardVoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the error names the
     * module.
     */
    public ReceivingCodeBoardVoiceComponent build() {
      Preconditions.checkBuilderRequirement(receivingCodeBoardVoiceModule, ReceivingCodeBoardVoiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceivingCodeBoardVoiceComponent(receivingCodeBoardVoiceModule, appComponent);
    }
  }
}
