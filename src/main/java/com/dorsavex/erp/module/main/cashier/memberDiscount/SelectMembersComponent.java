/*
 * Injects the member selection activity with AppComponent bindings plus SelectMembersModule's view
 * and adapter.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SelectMembersModule.class)
public interface SelectMembersComponent {

    void inject(SelectMembersActivity activity);

}
