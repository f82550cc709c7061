package com.dorsavex.erp.standin;

/**
 * Stand-in server paths of the collection records, pre-authorisation, reprint (issue 11).
 */
class CollectionRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
    }
}
