// Stand-in for the engine's HorizontalAlign.
package org.andengine.g.a.a;

public enum a_2 {
    LEFT, CENTER
}
