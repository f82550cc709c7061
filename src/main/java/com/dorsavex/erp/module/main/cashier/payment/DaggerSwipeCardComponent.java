/*
 * Injects SwipeCardActivity with a SwipeCardPresenter built on the AppComponent's repository,
 * whose root view is the one SwipeCardModule provides. The component holds only the module and the
 * AppComponent, both set through Builder, and every call to inject produces a separate presenter.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSwipeCardComponent implements SwipeCardComponent {
  private final DaggerSwipeCardComponent swipeCardComponent = this;

  /**
   * Builds the presenter and then sets its members. A null repository from AppComponent fails
   * here.
   */
  private SwipeCardPresenter swipeCardPresenter() {
    return injectSwipeCardPresenter(
        SwipeCardPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private final AppComponent appComponent;

  private final SwipeCardModule swipeCardModule;

  private DaggerSwipeCardComponent(SwipeCardModule swipeCardModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.swipeCardModule = swipeCardModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SwipeCardActivity activity) {
    injectSwipeCardActivity(activity);
  }

  private SwipeCardPresenter injectSwipeCardPresenter(SwipeCardPresenter instance) {
    // The view is taken from the module kept by this component.
    BasePresenter_MembersInjector.injectMRootView(instance, SwipeCardModule_ProvideSwipeCardViewFactory.provideSwipeCardView(swipeCardModule));
    return instance;
  }

  private SwipeCardActivity injectSwipeCardActivity(SwipeCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, swipeCardPresenter());
    return instance;
  }

  public static final class Builder {
    private SwipeCardModule swipeCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder swipeCardModule(SwipeCardModule swipeCardModule) {
      this.swipeCardModule = Preconditions.checkNotNull(swipeCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Setters already reject null; build also requires that each setter was called at least once.
     */
    public SwipeCardComponent build() {
      Preconditions.checkBuilderRequirement(swipeCardModule, SwipeCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSwipeCardComponent(swipeCardModule, appComponent);
    }
  }
}
