/*
 * Injects MyFragment using AppComponent bindings and the view held by MyModule.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.di.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
