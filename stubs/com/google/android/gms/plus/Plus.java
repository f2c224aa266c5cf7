// Stand-in for Google+: the API and scope tokens given to GoogleApiClient.Builder.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;

public final class Plus {
    /** API */
    public static final Api b = new Api();
    /** SCOPE_PLUS_LOGIN */
    public static final Api c = new Api();
}
