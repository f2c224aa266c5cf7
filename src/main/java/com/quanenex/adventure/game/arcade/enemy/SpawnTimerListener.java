/*
 * Timer callback that, when fired, registers on its DelayedSpawner a j wrapping a u of three
 * modifiers. The first is an m from spawner.I() to 600 over 1.3 that carries a
 * RotationResetHandler for this listener. The second is an m from 600 back to spawner.I() over
 * 1.3, and the third is c_2(1f).
 */
package com.quanenex.adventure.game.arcade.enemy;

// starts the looping up-and-down movement of the spawner
class SpawnTimerListener implements org.andengine.b.b.b.a_2 {
    final DelayedSpawner spawner;
    SpawnTimerListener(DelayedSpawner pDelayedSpawner) {spawner = pDelayedSpawner;}
    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        spawner.a(new org.andengine.c.a.j(
                        new org.andengine.c.a.u(
                                new org.andengine.c.a.m(1.3f, spawner.I(), 600, new RotationResetHandler(this)),
                                new org.andengine.c.a.m(1.3f, 600, spawner.I()),
                                new org.andengine.c.a.c_2(1f)
                        )
                ));
    }
}
