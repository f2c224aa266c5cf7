/*
 * Scene kinds returned by BaseScene.getSceneType and tracked by SceneManager.
 */
package com.quanenex.adventure.game.arcade.scene;

public enum SceneType {
	SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING, SCENE_LEVELSELECT
}
