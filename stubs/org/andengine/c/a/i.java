// Stand-in for the engine's IEntityModifierListener. a = finished, b = started. The engine calls
// the raw forms; they forward to the typed forms, so a listener may implement either or both.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.g.g.g;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface i {
    /** onModifierFinished */
    default void a(g pModifier, Object pItem) {
        a((g<c_2>) pModifier, (c_2) pItem);
    }

    /** onModifierStarted */
    default void b(g pModifier, Object pItem) {
        b((g<c_2>) pModifier, (c_2) pItem);
    }

    // Empty defaults here, while AndEngine's listener must implement both methods.
    default void a(g<c_2> pModifier, c_2 pItem) {
    }

    default void b(g<c_2> pModifier, c_2 pItem) {
    }
}
