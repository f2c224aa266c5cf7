// Stand-in for the Tapjoy SDK's ad unit activity: closes itself, and offers to close on an error.
package com.tapjoy;

import android.app.Activity;
import android.app.AlertDialog;

public class TJAdUnitActivity extends Activity {
    TJAdUnit adUnit;

    void handleClose() {
        finish();
    }

    void showErrorDialog() {
        new AlertDialog.Builder(this).setMessage("An error occurred.")
                .setNegativeButton("Close", new CancelDialogListener(this)).show();
    }

    void showLoading(boolean loading) {
    }
}
