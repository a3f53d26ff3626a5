package replacement.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.solnevo.clothing.base.AppConstants;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import replacement.LocalServer;

/**
 * Replacement of the two template-cloud servers, which can't be had: the print-template cloud behind
 * PrintApiService (AppConstants.SERVER_PRINT_URL) and the cloud-style service behind NetWorks.yunStyleService.
 * Everything is kept in memory. Both share the print accounts made through the app's own bind call
 * (loginUserByMyshopee.do); every login checks the password against them. The shop server answers the account
 * a shop bound last as its users' other_id.
 */
public final class CloudServers {

    static final int OK = 10001;
    static final int FAILED = 10002;

    /** userName → the account as the app reads it (PrintUserBean); passwords apart. */
    private static final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private static final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** enterpriseId → the id of the print account the shop bound last. */
    private static final Map<String, String> bound = new ConcurrentHashMap<>();

    private CloudServers() {
    }

    public static void install() {
        LocalServer.route(URI.create(AppConstants.SERVER_PRINT_URL).getHost(), new PrintCloud(AppConstants.SERVER_PRINT_URL));
        YunStyle yun = new YunStyle();
        LocalServer.route("yunstyle.shop.example", yun);
        LocalServer.route(URI.create(AppConstants.YUN_STYLE_URL).getHost(), yun);
    }

    /** Bind: a new name registers an account for the enterprise; a known name must give its password. */
    static synchronized JsonObject bind(String userName, String passWord, String enterpriseId) {
        if (!accounts.containsKey(userName) && !isEmpty(userName) && !isEmpty(passWord)) {
            JsonObject user = new JsonObject();
            user.addProperty("id", 1001 + accounts.size());
            user.addProperty("userName", userName);
            user.addProperty("enterpriseId", enterpriseId == null ? "" : enterpriseId);
            user.addProperty("whetherAgent", 0);
            user.addProperty("attributionUserId", 0);
            accounts.put(userName, user);
            passwords.put(userName, passWord);
        }
        JsonObject account = login(userName, passWord);
        if (account != null && enterpriseId != null) bound.put(enterpriseId, account.get("id").getAsString());
        return account;
    }

    /** The id of the print account the shop bound, "" when none (setUser then keeps the app's print user). */
    public static String boundTo(int enterpriseId) {
        return bound.getOrDefault("" + enterpriseId, "");
    }

    /** The account when the name and password match one, else null. */
    static JsonObject login(String userName, String passWord) {
        return userName != null && passWord != null && passWord.equals(passwords.get(userName)) ? accounts.get(userName) : null;
    }

    static boolean isAccount(int id) {
        return accounts.values().stream().anyMatch(a -> a.get("id").getAsInt() == id);
    }

    static void reply(HttpExchange ex, int code, Object data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("returnCode", code);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive(String.valueOf(data)));
        LocalServer.send(ex, 200, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Form fields as a template record: numbers and booleans typed, except the given text fields. */
    static JsonObject record(Map<String, String> form, Set<String> textFields) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : form.entrySet()) {
            String v = e.getValue();
            if (textFields.contains(e.getKey())) o.addProperty(e.getKey(), v);
            else if (v.matches("-?\\d{1,18}")) o.addProperty(e.getKey(), Long.parseLong(v));
            else if (v.matches("-?\\d*\\.\\d+(E-?\\d+)?")) o.addProperty(e.getKey(), Double.parseDouble(v));
            else if (v.equals("true") || v.equals("false")) o.addProperty(e.getKey(), Boolean.parseBoolean(v));
            else o.addProperty(e.getKey(), v);
        }
        return o;
    }

    static int number(Map<String, String> form, String key, int otherwise) {
        try {
            return Integer.parseInt(form.get(key).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The form's page (0-based) of the rows; no pageSize = all. */
    static JsonArray page(Stream<JsonObject> rows, Map<String, String> form) {
        int size = number(form, "pageSize", Integer.MAX_VALUE);
        JsonArray page = new JsonArray();
        rows.skip((long) number(form, "page", 0) * size).limit(size).forEach(page::add);
        return page;
    }

    /**
     * A label of the product's name, price and barcode, in mm as the label editors keep a template (as the app's
     * assets/ticketstyle1 does). The format's text and barcode types, and its keys of a product field's id, name
     * and head; dataType 2 binds the field to the printed product's data (new format), 0 leaves it out (old); a bound
     * text holds the field's name until it is filled, as the editor leaves it.
     */
    static String productLabel(int width, int height, int text, int code, int dataType, String... keys) {
        String[][] fields = {{"productName", "品名", "品名:"}, {"salePrice", "吊牌价", "价格:"}, {"barcode", "条码", ""}};
        JsonArray label = new JsonArray();
        for (int i = 0; i < fields.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("viewType", i < 2 ? text : code);
            o.addProperty("viewTag", i + 1);
            if (dataType != 0) o.addProperty("dataType", dataType);
            o.addProperty("contentText", dataType != 0 && i < 2 ? fields[i][1] : "");
            for (int k = 0; k < keys.length; k++) o.addProperty(keys[k], fields[i][k]);
            o.addProperty("x", i < 2 ? 1 : 2);
            o.addProperty("y", 1 + 6 * i);
            o.addProperty("width", i < 2 ? width - 2 : width - 4);
            o.addProperty("height", i < 2 ? 5 : Math.min(12, height - 16));
            o.addProperty("fontSize", 3);
            if (i == 2) o.addProperty("textLocation", 2);
            label.add(o);
        }
        return label.toString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** A small PNG of one colour (placeholder art for previews, logos and devices). */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{(byte) (width >> 24), (byte) (width >> 16), (byte) (width >> 8), (byte) width,
                    (byte) (height >> 24), (byte) (height >> 16), (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
