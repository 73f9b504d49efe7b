// Stand-in for the Cast SDK's media metadata (the SDK can't be had): text fields and images.
package q5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j_2 {
    public final int mediaType;
    public final Map<String, String> fields = new HashMap<>();
    public final List<b6.a_2> r = new ArrayList<>();

    public j_2(int mediaType) {
        this.mediaType = mediaType;
    }

    public void k(String key, String value) {
        fields.put(key, value);
    }
}
