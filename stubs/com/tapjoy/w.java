// Stand-in for Tapjoy's connect listener (TJConnectListener).
package com.tapjoy;

public interface w {
    /** onConnectSuccess */
    void a();

    /** onConnectFailure */
    void b();
}
