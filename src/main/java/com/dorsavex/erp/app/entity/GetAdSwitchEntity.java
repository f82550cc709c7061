/*
 * Holds one flag read through isOpenAd. With no setter or constructor, it stays false unless
 * filled by reflection.
 */
package com.dorsavex.erp.app.entity;

public class GetAdSwitchEntity {

    private boolean isOpenAd;

    public boolean isOpenAd() {
        return isOpenAd;
    }

}
