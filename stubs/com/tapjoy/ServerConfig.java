// Stand-in for the Tapjoy SDK's server settings: the service is on this machine (`host`).
package com.tapjoy;

import java.util.HashMap;
import java.util.Map;

public class ServerConfig {
    /** Setting: the host that serves the ad service; this machine. */
    public static String host = "localhost";

    static String getRedirectDomain() {
        return host;
    }

    static String getHostUrl() {
        return "http://" + host + "/";
    }

    static String getServiceUrl() {
        return getHostUrl();
    }

    static Map<String, String> getBaseParams() {
        return new HashMap<>();
    }
}
