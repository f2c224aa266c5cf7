// Stand-in for the engine's TMX tile property (TMXTileProperty): only named by the tile-properties listener.
package org.andengine.d.b;

public class m {
}
