// Stand-in for the Tapjoy SDK's log sink that AdUnitLogger writes to.
package com.tapjoy;

interface Logger {
    void flush();

    void log(String message);
}
