/*
 * Timer callback attached on each f() event of a StoreItemButton; when it fires, it clears
 * canTouch, which every button in the scene shares.
 */
package com.quanenex.adventure.game.arcade.level;

class StoreItemPressCallback implements org.andengine.b.b.b.a_2 {
	final StoreItemButton item;
	StoreItemPressCallback(StoreItemButton item) {
		this.item = item;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		item.store.canTouch = false;
	}
}
