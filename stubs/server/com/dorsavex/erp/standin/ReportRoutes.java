package com.dorsavex.erp.standin;

/**
 * Stand-in server paths of the reports, shifts, mini-program orders, credit cards, messages (issue 13).
 */
class ReportRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
    }
}
