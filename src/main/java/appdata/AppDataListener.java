package appdata;

import org.json.JSONObject;

/** What the splash does with the settings answer. */
public interface AppDataListener {
    void onUpdate(String url);

    void onReload();

    void onRedirect(String url);

    void onGetExtraData(JSONObject extraData);

    void onSuccess();
}
