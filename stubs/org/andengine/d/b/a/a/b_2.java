// Stand-in for the engine's TMX load exception (TMXLoadException): the map asset could not be read.
package org.andengine.d.b.a.a;

public class b_2 extends RuntimeException {
    public b_2(Throwable pCause) {
        super(pCause);
    }
}
