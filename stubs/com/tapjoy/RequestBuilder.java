// Stand-in for the Tapjoy SDK's request builder.
package com.tapjoy;

import java.util.Map;

class RequestBuilder {
    HttpRequest build(String url, Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}
