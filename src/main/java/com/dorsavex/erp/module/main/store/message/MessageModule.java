/*
 * Holds the view passed at construction and supplies it as MessageContract.View, so the presenter
 * receives the same object that built the module.
 */
package com.dorsavex.erp.module.main.store.message;

import dagger.Module;
import dagger.Provides;

@Module
class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @Provides
    MessageContract.View provideMessageView() {
        return view;
    }

}
