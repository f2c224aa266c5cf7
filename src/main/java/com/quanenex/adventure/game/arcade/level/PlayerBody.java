package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Player;

class PlayerBody extends Player {

    final LevelScene game;
    PlayerBody(LevelScene g, float pX, float pY, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.a_2 ground, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef, FixtureDef pTrackerFixtureDef, FixtureDef pFixtureGoalDef, short category, short mask, int ai) {
        super(pX, pY, pVertexBufferObjectManager, ground, physicsWorld, pFixtureDef, pTrackerFixtureDef, pFixtureGoalDef, category, mask, ai);
        game = g;
    }

    @Override
    protected void b(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
        super.b(pGLState, pCamera);
        (pGLState).d();
    }

    @Override
    protected void a(final float pSecondsElapsed)
    {
        super.a(pSecondsElapsed);
        // touchingTrap is not cleared here. The check repeats on every update while it stays set
        // and the player is not frozen.
        if (game.touchingTrap && !game.player.isFrozen())
        {
            // A result of 0 kills the player with killPlayer(true, false). Any other result flashes
            // the player and releases the jump.
            if (game.player.tryRevertForm() == 0)
            {
                if (game.backgroundMusic != null) game.backgroundMusic.e();
                game.killPlayer(true, false);
            }
            else
            {
                game.player.flashHit(8);
                game.player.releaseJump();
            }
        }
    }

    @Override
    public void onFellOff() {
        // Only y changes. x is kept and the angle set to 0 before the level ends as lost.
        game.player.getBody().setTransform(game.player.getBody().getPosition().x, -12.5f, 0);
        // die
        game.killPlayer(false, false);
    }
}
