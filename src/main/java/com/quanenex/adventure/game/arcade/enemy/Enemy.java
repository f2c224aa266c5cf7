/*
 * Base for physics enemies. Each frame, a() wakes a sleeping body when the target or the player
 * comes into range. It then steers an awake, living, ungrounded body at targetSpeed, turns it at
 * obstacles, drops it when it strays more than 1300 from the player and calls the subclass's
 * updateMotion. Death takes three paths: knockBack flings a sensor body and scores 100, disappear
 * fades it after a delay, and kill removes it at once. The subclass builds the body in createBody
 * inside this constructor, and the body stays inactive until wake.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.background.EnemyUserData;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.Random;

/**
 * Physics enemy that sleeps until the target is within range. Subclasses supply createBody,
 * onSpawn and updateMotion.
 */
public abstract class Enemy extends
		org.andengine.c.e.a_2 {

	private Random random = new Random();

	public Body body;
	private BodyType bodyType;
	/**
	 * The non-delayed wake window is measured from this entity's n(); the sound checks also call
	 * a(target) with it.
	 */
	private org.andengine.b.a.a_2 target;
	private boolean awake;
	private boolean dead;
	private boolean grounded;
	/**
	 * Subclasses set this from the player-minus-enemy H() difference; hit() reads it and plays the
	 * stomp only when it is 0.
	 */
	public int hitDirection;

	public int health;
	/**
	 * Starting health kept for getMaxHealth(); takeDamage and knockBack change only health.
	 */
	int maxHealth;
	public float targetSpeed;

	public boolean reviving;
	/**
	 * When set, the enemy is removed more than 1300 away on either side instead of only behind the
	 * player, its falls speed up by 1.1 each frame and the bump sound becomes possible.
	 */
	public boolean flipped;
	public int jumps;

	public static float gravity;
	private boolean needsReset;
	/**
	 * The value a_2.b gives for 180 is what setTransform receives as the body angle after a
	 * knock-back.
	 */
	float angle;

	public boolean jumpBlocked;
	public boolean locked;

	private boolean invulnerable;

	/**
	 * When set, the enemy wakes only by distance under 128 from the player, not by the target
	 * window.
	 */
	public boolean delayed;
	private float lastVelocityX;
	private float previousX;

	/**
	 * Exclusive upper bound on H() minus target.n() for waking; the lower bound is fixed at -600.
	 */
	public float activationRange;

	/**
	 * Read once when the enemy is constructed. A later change to levelScene does not reach this
	 * field.
	 */
	LevelScene stats = GameManager.getInstance().levelScene;

	/**
	 * When false, knockBack hands over to hit() with no score, and hit() plays no stomp.
	 */
	public boolean enabled;

	public boolean playsSound;

	private float baseY;

	public Enemy(float pX, float pY,
			org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e world,
			BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 target) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.health = health;
		this.maxHealth = health;
		this.target = target;
		this.bodyType = bodyType;
		this.awake = false;
		this.dead = false;
		this.grounded = false;
		this.hitDirection = 0;
		this.reviving = false;
		this.flipped = false;
		this.jumps = 0;
		// gravity is static, so every constructor call sets the one shared value to -19.
		this.gravity = -19f;
		this.needsReset = false;
		this.angle = org.andengine.g.f.a_2.b(180f);

		this.jumpBlocked = false;
		this.locked = false;

		this.invulnerable = false;

		this.delayed = false;
		
		// 44 * 16 = 704: default wake distance ahead of the target.
		this.activationRange = 44 * 16;
		
		this.enabled = true;
		
		this.playsSound = true;

		// Called before subclass field initializers run, so createBody must not rely on subclass
		// fields.
		createBody(world, fixtureDef);
		this.e(true);
		if (this.body != null) {
			this.body.setUserData(new EnemyUserData("enemy", this));
			// Bodies start inactive; a() activates them and sets bodyType on wake.
			this.body.setActive(false);
			// Fixed rotation keeps the body upright while it lives; only setTransform in the dead
			// branch of a() turns it.
			this.body.setFixedRotation(true);
		}
		
		// baseY always holds the previous frame's I(); the drop test below compares against it.
		this.baseY = I();

	}
	
	public void setSpeed(float speed){
		this.targetSpeed = speed;
	}

	public boolean isAwake() {
		return awake;
	}

	public int getMaxHealth() {
		return maxHealth;
	}

	/**
	 * Only awake is cleared; the body keeps its type and stays active.
	 */
	public void sleep() {
		this.awake = false;
	}

	@Override
	protected void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);
		
		// Wakes only when H() - target.n() lies strictly between -600 and activationRange, 704 by
		// default.
		if (!delayed && !awake && this.H() - target.n() < activationRange
				&& this.H() - target.n() > -600) {
			// For example, with target.n() 100, H() 700 gives 600 and wakes, H() 850 gives 750 and
			// waits, and H() -550 gives -650 and waits.
			awake = true;
			// The type is set and the body activated before onSpawn, so onSpawn can change the
			// type or push a live body, as Crusher does.
			this.body.setType(bodyType);
			this.body.setActive(true);
			onSpawn();
		} else if (!isDead() && delayed && !awake && Math.abs(this.H() - GameManager.getInstance().levelScene.player.H()) < 128) {
			// Here the player's H() is used instead of target.n(), and a dead enemy never wakes;
			// H() 300 with the player at 400 gives 100 and wakes.
			awake = true;
			this.body.setType(bodyType);
			this.body.setActive(true);
			onSpawn();
		} else if (awake) {
			// A grounded living enemy skips all steering and only gets updateMotion; a dead one
			// gets the corpse handling in the else branch.
			if (!isGrounded() && !isDead()) {
				// Far away from the player: remove the enemy
				if(Math.abs(this.H() - GameManager.getInstance().levelScene.player.H()) > 1300*1 && flipped){
					kill();
				} else if(!flipped && this.H() - GameManager.getInstance().levelScene.player.H() < -1300*1){
					kill();
				} else {
				// Stopped by an obstacle: turn around
				if (this.targetSpeed != 0
						&& this.body.getLinearVelocity().x == 0f
						&& this.lastVelocityX != 0) {
					// Only the sound depends on flipped and a(target); the reversal below always
					// runs. A last x velocity of -3.5 with targetSpeed 3.5 becomes +3.5.
					if(flipped && !a(target))
					if(GameManager.getInstance().bumpSound!=null)
					GameManager.getInstance().bumpSound.d();
					this.body.setLinearVelocity(-this.targetSpeed
							* this.lastVelocityX / Math.abs(this.lastVelocityX),
							this.body.getLinearVelocity().y);
				}
				// Moving more than 2 up in I() since last frame, while not rising and not
				// jumpBlocked, knocks a dynamic body back.
				if (this.body.getType() != BodyType.KinematicBody && this.body.getType() != BodyType.StaticBody && this.I() > this.baseY + 2) {
					// With I() 103 against baseY 100 and a y velocity of 0, this knocks back with
					// direction -1, so the push goes toward +x.
					if(this.body.getLinearVelocity().y <=0 && !this.jumpBlocked)
						this.knockBack(-1);
				}
				if (this.body.getLinearVelocity().x > 0) {
					i(true);
				} else {
					i(false);
				}
				// These only raise speed to targetSpeed in the aA() direction. A faster velocity,
				// such as -5 against 3.5, is left alone.
				if (!aA() && this.body.getLinearVelocity().x > -this.targetSpeed) {
					this.body.setLinearVelocity(-this.targetSpeed,
							this.body.getLinearVelocity().y);
				} else if (aA()
						&& this.body.getLinearVelocity().x < this.targetSpeed) {
					this.body.setLinearVelocity(this.targetSpeed,
							this.body.getLinearVelocity().y);
				}
				// Compounds every frame: after 10 frames the fall speed is about 2.59 times
				// larger.
				if (this.flipped && this.body.getLinearVelocity().y < 0) {
					this.body.setLinearVelocity(
							this.body.getLinearVelocity().x, this.body
									.getLinearVelocity().y * 1.1f);
				}}
			} else {
				// The fall speed-up below applies to every dead body, flipped or not, as long as
				// its y velocity is negative.
				if (isDead()) {
					// needsReset is set in knockBack, so the angle is applied once per knock-back.
					if (needsReset) {
						this.body.setTransform(this.body.getPosition(),
								this.angle);
						this.needsReset = false;
					}
					if (this.body.getLinearVelocity().y < 0) {
						this.body.setLinearVelocity(
								this.body.getLinearVelocity().x, this.body
										.getLinearVelocity().y * 1.1f);
					}
				}
			}
			// Runs on every awake frame, whether dead, grounded or steered, and always after the
			// built-in steering above.
			updateMotion();
		}
		// Zero is never stored, so lastVelocityX keeps the last direction through a stop. The
		// turn-around check relies on that.
		if(this.body!=null && this.body.getLinearVelocity().x != 0)
			this.lastVelocityX = this.body.getLinearVelocity().x;
		// afterUpdate runs every frame, awake or not; baseY and previousX then take this frame's
		// position for the next comparison.
		this.afterUpdate();
		this.baseY = I();
		this.previousX = H();

	};

	public void activate() {
		this.awake = true;
	}

	public void markDead() {
		this.dead = true;
	}

	/**
	 * Stops the body, changes its collision filter, then hands over to the delayed fade after 2 s.
	 */
	public void disappear() {
		this.body.setLinearVelocity(0f, 0f);
		ay();
		k(aH() - 1);
		// Fixture 0's filter, with the new bits, is written to every fixture, replacing any other
		// filter bits they had.
		Filter filterData = this.body.getFixtureList().get(0).getFilterData();
		filterData.maskBits = 139;
		filterData.categoryBits = 512;
		for (int i = 0; i < this.body.getFixtureList().size; i++) {
			this.body.getFixtureList().get(i).setFilterData(filterData);
		}
		a(new org.andengine.b.b.b.b_2(2, new EnemyFadeCallback(
				this)));
	}

	/**
	 * Immediate removal: no score, no kill count, no delay.
	 */
	public void kill() {
		// Sets dead and stops and deactivates the body in the same frame; health is left
		// unchanged, and the d(false), f(true) pair matches the fade and crusher listeners.
		this.markDead();
		this.body.setLinearVelocity(0f, 0f);
		ay();
		d(false);
		f(true);
		this.body.setActive(false);
	}

	public void knockBack(int direction) {
		if (!enabled) {
			// Disabled enemies never take the knock-back path, so they give no score.
			this.hit();
		} else {
			if (!a(target)) {
				if (GameManager.getInstance().kickSound != null)
					GameManager.getInstance().kickSound.d();
			}
			this.needsReset = true;
			// Health is zeroed directly, so enemiesKilled is not incremented here.
			this.health = 0;
			this.dead = true;
			// The body is forced active and dynamic even if it was asleep or static, so the
			// impulse below can move it.
			this.body.setActive(true);
			this.body.setType(BodyType.DynamicBody);
			this.body.setLinearVelocity(0, 0);
			W();
			U();
			ay();
			if (this.reviving) {
				k(aH() - 1);
			} else {
				k(0);
			}
			for (int i = 0; i < this.body.getFixtureList().size; i++) {
				// As a sensor the body no longer collides and falls freely under the impulse
				// below.
				this.body.getFixtureList().get(i).setSensor(true);
			}

			// Zero and negative directions push toward +x, positive toward -x; both push upward by
			// 10.
			if (direction <= 0)
				this.body.applyLinearImpulse(new Vector2((4f), 10f),
						this.body.getWorldCenter(), true);
			else if (direction > 0)
				this.body.applyLinearImpulse(new Vector2((-4f), 10f),
						this.body.getWorldCenter(), true);
			

			// Nothing here checks dead, so each enabled call adds another 100.
			GameManager.getInstance().levelScene.addScore(100);
		}
	}

	public void setHitDirection(int direction) {
		this.hitDirection = direction;

	}

	/**
	 * Must assign body; if it stays null, the constructor skips the user data, deactivation and
	 * fixed-rotation setup.
	 */
	public abstract void createBody(org.andengine.d.a.a.e world,
			FixtureDef fixtureDef);

	/**
	 * Called right after wake, once the body is active and has its stored bodyType.
	 */
	public abstract void onSpawn();

	/**
	 * Called at the end of every a() frame, awake or not, before baseY and previousX are
	 * refreshed.
	 */
	public void afterUpdate() {
	}

	public void beforeUpdate() {
	}

	/**
	 * Called on each awake frame after the built-in steering; the subclasses use it for player and
	 * bullet collision checks.
	 */
	public abstract void updateMotion();

	public void hit() {

		// Stomp plays only for hitDirection 0 on an enabled enemy that has playsSound set.
		if (this.hitDirection == 0 && this.playsSound && enabled) {
			if(GameManager.getInstance().stompSound!=null)
			GameManager.getInstance().stompSound.d();
		}
	}

	public boolean isDead() {
		return dead;
	}

	public boolean isGrounded() {
		return grounded;
	}

	public void setGrounded(boolean grounded) {
		this.grounded = grounded;
	}

	public void takeDamage(int damage) {
		// Counts a kill only on the call that brings health from above 0 to 0 or below. Later
		// calls are ignored.
		if (health > 0) {
			// For example, health 3 with damage 2 leaves 1; a second call with 2 gives -1, counts
			// the kill in stats.starCount and sets dead.
			this.health -= damage;
			if (health <= 0) {
				stats.starCount++;
				dead = true;
			}
		}
	}

}
