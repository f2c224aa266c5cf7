/*
 * Translates Box2D contacts into game state by matching the string or EnemyUserData tags stored as
 * body user data, then updating the shared LevelScene and its player. beginContact and endContact
 * work as a pair: begin increments groundContacts and sets touchingTrap and touchingEnemy, while
 * end decrements and clears them, so the scene can read whether the player stands, touches a trap
 * or overlaps an enemy. preSolve switches off the physical response between player and enemy
 * bodies, so they pass through each other while begin and end still report the overlap. Every pair
 * is tested in both fixture orders, since either body can be A.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.quanenex.adventure.game.arcade.background.EnemyUserData;
import com.quanenex.adventure.game.arcade.enemy.Enemy;

/**
 * One listener is bound to one LevelScene, whose player and flags every callback reads and writes.
 */
class GameContactListener implements ContactListener {
	final LevelScene scene;

	GameContactListener(LevelScene scene) {
		this.scene = scene;
	}

	@Override
	public void beginContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();

		// A contact where either body has no user data is ignored, which also keeps the equals
		// calls below off null.
		if (fixtureA.getBody().getUserData() == null || fixtureB.getBody().getUserData() == null)
			return;

		// groundContacts counts the foot's current ground contacts. Landing runs only on the first one (0
		// to 1), so touching a second ground body while already standing does not land again.
		if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("ground")) {
			// Only the player fixture whose user data reads "foot" counts; other player fixtures
			// touching ground leave groundContacts and the landing state alone.
			if (fixtureB.getUserData().toString().equals("foot")) {
				// playerActive is set on every foot contact, not just the landing one.
				scene.playerActive = true;
				if (scene.groundContacts == 0) {
					scene.player.resetJumpCount();
					scene.player.grounded = true;
					scene.player.jumpQueued = false;
					scene.player.updateMovementAnim();
					// The idle animation plays only when horizontal speed is exactly 0 and the
					// player still has life, so landing while moving keeps the movement animation.
					if (fixtureB.getBody().getLinearVelocity().x == 0 && scene.player.getLife() > 0) {
						scene.player.playIdle();
					}
					if (scene.player.isInputPending() && !scene.player.ax()) {
						scene.player.updateAnim();
					}
				}
				scene.groundContacts++;
			}
		} else if (fixtureA.getBody().getUserData().equals("player") && fixtureB.getBody().getUserData().equals("ground")) {
			if (fixtureA.getUserData().toString().equals("foot")) {
				scene.playerActive = true;
				if (scene.groundContacts == 0) {
					scene.player.resetJumpCount();
					scene.player.grounded = true;
					scene.player.jumpQueued = false;
					scene.player.updateMovementAnim();
					if (fixtureA.getBody().getLinearVelocity().x == 0 && scene.player.getLife() > 0) {
						scene.player.playIdle();
					}
					if (scene.player.isInputPending() && !scene.player.ax()) {
						scene.player.updateAnim();
					}
				}
				scene.groundContacts++;
			}
		} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("trap")) {
			scene.touchingTrap = true;
		} else if (fixtureB.getBody().getUserData().equals("trap") && fixtureA.getBody().getUserData().equals("player")) {
			scene.touchingTrap = true;
		} else if (fixtureB.getBody().getUserData().equals("star") && fixtureA.getBody().getUserData().equals("ground")) {
			// A star whose centre lies below the ground's centre by more than both shape radii
			// turns its first fixture into a sensor and passes through; otherwise it is made
			// solid. Example: ground y 5 and both radii 0.5 give a threshold of 4, so a star at
			// 3.5 becomes a sensor and one at 4.5 stays solid.
			if (fixtureB.getBody().getPosition().y < fixtureA.getBody().getPosition().y - fixtureA.getBody().getFixtureList().get(0).getShape().getRadius() - fixtureB.getBody().getFixtureList().get(0).getShape().getRadius()) {
				fixtureB.getBody().getFixtureList().get(0).setSensor(true);
			} else {
				fixtureB.getBody().getFixtureList().get(0).setSensor(false);
			}
		} else if (fixtureB.getBody().getUserData().equals("ground") && fixtureA.getBody().getUserData().equals("star")) {
			// Mirror of the star case above, with A as the star.
			if (fixtureA.getBody().getPosition().y < fixtureB.getBody().getPosition().y - fixtureB.getBody().getFixtureList().get(0).getShape().getRadius() - fixtureA.getBody().getFixtureList().get(0).getShape().getRadius()) {
				fixtureA.getBody().getFixtureList().get(0).setSensor(true);
			} else {
				fixtureA.getBody().getFixtureList().get(0).setSensor(false);
			}
		} else if (fixtureB.getBody().getUserData().equals("bullet") && (fixtureA.getBody().getUserData().equals("ground") || fixtureA.getBody().getUserData().equals("physics"))) {
			// A bullet hitting ground or a "physics" body gets its vertical velocity set to 8
			// whatever it was, keeping its horizontal velocity.
			fixtureB.getBody().setLinearVelocity(new Vector2(fixtureB.getBody().getLinearVelocity().x, 8));
		} else if ((fixtureB.getBody().getUserData().equals("ground") || fixtureB.getBody().getUserData().equals("physics")) && fixtureA.getBody().getUserData().equals("bullet")) {
			fixtureA.getBody().setLinearVelocity(new Vector2(fixtureA.getBody().getLinearVelocity().x, 8));
		} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
			// Enemies carry a EnemyUserData as user data. preSolve disables this contact, so the
			// overlap is only recorded here.
			scene.touchingEnemy = true;
		} else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("player")) {
			scene.touchingEnemy = true;
		} else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("trap")) {
			// Only a flipped enemy reacts to a trap: it gets knockBack(-1) and has flipped
			// cleared, so a later trap contact does nothing unless flipped is set again.
			Enemy t1 = ((EnemyUserData) fixtureB.getBody().getUserData()).getData();
			if (t1.flipped) {
				t1.knockBack(-1);
				t1.flipped = false;
			}
		} else if (fixtureA.getBody().getUserData() instanceof EnemyUserData && fixtureB.getBody().getUserData().equals("trap")) {
			Enemy t1 = ((EnemyUserData) fixtureA.getBody().getUserData()).getData();
			if (t1.flipped) {
				t1.knockBack(-1);
				t1.flipped = false;
			}
		} else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
			Log.e("aa", "kolizja");
			Enemy t1 = ((EnemyUserData) fixtureA.getBody().getUserData()).getData();
			Enemy t2 = ((EnemyUserData) fixtureB.getBody().getUserData()).getData();
			// With t1 from A and t2 from B, a flipped enemy knocks back the other one if that one
			// is not dead, and when both are flipped each living one is knocked back; a flipped
			// enemy hitting an unflipped one is itself left unchanged.
			if (t1.flipped && t2.flipped) {
				if (!t1.isDead())
					t1.knockBack(-1);
				if (!t2.isDead())
					t2.knockBack(-1);
			} else if (t1.flipped) {
				if (!t2.isDead())
					t2.knockBack(-1);
			} else if (t2.flipped) {
				Log.e("1", "e2 slide");
				if (!t1.isDead())
					t1.knockBack(-1);
			} else if (!t1.isDead() && !t2.isDead()) {
				fixtureA.getBody().setLinearVelocity(-fixtureA.getBody().getLinearVelocity().x, fixtureA.getBody().getLinearVelocity().y);
				fixtureB.getBody().setLinearVelocity(-fixtureB.getBody().getLinearVelocity().x, fixtureB.getBody().getLinearVelocity().y);
			}
		}
	}

	@Override
	public void endContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();

		if (fixtureA.getBody().getUserData() == null || fixtureB.getBody().getUserData() == null)
			return;

		if (fixtureA.getBody().getUserData().equals("ground") && fixtureB.getBody().getUserData().equals("player")) {
			if (fixtureB.getUserData().toString().equals("foot")) {
				// groundContacts only changes while the player is alive and its body active; after
				// death or deactivation, leaving the ground neither lifts off nor decrements the
				// count.
				if (scene.player.getLife() > 0 && scene.player.getBody().isActive()) {
					// Leaving the last ground contact (1 to 0) is the take-off; leaving one of
					// several ground bodies only decrements.
					if (scene.groundContacts == 1) {
						scene.player.grounded = false;
						scene.player.clearJumpCount();
						scene.player.updateMovementAnim();
						if (scene.player.getLife() > 0) {
							// A queued jump fires here through tryJump(1) and is cleared; without
							// one, updateStateAnim runs and form 2 gets vertical velocity 3.8 with
							// horizontal kept.
							if (scene.player.jumpQueued) {
								scene.player.tryJump(1);
								scene.player.jumpQueued = false;
							}
							else {
								scene.player.updateStateAnim();
								if (scene.player.form == 2) {
									scene.player.getBody().setLinearVelocity(scene.player.getBody().getLinearVelocity().x, 3.8f);
								}
							}
						}
					}
					scene.groundContacts--;
					// The clamp keeps the count from going negative, which would make the == 0
					// landing test in beginContact miss: with count 0, an extra end gives -1,
					// reset to 0, and the next foot contact lands normally.
					if (scene.groundContacts < 0) {
						scene.groundContacts = 0;
					}
				}
			}
		} else if (fixtureB.getBody().getUserData().equals("ground") && fixtureA.getBody().getUserData().equals("player")) {
			if (fixtureA.getUserData().toString().equals("foot")) {
				if (scene.player.getLife() > 0 && scene.player.getBody().isActive()) {
					if (scene.groundContacts == 1) {
						scene.player.grounded = false;
						scene.player.clearJumpCount();
						scene.player.updateMovementAnim();
						if (scene.player.getLife() > 0) {
							if (scene.player.jumpQueued) {
								scene.player.tryJump(1);
								scene.player.jumpQueued = false;
							}
							else {
								scene.player.updateStateAnim();
								if (scene.player.form == 2) {
									scene.player.getBody().setLinearVelocity(scene.player.getBody().getLinearVelocity().x, 3.8f);
								}
							}
						}
					}
					scene.groundContacts--;
					if (scene.groundContacts < 0) {
						scene.groundContacts = 0;
					}
				}
			}
		} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData().equals("trap")) {
			// touchingTrap is a single flag, not a count, so ending contact with any one trap
			// clears it.
			scene.touchingTrap = false;

		} else if (fixtureB.getBody().getUserData().equals("trap") && fixtureA.getBody().getUserData().equals("player")) {
			scene.touchingTrap = false;
		} else if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
			// touchingEnemy is likewise one flag for all enemies.
			scene.touchingEnemy = false;
		} else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("player")) {
			scene.touchingEnemy = false;
		}
	}

	/**
	 * Runs before the solver on each step of a touching contact; setEnabled(false) holds only for
	 * that step, so player-enemy contacts are disabled again every step and never get a collision
	 * response.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		if (fixtureA != null && fixtureB != null) {
			if (fixtureA.getBody().getUserData() == null || fixtureB.getBody().getUserData() == null)
				return;

			if (fixtureB.getBody().getUserData().equals("player") && fixtureA.getBody().getUserData() instanceof EnemyUserData) {
				contact.setEnabled(false);
			} else if (fixtureB.getBody().getUserData() instanceof EnemyUserData && fixtureA.getBody().getUserData().equals("player")) {
				contact.setEnabled(false);
			}
		}
	}

	/**
	 * No handling is done after the solver.
	 */
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}
}
