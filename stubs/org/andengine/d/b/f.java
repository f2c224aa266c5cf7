// Stand-in for the engine's TMX object group (TMXObjectGroup): a named group of objects in file order.
package org.andengine.d.b;

import org.w3c.dom.Element;

import java.util.ArrayList;

public class f {
    private final String name;
    private final ArrayList<e> objects = new ArrayList<e>();

    f(Element pGroup) {
        name = pGroup.getAttribute("name");
        for (Element object : c_2.children(pGroup, "object")) objects.add(new e(object));
    }

    /** getName */
    public String a() {
        return name;
    }

    /** getTMXObjects */
    public ArrayList<e> b() {
        return objects;
    }
}
