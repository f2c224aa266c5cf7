/*
 * Keeps a name and an Enemy together in one Serializable object; getData is the only public
 * accessor, and it returns the Enemy as stored.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.enemy.Enemy;

import java.io.Serializable;

/**
 * Serializable pair of a name and an Enemy; the empty constructor leaves both null.
 */
public class EnemyUserData implements Serializable{
	
	String name;
	Enemy data;

	public EnemyUserData()
	{
		
	}
	
	public EnemyUserData(String name,Enemy result) {
		this.name = name;
		this.data = result;
	}

	public Enemy getData() {
		
		return data;
	}

}
