/*
 * Configures the enemy's attack by enemyType when the timer built in BaseEnemy.scheduleAttack
 * calls a. Each of types 1 to 8 sets health and frameDurations, and hands frameDurations to
 * enemy.a. Types 1 to 6 also point GameManager.currentEffect at an effect, which startDeath later
 * stops. Types 1, 2 and 5 only add a leftward velocity. Types 3 and 4 add a per-update handler and
 * a charge trigger callback, type 6 follows a path there and back, and types 7 and 8 register
 * DelayedFireCallback or DelayedRouteCallback.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class AttackPatternListener implements org.andengine.b.b.b.a_2 {
    /**
     * Shared by every helper created here; they reach the body, player, direction and charging
     * flag through owner.enemy.
     */
    final BaseEnemy enemy;

    AttackPatternListener(BaseEnemy owner) {
        enemy = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 windUp) {
        // Types outside 1 to 8 fall to default and leave health, animation and effects untouched.
        switch (enemy.enemyType) {

            case 1:

                // Types 1 and 2 differ only in health (7 vs 10) and speed (-9 vs -13); both loop
                // effectPrimary.
                enemy.health = 7;

                enemy.frameDurations = new long[]{100, 100, 100, 100, 100};
                enemy.a(enemy.frameDurations);

                // Both components are replaced, so any vertical velocity is dropped; type 5 keeps
                // y instead.
                enemy.body.setLinearVelocity(new Vector2(-9.0f, 0));

                // currentEffect is recorded so that startDeath can stop it. It is assigned even
                // when the effect is null, and startDeath checks for null.
                GameManager.getInstance().currentEffect = GameManager.getInstance().effectPrimary;

                if (GameManager.getInstance().effectPrimary != null) {
                    GameManager.getInstance().effectPrimary.setLooping(true);
                    GameManager.getInstance().effectPrimary.play();
                }

                break;
            case 2:

                enemy.health = 10;

                enemy.frameDurations = new long[]{100, 100, 100, 100, 100};
                enemy.a(enemy.frameDurations);

                enemy.body.setLinearVelocity(new Vector2(-13.0f, 0));

                GameManager.getInstance().currentEffect = GameManager.getInstance().effectPrimary;

                if (GameManager.getInstance().effectPrimary != null) {
                    GameManager.getInstance().effectPrimary.setLooping(true);
                    GameManager.getInstance().effectPrimary.play();
                }

                break;

            case 3:

                // Type 3 plays effectSecondary once without looping, then attaches
                // PatternUpdateHandler and a b_2 built with 1.5f, true and ChargeTriggerCallback.
                enemy.health = 8;

                enemy.frameDurations = new long[]{80, 80, 80, 80};
                enemy.a(enemy.frameDurations);

                enemy.body.setLinearVelocity(new Vector2(-8.0f, 0));

                GameManager.getInstance().currentEffect = GameManager.getInstance().effectSecondary;

                if (GameManager.getInstance().effectSecondary != null) {
                    GameManager.getInstance().effectSecondary.play();
                }

                // restarts the run animation once the enemy lands
                enemy.a(
                        new PatternUpdateHandler(this)
                );

                // the actual charge attack
                enemy.a(
                        new org.andengine.b.b.b.b_2(1.5f, true,
                                new ChargeTriggerCallback(this)
                        )
                );
                break;
            case 4:

                enemy.health = 12;

                // Type 4 mirrors type 3 with health 12, IdleUpdateHandler and
                // SecondChargeTriggerCallback; its charge end sets y velocity 26 rather than 20.
                enemy.frameDurations = new long[]{80, 80, 80, 80};
                enemy.a(enemy.frameDurations);

                GameManager.getInstance().currentEffect = GameManager.getInstance().effectSecondary;

                if (GameManager.getInstance().effectSecondary != null) {
                    GameManager.getInstance().effectSecondary.play();
                }

                enemy.body.setLinearVelocity(new Vector2(-8.0f, 0));

                // restarts the run animation once the enemy lands
                enemy.a(
                        new IdleUpdateHandler(this)
                );

                // the actual charge attack
                enemy.a(
                        new org.andengine.b.b.b.b_2(1.5f, true,
                                new SecondChargeTriggerCallback(this)
                        )
                );
                break;
            case 5:

                enemy.health = 8;

                GameManager.getInstance().currentEffect = GameManager.getInstance().effectWarning;

                if (GameManager.getInstance().effectWarning != null) {
                    GameManager.getInstance().effectWarning.setLooping(true);
                    GameManager.getInstance().effectWarning.play();
                }

                enemy.frameDurations = new long[]{60, 60, 60, 60, 60};

                // The current vertical velocity is kept, so a type 5 enemy keeps its vertical
                // motion while x becomes -8.
                enemy.body.setLinearVelocity(
                        new Vector2(-8.0f, enemy.body.getLinearVelocity().y)
                );

                enemy.a(enemy.frameDurations);
                break;
            case 6:
                enemy.health = 8;

                enemy.frameDurations = new long[]{80, 80, 80, 80};

                // effectSlide is recorded here but not played; the route and reverse route stop
                // listeners play it.
                GameManager.getInstance().currentEffect = GameManager.getInstance().effectSlide;

                final float centerX = enemy.H();
                final float centerY = enemy.I();

                // Nine points, offset from the current H() and I() values: the middle point is at
                // (-350, -350) and the last at (-700, 0).
                final org.andengine.c.a.r path = new org.andengine.c.a.r(9).a(centerX, centerY).a(centerX - 50, centerY - 100).a(centerX - 100, centerY - 200).a(centerX - 200, centerY - 300).a(centerX - 350, centerY - 350).a(centerX - 500, centerY - 300).a(centerX - 600, centerY - 200).a(centerX - 650, centerY - 100).a(centerX - 700, centerY);

                final org.andengine.c.a.r reversePath = new org.andengine.c.a.r(path.c());
                // The bound 8 assumes exactly nine points in path; copying index 8 down to 0 gives
                // the same route backwards, ending at the start point.
                for (int i = 8; i >= 0; i--) {
                    reversePath.a(path.a()[i], path.b()[i]);
                }

                // Two c_2 parts of 4.0f each, one per direction, wrapped in u and then j;
                // RouteStartListener gets the forward path and ReverseRouteStartListener the
                // reversed one.
                enemy.a(
                        new org.andengine.c.a.j(
                                new org.andengine.c.a.u(
                                        new org.andengine.c.a.c_2(4.0f, new RouteStartListener(this, path)),
                                        new org.andengine.c.a.c_2(4.0f, new ReverseRouteStartListener(this, reversePath))
                                )
                        )
                );

                // The type 6 body is kinematic, so PositionSyncHandler copies H() and I(), scaled
                // by 1/32, into it each update.
                enemy.a(
                        new PositionSyncHandler(this)
                );

                enemy.a(enemy.frameDurations);
                break;
            case 7:
                // Types 7 and 8 set no velocity and leave currentEffect as onSpawn set it; only
                // their timer callback differs.
                enemy.frameDurations = new long[]{160, 160};
                enemy.a(enemy.frameDurations);
                enemy.health = 8;

                enemy.a(
                        new org.andengine.b.b.b.b_2(1.5f, true,
                                new DelayedFireCallback(this)
                        )
                );
                break;
            case 8:
                enemy.frameDurations = new long[]{160, 160};
                enemy.a(enemy.frameDurations);
                enemy.health = 10;

                enemy.a(
                        new org.andengine.b.b.b.b_2(1.5f, true,
                                new DelayedRouteCallback(this)
                        )
                );
                break;
            default:
                break;
        }
    }
}
