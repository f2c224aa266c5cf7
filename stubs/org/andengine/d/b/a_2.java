// Stand-in for the engine's TMX tile layer (TMXLayer): only named by the tile-properties listener; layers are not read.
package org.andengine.d.b;

public class a_2 {
}
