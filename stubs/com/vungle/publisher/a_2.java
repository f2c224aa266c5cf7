// Stand-in for Vungle's event listener: the game's listener implements no callback.
package com.vungle.publisher;

public interface a_2 {
}
