// Stand-in for the Tapjoy SDK's close button: a plain view.
package com.tapjoy;

import android.content.Context;
import android.view.View;

public class TJCloseButton extends View {
    public TJCloseButton(Context context) {
        super(context);
    }
}
