/*
 * Dagger module that supplies the web page screen, passed in at construction, as the
 * H5Contract.View binding.
 */
package com.dorsavex.erp.module.h5;

import dagger.Module;
import dagger.Provides;

@Module
public class H5Module {

    private H5Contract.View view;

    /**
     * 把界面交给 Dagger, 作为 presenter 的 view
     */
    public H5Module(H5Contract.View view) {
        this.view = view;
    }

    @Provides
    H5Contract.View provideH5View() {
        return this.view;
    }
}
