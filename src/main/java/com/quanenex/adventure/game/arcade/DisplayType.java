/*
 * SEQUENCE rotates through the networks across shows, while FALLBACK restarts at the first network
 * on every show.
 */
package com.quanenex.adventure.game.arcade;

public enum DisplayType {
    SEQUENCE,
    FALLBACK
}
