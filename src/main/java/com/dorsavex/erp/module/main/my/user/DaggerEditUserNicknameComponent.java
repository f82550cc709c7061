/*
 * Wires up the nickname editing screen. The Builder collects an EditUserNicknameModule and an
 * AppComponent, build() checks both, and inject(activity) gives the activity a presenter. The
 * presenter is made from the app component's repository and gets its root view from the module, so
 * its callbacks reach the view the module was built with. Only the presenter is injected, and
 * nothing is cached, so each inject call builds a new presenter.
 */
package com.dorsavex.erp.module.main.my.user;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEditUserNicknameComponent implements EditUserNicknameComponent {
  private final EditUserNicknameModule editUserNicknameModule;

  private final AppComponent appComponent;

  private final DaggerEditUserNicknameComponent editUserNicknameComponent = this;

  private DaggerEditUserNicknameComponent(
      EditUserNicknameModule editUserNicknameModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.editUserNicknameModule = editUserNicknameModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private EditUserNicknamePresenter editUserNicknamePresenter() {
    // A null repository from the app component throws here, before the presenter is created.
    return injectEditUserNicknamePresenter(
        EditUserNicknamePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(EditUserNicknameActivity activity) {
    injectEditUserNicknameActivity(activity);
  }

  private EditUserNicknamePresenter injectEditUserNicknamePresenter(
      EditUserNicknamePresenter instance) {
    // The root view is set after construction, so until this call the presenter has no view to
    // report to.
    BasePresenter_MembersInjector.injectMRootView(
        instance, EditUserNicknameModule_ProvideEditUserNicknameViewFactory.provideEditUserNicknameView(editUserNicknameModule));
    return instance;
  }

  private EditUserNicknameActivity injectEditUserNicknameActivity(
      EditUserNicknameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, editUserNicknamePresenter());
    return instance;
  }

  public static final class Builder {
    private EditUserNicknameModule editUserNicknameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editUserNicknameModule(EditUserNicknameModule editUserNicknameModule) {
      this.editUserNicknameModule = Preconditions.checkNotNull(editUserNicknameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditUserNicknameComponent build() {
      // build() throws if either setter was skipped, and the setters already refuse null.
      Preconditions.checkBuilderRequirement(editUserNicknameModule, EditUserNicknameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserNicknameComponent(editUserNicknameModule, appComponent);
    }
  }
}
