package app.http.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Encodes form fields as an application/x-www-form-urlencoded body (UTF-8).
 */
public final class FormEncoder {

    private FormEncoder() {
    }

    /** All fields in map order; null for a null map. */
    public static byte[] encode(Map<String, String> fields) {
        if (fields == null) {
            return null;
        }
        return encode(fields.keySet().toArray(new String[0]), fields);
    }

    /** Only the given keys, in that order; keys without a value in the map are left out. */
    public static byte[] encode(String[] keys, Map<String, String> fields) {
        if (keys == null || fields == null) {
            return null;
        }
        StringBuilder form = new StringBuilder();
        try {
            for (String key : keys) {
                String value = fields.get(key);
                if (value == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            }
            return form.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
