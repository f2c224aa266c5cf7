/*
 * Modifier listener whose untyped a and b each cast the item and call the other letter's typed
 * overload. Only the typed b does any work: it moves skyIntro to (-1000, -1000) and passes 0 to g.
 */
package com.quanenex.adventure.game.arcade.level;

class SkyResetListener implements org.andengine.c.a.i 
{
	final LevelScene level;
	
	SkyResetListener(LevelScene level)
	{
		this.level = level;
	}

	@Override
	public void a(org.andengine.g.g.g pEntityModifier, Object pItem) 
	{	
		// Overload resolution picks the typed b here, so this path performs the skyIntro
		// reset.
		this.b(pEntityModifier, (org.andengine.c.c_2)pItem);		
	}

	@Override
	public void b(org.andengine.g.g.g pEntityModifier, Object pItem) 
	{		
		// This routes to the typed a, whose body is empty, so this callback does nothing.
		this.a(pEntityModifier, (org.andengine.c.c_2)pItem);		
	}
	
	public void a(final org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pEntity) 
	{	
	}

	public void b(final org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pEntity) 
	{		
		// Both steps happen together on each call of the typed b.
		level.skyIntro.b(-1000, -1000);
		level.skyIntro.g(0);
	}
}
