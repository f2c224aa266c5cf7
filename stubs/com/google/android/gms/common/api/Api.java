// Stand-in for a Google Play services API or scope token that GoogleApiClient.Builder is given.
package com.google.android.gms.common.api;

public final class Api {
}
