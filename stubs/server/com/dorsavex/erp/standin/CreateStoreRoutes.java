package com.dorsavex.erp.standin;

/**
 * Stand-in server paths of the merchant onboarding (issue 7).
 */
class CreateStoreRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
    }
}
