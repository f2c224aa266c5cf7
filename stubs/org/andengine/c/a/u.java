// Stand-in for the engine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class u extends f {
    private final f[] modifiers;
    private int index;

    /**
     * An empty list just finishes here, while AndEngine's SequenceEntityModifier throws
     * IllegalArgumentException for it.
     */
    public u(f... pModifiers) {
        super(0, null, null);
        modifiers = pModifiers;
    }

    @Override
    protected float c(float pSeconds, c_2 pItem) {
        float used = 0;
        while (index < modifiers.length) {
            f current = modifiers[index];
            used += current.a(pSeconds - used, pItem);
            if (!current.e()) break;
            index++;
        }
        return used;
    }

    @Override
    protected boolean d() {
        return index >= modifiers.length;
    }

    @Override
    public void h() {
        super.h();
        index = 0;
        for (f modifier : modifiers) modifier.h();
    }
}
