// Stand-in for the media router's route selector (the media router can't be had).
package f1;

import android.os.Bundle;

import java.util.List;

public class i_2 {
    public final Bundle bundle;
    public final List<String> categories;

    public i_2(Bundle bundle, List<String> categories) {
        this.bundle = bundle;
        this.categories = categories;
    }
}
