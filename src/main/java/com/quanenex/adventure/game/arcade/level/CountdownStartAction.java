/*
 * Timer callback that gives each countdown bar an m built from 1f and a pair of I() values.
 */
package com.quanenex.adventure.game.arcade.level;

class CountdownStartAction implements org.andengine.b.b.b.a_2
{
	final CountdownScene countdown;
	
	CountdownStartAction(CountdownScene countdown)
	{
		this.countdown = countdown;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) 
	{		
	   countdown.topBar.a(new org.andengine.c.a.m(1f, countdown.topBar.I(), countdown.topBar.I()+countdown.topBar.L()));
	   // The end value is I() minus L() here but I() plus L() for the top bar; only this bar's m
	   // receives the LevelEventListener.
	   countdown.bottomBar.a(new org.andengine.c.a.m(1f, countdown.bottomBar.I(), countdown.bottomBar.I()-countdown.bottomBar.L(), new LevelEventListener(this)));		
	}	
}
