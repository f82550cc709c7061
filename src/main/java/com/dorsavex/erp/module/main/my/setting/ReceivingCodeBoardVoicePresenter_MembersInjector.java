/*
 * Dagger members injector that sets the root view on an existing ReceivingCodeBoardVoicePresenter.
 * It delegates to BasePresenter's injector with a view taken from the provider.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingCodeBoardVoicePresenter_MembersInjector implements MembersInjector<ReceivingCodeBoardVoicePresenter> {
    private final Provider<ReceivingCodeBoardVoiceContract.View> mRootViewProvider;

    public ReceivingCodeBoardVoicePresenter_MembersInjector(Provider<ReceivingCodeBoardVoiceContract.View> mRootViewProvider) {
        this.mRootViewProvider = mRootViewProvider;
    }

    public static MembersInjector<ReceivingCodeBoardVoicePresenter> create(Provider<ReceivingCodeBoardVoiceContract.View> mRootViewProvider) {
        return new ReceivingCodeBoardVoicePresenter_MembersInjector(mRootViewProvider);
    }

    @Override
    public void injectMembers(ReceivingCodeBoardVoicePresenter instance) {
        // The provider is read on each call, so every injection gets the view the provider yields
        // at that moment.
        BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());

    }
}
