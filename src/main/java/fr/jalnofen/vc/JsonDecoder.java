package fr.jalnofen.vc;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "?k=v&k2=v2" data of a server request into the JSON body posted to url.
 */
class JsonDecoder {
    final String url;

    JsonDecoder(String url, AppPrefs prefs) {
        this.url = url;
    }

    /**
     * Returns the pairs with the action under "a", or null when the data holds no pair.
     */
    JSONObject prepareData(String action, String data) {
        if (data == null || !data.startsWith("?")) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (String pair : data.substring(1).split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    json.put(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
            if (json.length() == 0) {
                return null;
            }
            json.put("a", action);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }
}
