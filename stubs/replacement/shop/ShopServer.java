package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import replacement.LocalServer;

/**
 * Replacement of the shop server (clothing2.shop.example), which can't be had: every *.do call of the app's NetWorks,
 * working on the shop's data kept in memory (tables of JSON records whose names are the app's bean fields).
 * Replies: {"returnCode":10001,"data":…}; any other code carries its message in data.
 * It holds no licence and sells nothing: logins answer 10006 (paid time ended), users have openPay false,
 * trial/edition calls refuse and scan-to-pay answers unpaid.
 */
public class ShopServer implements HttpHandler {

    public static final int OK = 10001, FAIL = 10002, EXPIRED = 10006, NO_MORE = 10016;

    private static final Pattern NUMERIC_KEY = Pattern.compile(
            ".*(Id|ID|Price|price|Quantity|Integral|integral|Discount|discount|Money|Sum|total|Total|Stock|Type|valid|level|sex|exchange|payWay|stockWarning|isAllClear|defaultPayment|draft)");

    /** The shop's tables: name → rows. */
    static final Map<String, List<JsonObject>> tables = new HashMap<>();
    private static final Map<String, Integer> ids = new HashMap<>();
    private static final Map<String, Function<Req, JsonObject>> endpoints = new HashMap<>();

    static {
        Accounts.install();
        Catalog.install();
        Parties.install();
        Stock.install();
        Bills.install();
        Reports.install();
        Accounts.seed();
    }

    static void on(String path, Function<Req, JsonObject> endpoint) {
        endpoints.put(path, endpoint);
    }

