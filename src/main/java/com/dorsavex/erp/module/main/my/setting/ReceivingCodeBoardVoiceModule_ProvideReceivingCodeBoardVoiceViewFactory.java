/*
 * Dagger factory that supplies the receiving code board voice view from
 * ReceivingCodeBoardVoiceModule. Both get and the static provider method call the module's
 * provideReceivingCodeBoardVoiceView and reject a null result with an exception.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingCodeBoardVoiceModule_ProvideReceivingCodeBoardVoiceViewFactory implements Factory<ReceivingCodeBoardVoiceContract.View> {
    private final ReceivingCodeBoardVoiceModule module;

    public ReceivingCodeBoardVoiceModule_ProvideReceivingCodeBoardVoiceViewFactory(ReceivingCodeBoardVoiceModule module) {
        this.module = module;
    }

    @Override
    public ReceivingCodeBoardVoiceContract.View get() {
        return provideReceivingCodeBoardVoiceView(module);
    }

    public static ReceivingCodeBoardVoiceModule_ProvideReceivingCodeBoardVoiceViewFactory create(ReceivingCodeBoardVoiceModule module) {
        return new ReceivingCodeBoardVoiceModule_ProvideReceivingCodeBoardVoiceViewFactory(module);
    }

    public static ReceivingCodeBoardVoiceContract.View provideReceivingCodeBoardVoiceView(ReceivingCodeBoardVoiceModule instance) {
        // No instance is cached, so every get asks the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideReceivingCodeBoardVoiceView());
    }
}
