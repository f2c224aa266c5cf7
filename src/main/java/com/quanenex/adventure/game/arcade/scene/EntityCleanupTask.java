/*
 * Given a scene entity, calls R() and ad() on each child returned by i(index) for indexes below
 * Q(). It then runs a fixed series of calls on the entity itself and requests garbage collection,
 * swallowing every exception.
 */
package com.quanenex.adventure.game.arcade.scene;

class EntityCleanupTask implements Runnable {
	final GameManager owner;
	final org.andengine.c.c.e entity;

	EntityCleanupTask(GameManager owner,
			org.andengine.c.c.e entity) {
		this.owner = owner;
		this.entity = entity;
	}

	@Override
	public void run() {
		try {
			for (int i = 0; i < this.entity.Q(); ++i) {
				// A child that throws is skipped without ending the loop; the outer catch covers a
				// failing Q().
				try {
					org.andengine.c.c_2 child = this.entity.i(i);
					child.R();
					child.ad();
				} catch (Exception ignored) {
				}
			}
		} catch (Exception ignored) {
		}
		try {
			this.entity.r();
			this.entity.q();
			this.entity.W();
			this.entity.U();
			this.entity.S();
			this.entity.R();
			this.entity.s();
			this.entity.ad();
			System.gc();
		} catch (Exception ignored) {
		}
	}
}
