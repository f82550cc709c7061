/*
 * Dagger factory that returns the view held by an AccountSecurityModule on each get, through the
 * static provideAccountSecurityView.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSecurityModule_ProvideAccountSecurityViewFactory implements Factory<AccountSecurityContract.View> {
  private final AccountSecurityModule module;

  public AccountSecurityModule_ProvideAccountSecurityViewFactory(AccountSecurityModule module) {
    this.module = module;
  }

  @Override
  public AccountSecurityContract.View get() {
    return provideAccountSecurityView(module);
  }

  public static AccountSecurityModule_ProvideAccountSecurityViewFactory create(AccountSecurityModule module) {
    return new AccountSecurityModule_ProvideAccountSecurityViewFactory(module);
  }

  public static AccountSecurityContract.View provideAccountSecurityView(AccountSecurityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // module built with a null view fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSecurityView());
  }
}
