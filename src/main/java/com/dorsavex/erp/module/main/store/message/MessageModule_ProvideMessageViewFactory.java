/*
 * Supplies the module's view for injection. Both get and the static provideMessageView delegate to
 * MessageModule.provideMessageView.
 */
package com.dorsavex.erp.module.main.store.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideMessageView(module);
  }

  public static MessageModule_ProvideMessageViewFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  public static MessageContract.View provideMessageView(MessageModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, for
    // example when a MessageModule was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageView());
  }
}
