// Stand-in for the engine's TMX object property (TMXObjectProperty).
package org.andengine.d.b;

public class h {
    private final String value;

    h(String pValue) {
        value = pValue;
    }

    /** the property's value */
    public String a() {
        return value;
    }
}
