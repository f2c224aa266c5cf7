package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.enemy.BaseEnemy2;

import java.io.Serializable;

/**
 * Serializable pair of a name and a BaseEnemy2; the empty constructor leaves both null.
 */
public class PlayerRecord implements Serializable{
	
	String name;
	BaseEnemy2 data;

	public PlayerRecord()
	{
		
	}
	
	public PlayerRecord(String name,BaseEnemy2 result) {
		this.name = name;
		this.data = result;
	}

	public BaseEnemy2 getData() {
		
		return data;
	}

}
