/*
 * Runs once the timer ends and either bounces the player or re-arms the trigger. The same object
 * is passed as both trigger and spring.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.obstacle.Spring;

class SpringTriggerCallback implements org.andengine.b.b.b.a_2
{
	final SpringTrigger trigger;
	final Spring spring;
	
	SpringTriggerCallback(SpringTrigger trigger, Spring spring)
	{
		this.trigger = trigger;
		this.spring = spring;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) 
	{	
		// Example: spring H() 300 and player H() 340 differ by 40 < 50 and pass, while 355 fails.
		// The player's I() must also exceed the spring's I() plus L().
		if(trigger.level.player.a(spring)
				&& trigger.level.player.I() > spring.I()+spring.L()
				&& Math.abs(trigger.level.player.H()- spring.H()) < 50)		
		{
			trigger.bouncing = true;
			trigger.bounce(trigger.level.player);				
		}
		
		else
		{
			// Clearing the flag lets SpringTrigger.onUpdate schedule a new check.
			trigger.bouncing = false;
		}
	}	
}
