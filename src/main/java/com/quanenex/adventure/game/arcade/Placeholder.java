/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quanenex.adventure.game.arcade;

class Placeholder {
}
