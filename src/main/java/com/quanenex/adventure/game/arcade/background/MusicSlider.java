/*
 * Slider knob whose x position sets a level for engine.k(). While dragging after f(), h() events
 * move it between the scene's minX and maxX and push (x - minX)/400 to the engine. Any other event
 * ends the drag and saves that fraction as "sound_music".
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

class MusicSlider extends d{
	boolean dragging = false;
	final SoundSettingsScene bar;
	
	MusicSlider(SoundSettingsScene bar, float x, float y, c_2 pITextureRegion,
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
					if (H() >= bar.minX && H() <= bar.maxX){
						// Touch x minus 300 is clamped into range. With minX 100 and touch x 600,
						// for example, x becomes 300 and the level is (300-100)/400 = 0.5.
						if (pSceneTouchEvent.b()-300 < bar.minX)
							this.c(bar.minX);
						else if (pSceneTouchEvent.b()-300 > bar.maxX)
							this.c(bar.maxX);
						else
							this.c(pSceneTouchEvent.b()-300);
						
						GameManager.getInstance().engine.k().a( (H() - bar.minX )/(400.0f));
					}
				}
			}            
			else{
				dragging = false;
				bar.prefs.edit().putFloat("sound_music", (H()- bar.minX)/(400.0f)).commit();
			}
		}
        
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
