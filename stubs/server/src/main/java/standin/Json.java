package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** JSON as plain trees (Map, List, Double, String, Boolean) through Moshi's Object adapter. */
final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {}

    /** Whole numbers come back as Integer (or Long), the rest as Double. */
    static Object parse(String text) throws IOException {
        return text == null || text.isBlank() ? null : whole(ADAPTER.fromJson(text));
    }

    @SuppressWarnings("unchecked")
    private static Object whole(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite())
            return Math.abs(d) <= Integer.MAX_VALUE ? (Object) d.intValue() : (Object) d.longValue();
        if (v instanceof Map<?, ?> m) ((Map<String, Object>) m).replaceAll((k, x) -> whole(x));
        if (v instanceof java.util.List<?> l) ((java.util.List<Object>) l).replaceAll(Json::whole);
        return v;
    }

    static String write(Object tree) {
        return ADAPTER.serializeNulls().toJson(tree);
    }

    /** Reads the data file /standin/NAME from the classpath. */
    static Object resource(String name) {
        try (InputStream in = Json.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) throw new IllegalStateException("Falta el archivo de datos /standin/" + name);
            return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Ordered map from key/value pairs: map("a", 1, "b", null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
