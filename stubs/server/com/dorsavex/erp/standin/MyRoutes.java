package com.dorsavex.erp.standin;

/**
 * Stand-in server paths of the my tab: profile, stores, devices and settings (issue 6).
 */
class MyRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
    }
}
