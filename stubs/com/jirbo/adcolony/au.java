// Stand-in for AdColony's reward report.
package com.jirbo.adcolony;

public class au {
    boolean success;

    /** success */
    public boolean a() {
        return success;
    }
}
