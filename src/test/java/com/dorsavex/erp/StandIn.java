package com.dorsavex.erp;

import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.rules.ExternalResource;

/** Test rule: starts the stand-in server and points the app's base URLs at it. */
public class StandIn extends ExternalResource {
    public final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Throwable {
        String url = server.start();
        AppConfig.BASE_API_URL = url;
        AppConfig.BASE_API_URL_PAYMENT = url;
        AppConfig.UNION_PAY = url + "pay/gateway";
    }

    @Override
    protected void after() {
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
        }
    }
}
