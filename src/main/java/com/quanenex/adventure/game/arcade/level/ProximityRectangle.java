package com.quanenex.adventure.game.arcade.level;

class ProximityRectangle extends org.andengine.c.b.b_2 {
    final LevelScene gameScene;

    ProximityRectangle(LevelScene levelScene, float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, vertexBufferObjectManager);
        this.gameScene = levelScene;
    }

    @Override
    protected void a(float secondsElapsed) {
        super.a(secondsElapsed);
        // In range requires touching this rectangle, grounded, and an H() difference under 20:
        // 19.9 passes, 20 fails.
        if (!this.gameScene.player.a(this) || !this.gameScene.player.grounded || !(Math.abs(this.gameScene.player.H() - H()) < 20.0f)) {
            this.gameScene.playerInRange = false;
            if (this.gameScene.playerNear && !this.gameScene.holdTriggerZone) {
                this.gameScene.playerNear = false;
                return;
            }
            return;
        }
        // airborneAction and playerNear are set only on the change from not near to near;
        // playerInRange on every frame in range.
        if (!this.gameScene.playerNear) {
            this.gameScene.airborneAction = true;
            this.gameScene.playerNear = true;
        }
        this.gameScene.playerInRange = true;
    }
}
