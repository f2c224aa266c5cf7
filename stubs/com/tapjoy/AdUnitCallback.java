// Stand-in for the Tapjoy SDK's ad unit callback type that AdUnitBridge implements (no methods).
package com.tapjoy;

interface AdUnitCallback {
}
