/*
 * Connects a MessageActivity to its presenter. The builder collects a MessageModule and an
 * AppComponent, and build checks that both were supplied. Each inject call then creates a new
 * MessagePresenter from the app's repository, gives it the view held by the module, and stores it
 * in the activity. Nothing is cached, so repeated inject calls produce separate presenters.
 */
package com.dorsavex.erp.module.main.store.message;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class DaggerMessageComponent implements MessageComponent {
    private final AppComponent appComponent;

    private final MessageModule messageModule;

    private final DaggerMessageComponent messageComponent;

    private DaggerMessageComponent(MessageModule messageModuleParam, AppComponent appComponentParam) {
        this.messageComponent = this;
        this.appComponent = appComponentParam;
        this.messageModule = messageModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MessagePresenter messagePresenter() {
        // The repository comes from the parent AppComponent. checkNotNullFromComponent throws if
        // it returns null, so a missing repository fails here instead of later inside the
        // presenter.
        return injectMessagePresenter(MessagePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.repository())));
    }

    @Override
    public void inject(MessageActivity activity) {
        injectMessageActivity(activity);
    }

    private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
        // The root view is set after construction, so the presenter's constructor cannot use it.
        // The view is the object passed to MessageModule's constructor, which is normally the
        // activity itself.
        BasePresenter_MembersInjector.injectMRootView(instance, MessageModule_ProvideMessageViewFactory.provideMessageView(this.messageModule));
        return instance;
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
        // The presenter is fully wired with both repository and view before the activity receives
        // it.
        BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenter());
        return instance;
    }

    public static final class Builder {
        private MessageModule messageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder messageModule(MessageModule messageModuleParam) {
            // Null is rejected here with NullPointerException, so build only has to check whether
            // each setter was called.
            this.messageModule = Preconditions.checkNotNull(messageModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public MessageComponent build() {
            // If either setter was never called, build throws IllegalStateException before any
            // component exists.
            Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMessageComponent(messageModule, appComponent);
        }
    }
}
