// Stand-in for Google+'s +1 button: accepts its initialisation and does nothing.
package com.google.android.gms.plus;

public class PlusOneButton {
    /** initialize */
    public void a(String url, int requestCode) {
    }
}
