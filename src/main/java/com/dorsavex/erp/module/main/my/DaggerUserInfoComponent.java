/*
 * Wires a UserInfoActivity to a new UserInfoPresenter. The Builder takes a UserInfoModule and an
 * AppComponent, rejecting null at once and checking in build that both were given. inject builds
 * the presenter from the app component's repository, sets its root view from the module, and hands
 * the finished presenter to the activity. Every inject call creates a separate presenter instance.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerUserInfoComponent implements UserInfoComponent {
    private final AppComponent appComponent;

    private final UserInfoModule userInfoModule;

    private final DaggerUserInfoComponent userInfoComponent = this;

    private DaggerUserInfoComponent(UserInfoModule userInfoModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.userInfoModule = userInfoModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserInfoActivity activity) {
        injectUserInfoActivity(activity);
    }

    private UserInfoPresenter getUserInfoPresenter() {
        // A null repository from the app component fails here with an exception instead of
        // reaching the presenter.
        return injectUserInfoPresenter(UserInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private UserInfoPresenter injectUserInfoPresenter(UserInfoPresenter instance) {
        // The root view comes from the module, so it must be set before the presenter is used by
        // the activity.
        BasePresenter_MembersInjector.injectMRootView(instance, UserInfoModule_ProvideUserInfoViewFactory.provideUserInfoView(userInfoModule));
        return instance;
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
        // The presenter is fully prepared, with its root view set, before the activity receives
        // it.
        BaseActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
        return instance;
    }

    public static final class Builder {
        private UserInfoModule userInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder userInfoModule(UserInfoModule userInfoModuleParam) {
            // checkNotNull throws a NullPointerException at the setter, so a null module is caught
            // where it is passed.
            this.userInfoModule = Preconditions.checkNotNull(userInfoModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public UserInfoComponent build() {
            // Missing either dependency makes build throw an IllegalStateException naming that
            // class.
            Preconditions.checkBuilderRequirement(userInfoModule, UserInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserInfoComponent(userInfoModule, appComponent);
        }
    }
}
