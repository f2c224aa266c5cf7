// Stand-in for the engine's TMX tiled map (TMXTiledMap): an entity holding the map's size and its object groups in file order.
package org.andengine.d.b;

import org.w3c.dom.Element;

import java.util.ArrayList;

public class o extends org.andengine.c.a_2 {
    private final int columns;
    private final int rows;
    private final int tileWidth;
    private final int tileHeight;
    private final ArrayList<f> groups = new ArrayList<f>();

    o(Element pMap) {
        columns = c_2.number(pMap, "width");
        rows = c_2.number(pMap, "height");
        tileWidth = c_2.number(pMap, "tilewidth");
        tileHeight = c_2.number(pMap, "tileheight");
        for (Element group : c_2.children(pMap, "objectgroup")) groups.add(new f(group));
    }

    /** Called once with (0, 0) after loading; the map draws nothing here, so it changes nothing. */
    public void d(float pX, float pY) {
    }

    /** getTileColumns */
    public int b() {
        return columns;
    }

    /** getTileRows */
    public int c() {
        return rows;
    }

    /** getTileWidth */
    public int d() {
        return tileWidth;
    }

    /** getTileHeight */
    public int f() {
        return tileHeight;
    }

    /** getTMXObjectGroups */
    public ArrayList<f> i() {
        return groups;
    }
}
