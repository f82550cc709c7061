package com.dorsavex.erp.module.main.my.binddevice;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the activity so Dagger can hand it to the presenter as its view, and provides the merchant list adapter.
 */
@Module
public class MyMerchantModule {

    private MyMerchantContract.View view;

    public MyMerchantModule(MyMerchantContract.View view) {
        this.view = view;
    }

    @Provides
    MyMerchantContract.View provideMyMerchantView() {
        return this.view;
    }

    @Provides
    MyMerchantAdapter provideMyMerchantAdapter() {
        return new MyMerchantAdapter();
    }

}
