// Stand-in for the engine's Debug log.
package org.andengine.g.d;

public class a_2 {
    /** e: logs an error. */
    public static void a(Throwable pThrowable) {
        android.util.Log.e("AndEngine", "Exception", pThrowable);
    }
}
