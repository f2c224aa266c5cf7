// Stand-in for the engine's TMX tile-properties listener (ITMXTilePropertiesListener); the stand-in reader reads no tiles, so never calls it.
package org.andengine.d.b;

public interface d {
    void a(o pMap, a_2 pLayer, l pTile, j<m> pProperties);
}
