// Stand-in for the Tapjoy SDK's listener of the close button's fade-in animation.
package com.tapjoy;

import android.animation.AnimatorListenerAdapter;

class FadeListener extends AnimatorListenerAdapter {
    FadeListener(CloseButtonFadeIn fadeIn) {
    }
}
