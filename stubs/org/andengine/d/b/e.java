// Stand-in for the engine's TMX object (TMXObject): a rectangle in map pixels, y down, with its properties.
package org.andengine.d.b;

import org.w3c.dom.Element;

public class e {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final j<h> properties = new j<h>();

    e(Element pObject) {
        x = c_2.number(pObject, "x");
        y = c_2.number(pObject, "y");
        width = c_2.number(pObject, "width");
        height = c_2.number(pObject, "height");
        for (Element list : c_2.children(pObject, "properties")) {
            // Only each property's value is kept here, while AndEngine's TMX properties also hold
            // the property's name.
            for (Element property : c_2.children(list, "property")) properties.add(new h(property.getAttribute("value")));
        }
    }

    /** getX */
    public int a() {
        return x;
    }

    /** getY */
    public int b() {
        return y;
    }

    /** getWidth */
    public int c() {
        return width;
    }

    /** getHeight */
    public int d() {
        return height;
    }

    /** getTMXObjectProperties */
    public j<h> e() {
        return properties;
    }
}
