package androidx.activity.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Layout and string helpers. */
public class c_2 {
    /** Inflates a layout with the context of the given view, into the parent without attaching. */
    public static View b(ViewGroup viewGroup, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, parent, attach);
    }

    /** A StringBuilder of three strings. */
    public static StringBuilder c(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
