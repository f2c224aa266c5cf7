package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.enemy.Enemy;

import java.io.Serializable;

/**
 * Serializable pair of a name and a Enemy; the empty constructor leaves both null.
 */
public class PlayerRecord implements Serializable{
	
	String name;
	Enemy data;

	public PlayerRecord()
	{
		
	}
	
	public PlayerRecord(String name,Enemy result) {
		this.name = name;
		this.data = result;
	}

	public Enemy getData() {
		
		return data;
	}

}
