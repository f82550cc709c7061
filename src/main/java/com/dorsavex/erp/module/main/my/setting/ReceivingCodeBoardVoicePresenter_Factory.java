/*
 * Dagger factory that creates a ReceivingCodeBoardVoicePresenter from a repository and then
 * injects its root view through BasePresenter's members injector. Each get builds a new presenter
 * and reads both providers again.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingCodeBoardVoicePresenter_Factory implements Factory<ReceivingCodeBoardVoicePresenter> {
    private final Provider<IRepository> repositoryProvider;

    private final Provider<ReceivingCodeBoardVoiceContract.View> mRootViewProvider;

    public ReceivingCodeBoardVoicePresenter_Factory(Provider<IRepository> repositoryProvider, Provider<ReceivingCodeBoardVoiceContract.View> mRootViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mRootViewProvider = mRootViewProvider;
    }

    @Override
    public ReceivingCodeBoardVoicePresenter get() {
        ReceivingCodeBoardVoicePresenter instance = newInstance(repositoryProvider.get());
        // Field injection follows construction, so the presenter's constructor cannot use the root
        // view.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
        return instance;
    }

    public static ReceivingCodeBoardVoicePresenter_Factory create(Provider<IRepository> repositoryProvider, Provider<ReceivingCodeBoardVoiceContract.View> mRootViewProvider) {
        return new ReceivingCodeBoardVoicePresenter_Factory(repositoryProvider, mRootViewProvider);
    }

    /**
     * Creates the presenter with only the repository; the root view stays unset unless the caller
     * injects it.
     */
    public static ReceivingCodeBoardVoicePresenter newInstance(IRepository repository) {
        return new ReceivingCodeBoardVoicePresenter(repository);
    }
}