    /** One call of the app (path and form pairs) answered here, as the seed makes the demo shop's content. */
    static JsonObject call(String path, String... keyValues) {
        Req r = new Req(new HashMap<>());
        for (int k = 0; k < keyValues.length; k += 2) r.form.put(keyValues[k], keyValues[k + 1]);
        return endpoints.get(path).apply(r);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Function<Req, JsonObject> endpoint = endpoints.get(path.substring(path.lastIndexOf('/') + 1));
        Req req = new Req(LocalServer.form(ex));
        if (endpoint == null) {
            LocalServer.send(ex, 404, "text/plain", ("no such call " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply;
        synchronized (tables) {
            reply = endpoint.apply(req);
        }
        LocalServer.send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- replies

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", OK);
        o.add("data", data);
        return o;
    }

    static JsonObject ok(String message) {
        return ok(new JsonPrimitive(message));
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.addProperty("data", message);
        return o;
    }

    static JsonObject fail(String message) {
        return fail(FAIL, message);
    }

    // ---------------------------------------------------------------- tables

    static List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static int nextId(String table) {
        return ids.merge(table, 1, Integer::sum);
    }

    static JsonObject find(String table, String key, int id) {
        for (JsonObject row : table(table)) if (i(row, key) == id) return row;
        return null;
    }

    static List<JsonObject> select(String table, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) list.add(row);
        return list;
    }

    static JsonObject insert(String table, String idKey, JsonObject row) {
        row.addProperty(idKey, nextId(table));
        table(table).add(row);
        return row;
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static void add(JsonObject o, String key, double value) {
        o.addProperty(key, round(d(o, key) + value));
    }

    /** -1 for the returns (purchase 2, sale 4, retail 10), else 1. */
    static int sign(JsonObject row) {
        int v = i(row, "vchType");
        return v == 2 || v == 4 || v == 10 ? -1 : 1;
    }

    /** Whether the row's vchType is one of the types. */
    static boolean in(int[] types, JsonObject row) {
        for (int t : types) if (i(row, "vchType") == t) return true;
        return false;
    }

    static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        return a;
    }

    /** Whether any primitive value of the row contains the text (the lists' search box). */
    static boolean matches(JsonObject row, String where) {
        if (where == null || where.isEmpty()) return true;
        String w = where.toLowerCase();
        for (Map.Entry<String, JsonElement> e : row.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(w)) return true;
        return false;
    }

    /** A page of rows: page 0-based, size 0 = all; past the end answers the "no more" code the caller stops on. */
    static JsonObject page(List<JsonObject> rows, Req r, String sizeKey, int endCode) {
        int size = r.has(sizeKey) ? r.i(sizeKey) : 25;
        int page = r.i("page");
        if (size <= 0) return ok(array(rows));
        int from = page * size;
        if (from >= rows.size() && page > 0) return endCode == OK ? ok(new JsonArray()) : fail(endCode, "没有更多数据");
        return ok(array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
    }

    // ---------------------------------------------------------------- requests

    /** The form of one call, with typed reads. */
    static class Req {
        final Map<String, String> form;

        Req(Map<String, String> form) {
            this.form = form;
        }

        boolean has(String key) {
            return form.containsKey(key) && !form.get(key).isEmpty();
        }

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return (int) d(key);
        }

        double d(String key) {
            try {
                return has(key) ? Double.parseDouble(s(key)) : 0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        JsonArray json(String key) {
            try {
                JsonElement e = JsonParser.parseString(s(key));
                return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException e) {
                return new JsonArray();
            }
        }

        /** The given fields into the row: numbers for numeric names, text for the others. */
        JsonObject fill(JsonObject row, String... keys) {
            for (String key : keys) {
                if (!form.containsKey(key)) continue;
                String v = s(key);
                if (NUMERIC_KEY.matcher(key).matches()) {
                    double n = d(key);
                    if (n == Math.rint(n)) row.addProperty(key, (long) n);
                    else row.addProperty(key, n);
                } else row.addProperty(key, v);
            }
            return row;
        }

        /** An "equals unless 0/empty" filter on a number field. */
        boolean eq(JsonObject row, String key, String field) {
            return i(key) == 0 || ShopServer.i(row, field) == i(key);
        }

        /** The valid filter of the management lists: -1 or empty = all, 0 = in use, 1 = stopped. */
        boolean valid(JsonObject row, String key) {
            return !has(key) || i(key) < 0 || ShopServer.i(row, "valid") == i(key);
        }

        /** Date range on the "yyyy-MM-dd…" text of a field; empty bounds are open. */
        boolean dates(JsonObject row, String field, String fromKey, String toKey) {
            String date = ShopServer.s(row, field);
            String day = date.length() >= 10 ? date.substring(0, 10) : date;
            return (!has(fromKey) || day.compareTo(s(fromKey)) >= 0) && (!has(toKey) || day.compareTo(s(toKey)) <= 0);
        }

        /** Range with open bounds (empty or a negative end = open; 0 to 0 = not set, as the retail lookup sends it). */
        boolean range(double value, String fromKey, String toKey) {
            if (d(fromKey) == 0 && d(toKey) == 0) return true;
            return (!has(fromKey) || value >= d(fromKey)) && (!has(toKey) || d(toKey) < 0 || value <= d(toKey));
        }
    }

    /** Generic add/set/del/list of a master table (customers, suppliers, warehouses, ...). */
    static void crud(String table, String idKey, String noun, String numKey, String[] keys, String listPath,
                     String addPath, String setPath, String delPath, String delKey, String validKey, String whereKey) {
        if (listPath != null) on(listPath, r -> page(select(table, row -> i(row, "enterpriseId") == r.i("enterpriseId")
                && r.valid(row, validKey) && matches(row, r.s(whereKey))), r, "pagesize", FAIL));
        on(addPath, r -> {
            if (numKey != null && r.has(numKey) && !select(table, row -> i(row, "enterpriseId") == r.i("enterpriseId")
                    && s(row, numKey).equals(r.s(numKey))).isEmpty()) return fail(noun + "编号已存在");
            JsonObject row = r.fill(new JsonObject(), keys);
            insert(table, idKey, row);
            row.addProperty("createTime", now());
            return ok("新增" + noun + "成功");
        });
        on(setPath, r -> {
            JsonObject row = find(table, idKey, r.i(idKey));
            if (row == null) return fail(noun + "不存在");
            if (numKey != null && r.has(numKey) && !select(table, o -> o != row && i(o, "enterpriseId") == i(row, "enterpriseId")
                    && s(o, numKey).equals(r.s(numKey))).isEmpty()) return fail(noun + "编号已存在");
            r.fill(row, keys);
            return ok("修改" + noun + "成功");
        });
        on(delPath, r -> {
            JsonObject row = find(table, idKey, r.i(delKey));
            if (row == null) return fail(noun + "不存在");
            if (used(idKey, r.i(delKey))) return fail("该" + noun + "已被使用，不能删除");
            table(table).remove(row);
            return ok("删除" + noun + "成功");
        });
    }

    /** Whether bills, bill lines, stock or products refer to this id (the item's own row aside). */
    static boolean used(String idKey, int id) {
        for (String t : new String[]{"bill", "line", "money", "product", "user", "member"})
            if (!idKey.equals(t + "Id"))
                for (JsonObject row : table(t)) if (i(row, idKey) == id) return true;
        for (JsonObject row : table("stock")) if (i(row, idKey) == id && d(row, "stockQuantity") != 0) return true;
        return false;
    }
}
