// Stand-in for a Cast SDK helper (the SDK can't be had) that CastHelper calls before (d) and after (a)
// building a queue; the stand-in receiver needs nothing prepared, so both do nothing.
package f4;

import android.content.Context;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 b(Context context) {
        return instance;
    }

    public void d() {
    }

    public void a() {
    }
}
