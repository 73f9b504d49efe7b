/*
 * A Volley string request whose constructor fills a form-parameter map once, with the launch
 * marker as decimal text, the context's package name and the API key. Volley reads that map
 * through getParams when it encodes the request body.
 */
package appdata;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Settings request: posts the launch marker, the package name and the API key. */
public class AppDataRequest extends StringRequest {
    public static final String PARAM_CHECK = "app_check_end";
    public static final String PARAM_PACKAGE = "package_name";
    public static final String PARAM_KEY = "api_key";

    private final Map<String, String> params = new HashMap<>();

    public AppDataRequest(Activity activity, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener, Context context, int appCheckEnd, String apiKey) {
        super(method, url, listener, errorListener);
        params.put(PARAM_CHECK, String.valueOf(appCheckEnd));
        params.put(PARAM_PACKAGE, context.getPackageName());
        params.put(PARAM_KEY, apiKey);
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is built once, so every send of this request carries the same values.
        return params;
    }
}
