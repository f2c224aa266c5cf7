// Stand-in for the Tapjoy SDK's ad unit host type that AdUnitBridge is given.
package com.tapjoy;

interface AdUnitHost {
}
