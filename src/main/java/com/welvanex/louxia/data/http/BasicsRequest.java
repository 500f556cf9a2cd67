package com.welvanex.louxia.data.http;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every request. Its parameters are the public fields of the subclass (inherited ones
 * included), named as the fields; null fields are left out.
 */
public abstract class BasicsRequest {

    /** Path relative to the base URL, e.g. "pyuanacc/common/addAdvice". */
    public abstract String getRequestUrl();

    /** Whether a failed reply's message is toasted. */
    public boolean isShowMsg() {
        return true;
    }

    /** The parameters as text, for a query string or a form. */
    public Map<String, String> getMapParams() {
        Map<String, String> params = new HashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                Object value = field.get(this);
                if (value != null) params.put(field.getName(), String.valueOf(value));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /** The parameters as a JSON object (numbers stay numbers). */
    public String getParamsJson() {
        return new Gson().toJson(this);
    }
}
