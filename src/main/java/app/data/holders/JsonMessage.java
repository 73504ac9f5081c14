/*
 * Serializes a type code and a message into a JSON object string, e.g. type 2 and "hi" give
 * {"type":2,"message":"hi"}; on JSONException it prints the trace and returns null.
 */
package app.data.holders;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessage {
    private String message;
    private int type;

    public JsonMessage(int type, String message) {
        this.message = message;
        this.type = type;
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("message", message);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
