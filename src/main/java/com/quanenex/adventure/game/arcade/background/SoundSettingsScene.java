/*
 * Builds a settings scene on a background entity sized to the camera. The tracks, the two knobs
 * (SoundEffectsSlider and MusicSlider), a BackButton and the MFX and SFX labels are all attached
 * to that entity. Knob x positions come from the sound_music and sound_effects values in the
 * "sound" SharedPreferences, each mapped onto a 400-unit span centred on centerX. The constructor
 * sets centerX first, then calls attachControls, then restoreFrom. restoreFrom is public; it
 * re-reads the stored values, replaces returnScene and adds the labels.
 */
package com.quanenex.adventure.game.arcade.background;

import android.content.SharedPreferences;

import com.quanenex.adventure.game.arcade.scene.GameManager;

public class SoundSettingsScene extends org.andengine.c.c.e {

	
	private org.andengine.c.b.b_2 background;
	private float centerX;
	private org.andengine.c.e.d musicSlider;
	private org.andengine.c.e.d effectsSlider;
	private org.andengine.c.f.b_2 musicLabel;
	private org.andengine.c.f.b_2 effectsLabel;
	
	private String valueText = "0"; 
	/**
	 * Also serves as a vertical base: the tracks sit at sliderWidth+115 and sliderWidth+280, and
	 * the back button at sliderWidth-130.
	 */
	private float sliderWidth = 400;
	
	/**
	 * Field initializers run before the constructor sets centerX, so these start at -200 and 200
	 * until attachControls recomputes them.
	 */
	int minX = (int) (centerX - 200);
	int maxX = (int) (centerX + 200);
	
	org.andengine.c.c.b.a_2 returnScene;
	
	SharedPreferences prefs;
	
	public SoundSettingsScene(org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.c.c.e pReturnScene, org.andengine.c.c.b.a_2 pReturnScenePassed) {
		
		a(false);
		
		returnScene = pReturnScenePassed;
		
		// Mode 0 is Context.MODE_PRIVATE. This one preferences file supplies both slider
		// positions.
		prefs = GameManager.getInstance().activity.getSharedPreferences("sound", 0);
		
		
		b(true);
		
		final float cameraWidth = GameManager.getInstance().cameraWidth;
		final float cameraHeight = GameManager.getInstance().cameraHeight;
		// Must be set before attachControls and restoreFrom, because both position everything from
		// centerX.
		centerX = cameraWidth/2;
		background = new org.andengine.c.b.b_2(0, 0, cameraWidth, cameraHeight, pVertexBufferObjectManager);
		background.a(org.andengine.g.a.c.a_2.b);
		background.k(0.5f);
		c(background);
		
		org.andengine.c.e.h effectsTrack = new org.andengine.c.e.h(centerX, sliderWidth + 280, GameManager.getInstance().sliderTrackRegion, pVertexBufferObjectManager);
		org.andengine.c.e.h musicTrack = new org.andengine.c.e.h(centerX, sliderWidth + 115, GameManager.getInstance().sliderTrackRegion, pVertexBufferObjectManager);
		
		background.c(effectsTrack);
		background.c(musicTrack);
		
		attachControls(GameManager.getInstance(), pReturnScene);
		
		restoreFrom(pReturnScene, GameManager.getInstance().camera, pReturnScenePassed);
	}
	

	
	private void attachControls(final GameManager pGameManagerContext, final org.andengine.c.c.e pReturnScene) {
		final BackButton buttonBack = new BackButton(this, centerX, sliderWidth - 130, pGameManagerContext.backButtonRegion, pGameManagerContext.vertexBufferObjectManager, pGameManagerContext, pReturnScene);
		
		minX = (int) (centerX - 200);
		maxX = (int) (centerX + 200);
		
		// Example: cameraWidth 800 gives centerX 400, and a stored value of 0.5 puts the knob at
		// 400 - 200 + 200 = 400. Stored values 0 and 1 map to 200 and 600, the minX and maxX ends.
		effectsSlider = new SoundEffectsSlider(this, centerX - 200 + prefs.getFloat("sound_effects", 1.0f) * 400, (280 + sliderWidth), GameManager.getInstance().sliderKnobRegion, GameManager.getInstance().vertexBufferObjectManager);
		musicSlider = new MusicSlider(this, centerX - 200 + prefs.getFloat("sound_music", 1.0f) * 400, (115 + sliderWidth), GameManager.getInstance().sliderKnobRegion, GameManager.getInstance().vertexBufferObjectManager);
		background.c(effectsSlider);
		background.c(musicSlider);
		a((org.andengine.c.c.d) effectsSlider);
		a((org.andengine.c.c.d) musicSlider);
		
		background.c(buttonBack);
		a((org.andengine.c.c.d) buttonBack);
	}
	
	
	public void restoreFrom(final org.andengine.c.c.e pReturnScene, org.andengine.b.a.b_2 pCamera, org.andengine.c.c.b.a_2 pReturnScenePassed) {
		
		// Overwrites the value the constructor stored, so the most recent call decides
		// returnScene.
		returnScene = pReturnScenePassed;
		
		musicSlider.c(centerX - 200 + (prefs.getFloat("sound_music", 0.3f) * 400));
		effectsSlider.c(centerX - 200 + (prefs.getFloat("sound_effects", 1.0f) * 400));
		pReturnScene.b(true);
		pCamera.a((org.andengine.b.a.a.a_2) null);
		pCamera.a((org.andengine.c.c_2) null);
		// Labels start 40 units in from the left end of the span, which is at centerX-200.
		musicLabel = new org.andengine.c.f.b_2(centerX - 160, sliderWidth + 172, GameManager.getInstance().font, "MFX", new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.LEFT), GameManager.getInstance().vertexBufferObjectManager);
		musicLabel.i(0.55f);
		background.c(musicLabel);
		
		effectsLabel = new org.andengine.c.f.b_2(centerX - 160, sliderWidth + 336, GameManager.getInstance().font, "SFX", new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.LEFT), GameManager.getInstance().vertexBufferObjectManager);
		effectsLabel.i(0.55f);
		background.c(effectsLabel);
		
		b(pCamera.n(), pCamera.o() + 20);
		
	}
	
	

	
}
