// Stand-in for the Cast SDK's thread check (the SDK can't be had).
package e;

import android.os.Looper;

public class c_2 {
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
