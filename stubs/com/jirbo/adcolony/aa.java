// Stand-in for AdColony's ad availability listener.
package com.jirbo.adcolony;

public interface aa {
    /** onAdColonyAdAvailabilityChange */
    void a(boolean available, String zoneId);
}
