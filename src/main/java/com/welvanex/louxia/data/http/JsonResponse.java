package com.welvanex.louxia.data.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A parsed server reply. Every reply is one JSON object
 * {"responseCode": "200", "responseMsg": "...", "responseDetail": data}; code "200" is success.
 */
public class JsonResponse {

    public static final String SUCCEED_CODE = "200";

    private final String fullData;
    private final String code;
    private final String msg;
    private final String data;
    private final boolean showMsg;

    /** Throws a JsonParseException (or IllegalStateException) when the text is not such an object. */
    public JsonResponse(String fullData, boolean showMsg) {
        this.fullData = fullData;
        this.showMsg = showMsg;
        JsonObject json = JsonParser.parseString(fullData).getAsJsonObject();
        code = text(json.get("responseCode"));
        msg = text(json.get("responseMsg"));
        data = text(json.get("responseDetail"));
    }

    /** A JSON string as its content, any other value as JSON text, null/absent as null. */
    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public boolean isSucceed() {
        return SUCCEED_CODE.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The data part: a plain string, or the JSON text of an object/array. */
    public String getData() {
        return data;
    }

    /** The whole reply as JSON text. */
    public String getFullData() {
        return fullData;
    }

    public boolean isShowMsg() {
        return showMsg;
    }

    /** Parses the data part (or, with whole, the entire reply) into an entity; null when there is none. */
    public <T> T getBean(Class<T> cls, boolean whole) {
        return new Gson().fromJson(whole ? fullData : data, cls);
    }
}
