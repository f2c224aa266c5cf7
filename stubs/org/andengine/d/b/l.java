// Stand-in for the engine's TMX tile (TMXTile): only named by the tile-properties listener; tiles are not read.
package org.andengine.d.b;

public class l {
}
