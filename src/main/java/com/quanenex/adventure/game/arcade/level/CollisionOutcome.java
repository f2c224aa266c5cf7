/*
 * Four collision results: player dies, enemy dies, no collision, or default.
 */
package com.quanenex.adventure.game.arcade.level;

enum CollisionOutcome {
    PLAYER_DIE,
    ENEMY_DIE,
    NO_COLLISION,
    DEFAULT;
}
