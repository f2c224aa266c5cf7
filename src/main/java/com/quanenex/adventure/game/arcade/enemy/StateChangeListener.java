package com.quanenex.adventure.game.arcade.enemy;

/**
 * Only the single-argument a(sender) callback acts, telling the owner it is defeated. Index changes
 * are ignored.
 */
class StateChangeListener implements org.andengine.c.e.b_2 {
	final BaseEnemy owner;

	StateChangeListener(BaseEnemy owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.c.e.a_2 pSender, int pIndex) {}

	@Override
	public void a(org.andengine.c.e.a_2 pSender, int pOldIndex, int pNewIndex) {}

	@Override
	public void b(org.andengine.c.e.a_2 pSender, int pOldIndex,
			int pNewIndex) {}

	@Override
	public void a(org.andengine.c.e.a_2 arg0) {
		this.owner.onDefeated();
	}

}
