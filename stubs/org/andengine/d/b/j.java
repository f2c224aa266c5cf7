// Stand-in for the engine's TMX property list (TMXProperties), in file order.
package org.andengine.d.b;

import java.util.ArrayList;

public class j<T> extends ArrayList<T> {
}
