/*
 * Supplies the MyContract.View that MyModule provides, as a Dagger Factory. Both get and the
 * static provideMyView call module.provideMyView, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.dorsavex.erp.module.main.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {

  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return provideMyView(module);
  }

  public static MyModule_ProvideMyViewFactory create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }

  public static MyContract.View provideMyView(MyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyView());
  }
}
