// Stand-in for the engine's modifier interface (IModifier): the type listeners receive.
package org.andengine.g.g;

public interface g<T> {
}
