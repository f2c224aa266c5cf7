// Stand-in for the Tapjoy SDK's HTTP request: a URL and its parameters.
package com.tapjoy;

import java.util.Map;

class HttpRequest {
    final String url;
    final Map<String, String> params;

    HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }
}
