/*
 * Slider knob that does for engine.j() and the "sound_effects" preference what the music slider
 * does for engine.k(). While dragging after f(), h() events move it within minX..maxX and apply (x
 * - minX)/400. Any other event ends the drag and saves that fraction.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

class SoundEffectsSlider extends d{
	boolean dragging = false;
	final SoundSettingsScene bar;
	
	SoundEffectsSlider(SoundSettingsScene bar, float x, float y, c_2 pITextureRegion,
			e pVertexBufferObjectManager) {
		super(x, y, pITextureRegion, pVertexBufferObjectManager);
		this.bar = bar;
	}
	
	@Override
    public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.f()){
			dragging = true;
		}
		else{
			if (pSceneTouchEvent.h()){
				if (dragging){
					// Clamping keeps x in range, so later moves still pass this check. For
					// example, a knob 200 past minX gives 200/400 = 0.5.
					if (H() >= bar.minX && H() <= bar.maxX){
						if (pSceneTouchEvent.b()-300 < bar.minX)
							this.c(bar.minX);
						else if (pSceneTouchEvent.b()-300 > bar.maxX)
							this.c(bar.maxX);
						else
							this.c(pSceneTouchEvent.b()-300);
						
						GameManager.getInstance().engine.j().a( (H() - bar.minX )/(400.0f));
					}
				}
			}            
			else{
				dragging = false;
				bar.prefs.edit().putFloat("sound_effects", (H()- bar.minX)/(400.0f)).commit();
			}
		}
        
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
