/*
 * Supplies the nickname screen's view from an EditUserNicknameModule. Both get() and the static
 * provideEditUserNicknameView call the module's method, and the component uses the static form to
 * set the presenter's root view.
 */
package com.dorsavex.erp.module.main.my.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserNicknameModule_ProvideEditUserNicknameViewFactory implements Factory<EditUserNicknameContract.View> {
  private final EditUserNicknameModule module;

  public EditUserNicknameModule_ProvideEditUserNicknameViewFactory(
      EditUserNicknameModule module) {
    this.module = module;
  }

  @Override
  public EditUserNicknameContract.View get() {
    return provideEditUserNicknameView(module);
  }

  public static EditUserNicknameModule_ProvideEditUserNicknameViewFactory create(
      EditUserNicknameModule module) {
    return new EditUserNicknameModule_ProvideEditUserNicknameViewFactory(module);
  }

  public static EditUserNicknameContract.View provideEditUserNicknameView(
      EditUserNicknameModule instance) {
    // A null result from the module throws here rather than leaving the presenter without a view.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserNicknameView());
  }
}
