/*
 * Ground piece with its own static Box2D body, body2, tagged "ground". startFall hands the sprite
 * a c_2 with 0.3f and a HitTimerListener, whose a callback calls handleFall and then clears
 * falling. Subclasses supply onUpdate, which a(float) runs after the superclass step.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/*
 * Static ground piece. Each hit advances its tile;
 * a hit on the last tile removes it from the level.
 */
public abstract class Platform extends PhysicsSprite{
	public Body body2;
	public boolean blocked = false;
	public boolean active = false;
	public float minHeight = -999f;
	boolean falling;
	int stage = 0;
	public float baseY;

	public Platform(float pX, float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e world, 
			final FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		e(true);
		this.minHeight = minHeight;
		a(world, fixtureDef);
		// baseY reads body2, so a(world, fixtureDef) must run first or body2 is still null.
		baseY = body2.getPosition().y;
	}
	
	
	public void a(org.andengine.d.a.a.e physicsWorld,
			FixtureDef objectFixtureDef) {
		body2 = org.andengine.d.a.a.d.a(physicsWorld, this,
				BodyType.StaticBody, objectFixtureDef);

		body2.setUserData("ground");

	}
	
	public abstract void onUpdate();
	
	public void startFall(LevelScene level){
		// falling, set by HitTimerListener.b and cleared after handleFall, stops a second listener
		// being queued; D() must also be true.
		if(!falling && D()){
			a(new org.andengine.c.a.c_2(0.3f, 
					new HitTimerListener(this, level)));
		}
	}
	
	void handleFall(LevelScene level){
		// aG() 0 passes 1 to k and 1 passes 2; at 2 or more the platform is removed.
		if(aG() < 2){
			k(aG() + 1);
			if(aG() == 0){
				if(GameManager.getInstance().hitSound != null){
					GameManager.getInstance().hitSound.d();
				}

			}
			else{
				if(GameManager.getInstance().hitSound != null){
					GameManager.getInstance().hitSound.d();
				}

			}
		}
		else{
			if(GameManager.getInstance().hitSound != null){
				GameManager.getInstance().hitSound.d();
			}
			d(false);
			// setActive(false) takes body2 out of the Box2D simulation, so nothing collides with
			// it any more.
			body2.setActive(false);
			level.updateTileBody(this, false);
			level.player.clearJumpCount();
			level.groundContacts--;
			// groundContacts drops by one per removed platform but is clamped at 0.
			if(level.groundContacts < 0){
				level.groundContacts = 0;
			}
			level.player.updateMovementAnim();
		}
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		onUpdate();
		
	}
}
