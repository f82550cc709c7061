/*
 * Dagger module binding ReceivingCodeBoardVoiceContract.View to the object passed to its
 * constructor.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingCodeBoardVoiceModule {

    private ReceivingCodeBoardVoiceContract.View view;

    public ReceivingCodeBoardVoiceModule(ReceivingCodeBoardVoiceContract.View view) {
        this.view = view;
    }

    @Provides
    ReceivingCodeBoardVoiceContract.View provideReceivingCodeBoardVoiceView() {
        return this.view;
    }

}
