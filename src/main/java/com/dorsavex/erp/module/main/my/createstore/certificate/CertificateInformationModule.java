package com.dorsavex.erp.module.main.my.createstore.certificate;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificateInformationModule {

    private CertificateInformationContract.View view;

    /**
     * Holds the fragment so Dagger can hand it to the presenter as its view.
     */
    public CertificateInformationModule(CertificateInformationContract.View view) {
        this.view = view;
    }

    @Provides
    CertificateInformationContract.View provideCertificateInformationView() {
        return this.view;
    }

}
