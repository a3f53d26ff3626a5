/*
 * Builds each report from the stored bill lines on request, with sign turning a line's quantity
 * and amount into signed values. Grouped reports collect rows in LinkedHashMaps keyed by product,
 * detail, customer or drawer id, then sort them and pass them to page for paging. Margin is the
 * signed total minus quantity times costPrice. The statistics screens share statLines for
 * filtering, and share count for the totals object added to each page.
 */
package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static replacement.shop.ShopServer.*;

/** Reports and rankings, computed from the stored bill lines (quantities and amounts of returns count negative). */
class Reports {

    static void install() {
        on("getSaleDay.do", r -> ok(day(r, 3, r.s("saleDate"))));
        on("getRetailDay.do", r -> ok(day(r, 9, r.s("retailDate"))));
        on("getSaleDayTrend.do", r -> ok(trend(r, 3)));
        on("getRetailDayTrend.do", r -> ok(trend(r, 9)));
        on("getSaleYearTrend.do", r -> ok(yearTrend(r, 3)));
        on("getRetailYearTrend.do", r -> ok(yearTrend(r, 9)));
        on("getSaleReport.do", r -> {
            JsonObject report = new JsonObject();
            JsonArray rows = new JsonArray();
            List<JsonObject> lines = lines(r, 3, l -> s(l, "orderDate").startsWith(r.s("saleDate")));
            for (JsonObject l : lines) {
                JsonObject b = find("bill", "orderId", i(l, "orderId"));
                JsonObject row = new JsonObject();
                row.addProperty("saleNum", s(l, "orderNum"));
                row.addProperty("saleDate", s(l, "orderDate"));
                row.addProperty("productName", s(l, "productName"));
                row.addProperty("userName", s(b, "drawerName"));
                row.addProperty("customerName", s(b, "customerName"));
                row.addProperty("saleType", i(b, "activityType"));
                row.addProperty("salePrice", d(l, "price"));
                row.addProperty("saleQuantity", d(l, "num"));
                rows.add(row);
            }
            report.add("saleDetails", rows);
            sums(report, lines, "sumQty", "sumTotal", "sumMl");
            return ok(report);
        });
        on("getProductRanking.do", r -> ranking(r, "productDetailId", l -> {
            JsonObject g = new JsonObject();
            for (String key : new String[]{"productId", "productName", "productNum", "colorName", "sizeName", "smallPhoto"}) g.add(key, l.get(key));
            return g;
        }));
        on("getCustomerRanking.do", r -> ranking(r, "customerId", l -> {
            JsonObject g = new JsonObject();
            g.addProperty("customerID", i(l, "customerId"));
            String name = s(find("customer", "customerId", i(l, "customerId")), "customerName");
            g.addProperty("customerName", name.isEmpty() ? "散客" : name);
            return g;
        }));
        on("getUserRanking.do", r -> ranking(r, "drawerId", l -> {
            JsonObject g = new JsonObject();
            g.addProperty("userID", i(l, "drawerId"));
            g.addProperty("userName", s(find("user", "userId", i(l, "drawerId")), "userName"));
            return g;
        }));
        on("getProductRecordNew.do", r -> ok(change(r, l -> i(l, "productId") == r.i("productId"), new JsonObject())));
        on("getProductChangeListNew.do", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : select("product", o -> i(o, "enterpriseId") == r.i("enterpriseId") && Catalog.typeNum(o).startsWith(r.s("productTypeNum")))) {
                JsonObject row = new JsonObject();
                row.addProperty("productId", i(p, "productId"));
                row.addProperty("productName", s(p, "productName"));
                list.add(change(r, l -> i(l, "productId") == i(p, "productId"), row));
            }
            return ok(list);
        });
        on("getProductDetailChangeListNew.do", r -> {
            JsonArray list = new JsonArray();
            JsonObject p = find("product", "productId", r.i("productId"));
            if (p == null) return fail("商品不存在");
            for (JsonObject k : Stock.skus(p)) {
                JsonObject row = new JsonObject();
                row.addProperty("productId", i(p, "productId"));
                row.addProperty("productName", s(k, "colorName") + "/" + s(k, "sizeName"));
                list.add(change(r, l -> i(l, "productDetailId") == i(k, "productDetailId"), row));
            }
            return ok(list);
        });
        on("ProductSummaryList.do", r -> summary(r, saleTypes(r), "beginDate", "endDate", false));
        on("getAllPurchaseProduct.do", r -> summary(r, new int[]{1, 2}, "startDate", "endDate", true));
        on("ProductSummaryDetail.do", r -> billLines(r, saleTypes(r), "beginDate", "endDate", false));
        on("getPurchaseProductBill.do", r -> billLines(r, new int[]{1, 2}, "startDate", "endDate", true));
        on("getMemberSummaryList.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : select("member", o -> i(o, "enterpriseId") == r.i("enterpriseId") && matches(o, r.s("where"))
                    && (r.i("sex") == 2 || !r.has("sex") || i(o, "sex") == r.i("sex")) && r.eq(o, "memberId", "memberId"))) {
                JsonObject v = Parties.member(m);
                if (r.range(d(v, "integral"), "beginintegral", "endintegral") && r.range(d(v, "savings"), "beginsavings", "endsavings")
                        && r.range(d(v, "kDQty"), "beginConsumptionQty", "endConsumptionQty")
                        && r.range(d(v, "hJTotal"), "beginConsumptionTotal", "endConsumptionTotal")
                        && r.dates(v, "createTime", "startDate", "endDate")) list.add(v);
            }
            String[] keys = {"memberName", "integral", "savings", "kDQty", "hJTotal", "createTime"};
            String key = keys[Math.min(Math.max(Math.abs(r.i("sort")), 1), 6) - 1];
            Comparator<JsonObject> c = key.equals("memberName") || key.equals("createTime") ? Comparator.comparing(o -> s(o, key)) : Comparator.comparingDouble(o -> d(o, key));
            list.sort(r.i("sort") < 0 ? c.reversed() : c);
            return page(list, r, "pageSize", OK);
        });
        on("getMemberSummaryDetail.do", r -> {
            List<JsonObject> bills = select("bill", b -> i(b, "memberId") == r.i("memberId") && (i(b, "vchType") == 9 || i(b, "vchType") == 10)
                    && r.dates(b, "orderDate", "beginRetailDate", "endRetailDate") && r.eq(b, "warehouseId", "warehouseId")
                    && r.eq(b, "drawerId", "drawerId") && r.eq(b, "payTypeId", "payTypeId"));
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            for (JsonObject b : bills) total += sign(b) * d(b, "payablePrice");
            if (r.i("sort") != 2) for (JsonObject b : bills) {
                JsonObject row = new JsonObject();
                row.addProperty("retailId", i(b, "orderId"));
                row.addProperty("retailType", i(b, "activityType"));
                row.addProperty("vchType", i(b, "vchType"));
                row.addProperty("retailDate", s(b, "orderDate"));
                row.addProperty("retailNum", s(b, "orderNum"));
                row.addProperty("qty", d(b, "totalQty"));
                row.addProperty("dJTotal", d(b, "totalPrice"));
                row.addProperty("total", d(b, "payablePrice"));
                rows.add(row);
            }
            else {
                Map<Integer, JsonObject> byProduct = new LinkedHashMap<>();
                for (JsonObject l : select("line", o -> bills.stream().anyMatch(b -> i(b, "orderId") == i(o, "orderId")))) {
                    int sg = sign(l);
                    JsonObject g = byProduct.computeIfAbsent(i(l, "productId"), k -> {
                        JsonObject o = new JsonObject();
                        for (String key : new String[]{"productId", "productNum", "productName", "smallPhoto"}) o.add(key, l.get(key));
                        o.add("mX", new JsonArray());
                        return o;
                    });
                    add(g, "allQty", sg * d(l, "num"));
                    add(g, "allTotal", sg * d(l, "total"));
                    JsonObject x = new JsonObject();
                    x.addProperty("ProductDetailId", i(l, "productDetailId"));
                    x.addProperty("ColorSizeName", s(l, "colorName") + "/" + s(l, "sizeName"));
                    x.addProperty("Qty", sg * d(l, "num"));
                    x.addProperty("Total", sg * d(l, "total"));
                    g.getAsJsonArray("mX").add(x);
                }
                rows.addAll(byProduct.values());
            }
            JsonObject reply = page(rows, r, "pageSize", OK);
            JsonObject count = new JsonObject();
            count.addProperty("XFDS", bills.size());
            count.addProperty("SUMTotal", round(total));
            count.addProperty("KDJJ", bills.isEmpty() ? 0 : round(total / bills.size()));
            reply.add("count", count);
            return reply;
        });
    }

    static int[] saleTypes(Req r) {
        return r.i("billType") == 910 ? new int[]{9, 10} : r.i("billType") == 34 ? new int[]{3, 4} : new int[]{3, 4, 9, 10};
    }

    /** Sale (base 3) or retail (base 9) lines of the shop, returns included. */
    static List<JsonObject> lines(Req r, int base, Predicate<JsonObject> test) {
        return select("line", l -> i(l, "enterpriseId") == r.i("enterpriseId") && (i(l, "vchType") == base || i(l, "vchType") == base + 1) && test.test(l));
    }

    static double margin(JsonObject l) {
        return sign(l) * (d(l, "total") - d(l, "num") * d(l, "costPrice"));
    }

    static void sums(JsonObject o, List<JsonObject> lines, String qtyKey, String priceKey, String mlKey) {
        o.addProperty(qtyKey, 0);
        o.addProperty(priceKey, 0);
        if (mlKey != null) o.addProperty(mlKey, 0);
        for (JsonObject l : lines) {
            add(o, qtyKey, sign(l) * d(l, "num"));
            add(o, priceKey, sign(l) * d(l, "total"));
            if (mlKey != null) add(o, mlKey, margin(l));
        }
    }

    static JsonObject day(Req r, int base, String date) {
        List<JsonObject> lines = lines(r, base, l -> s(l, "orderDate").startsWith(date));
        JsonObject o = new JsonObject();
        sums(o, lines, "allQuantity", "allPrice", null);
        o.addProperty("allLong", select("bill", b -> i(b, "enterpriseId") == r.i("enterpriseId") && (i(b, "vchType") == base || i(b, "vchType") == base + 1)
                && s(b, "orderDate").startsWith(date)).size());
        return o;
    }

    static JsonArray trend(Req r, int base) {
        JsonArray list = new JsonArray();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -6);
        for (int k = 0; k < 7; k++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            JsonObject o = new JsonObject();
            o.addProperty("day", day);
            sums(o, lines(r, base, l -> s(l, "orderDate").startsWith(day)), "allQuantity", "allPrice", "allMl");
            list.add(o);
        }
        return list;
    }

    static JsonArray yearTrend(Req r, int base) {
        JsonArray list = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            String month = r.s("trenddate") + String.format("-%02d", m);
            JsonObject o = new JsonObject();
            o.addProperty("months", month);
            sums(o, lines(r, base, l -> s(l, "orderDate").startsWith(month)), "allQuantity", "allPrice", "allMl");
            list.add(o);
        }
        return list;
    }

    /** Rankings: lines of the day/month/year grouped, ordered by quantity (0), amount (1) or margin (2), 25 a page. */
    static JsonObject ranking(Req r, String groupKey, Function<JsonObject, JsonObject> group) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        String typeNum = r.s("productTypeNum");
        for (JsonObject l : lines(r, r.i("getType") == 1 ? 9 : 3, l -> s(l, "orderDate").startsWith(r.s("rankingDate")))) {
            JsonObject p = find("product", "productId", i(l, "productId"));
            if (!typeNum.isEmpty() && (p == null || !Catalog.typeNum(p).startsWith(typeNum))) continue;
            JsonObject g = groups.computeIfAbsent(i(l, groupKey), k -> group.apply(l));
            add(g, "allQuantity", sign(l) * d(l, "num"));
            add(g, "allPrice", sign(l) * d(l, "total"));
            add(g, "allMl", margin(l));
        }
        String key = r.i("rankingType") == 0 ? "allQuantity" : r.i("rankingType") == 2 ? "allMl" : "allPrice";
        List<JsonObject> list = new ArrayList<>(groups.values());
        list.sort(Comparator.comparingDouble(o -> -d(o, key)));
        return page(list, r, "pagesize", OK);
    }

    /** Purchase, sale, retail, transfer, count and opening figures of the lines/stock records that pass the test. */
    static JsonObject change(Req r, Predicate<JsonObject> test, JsonObject o) {
        String[][] kinds = {{"1", "purchaseRk"}, {"2", "purchaseTh"}, {"3", "saleCd"}, {"4", "saleTh"}, {"9", "retailCd"}, {"10", "retailTh"}};
        double cost = 0, retailCost = 0;
        for (String[] k : kinds) {
            o.addProperty(k[1] + "Quantity", 0);
            o.addProperty(k[1] + "Price", 0);
        }
        for (JsonObject l : select("line", l -> i(l, "enterpriseId") == r.i("enterpriseId") || !r.has("enterpriseId"))) {
            if (!test.test(l) || !r.dates(l, "orderDate", "startDate", "endDate") || !r.eq(l, "warehouseId", "warehouseId")) continue;
            for (String[] k : kinds)
                if (s(l, "vchType").equals(k[0])) {
                    add(o, k[1] + "Quantity", d(l, "num"));
                    add(o, k[1] + "Price", d(l, "total"));
                    if (k[0].equals("3") || k[0].equals("4")) cost += sign(l) * d(l, "num") * d(l, "costPrice");
                    if (k[0].equals("9") || k[0].equals("10")) retailCost += sign(l) * d(l, "num") * d(l, "costPrice");
                }
        }
        String[][] totals = {{"allPurchase", "purchaseRk", "purchaseTh"}, {"allSale", "saleCd", "saleTh"}, {"allRetail", "retailCd", "retailTh"}};
        for (String[] t : totals) {
            o.addProperty(t[0] + "Quantity", round(d(o, t[1] + "Quantity") - d(o, t[2] + "Quantity")));
            o.addProperty(t[0] + "Price", round(d(o, t[1] + "Price") - d(o, t[2] + "Price")));
        }
        o.addProperty("avgCostPrice", d(o, "allSaleQuantity") == 0 ? 0 : round(cost / d(o, "allSaleQuantity")));
        o.addProperty("avgCostRetailPrice", d(o, "allRetailQuantity") == 0 ? 0 : round(retailCost / d(o, "allRetailQuantity")));
        o.addProperty("allMl", round(d(o, "allSalePrice") - cost));
        o.addProperty("allRetailMl", round(d(o, "allRetailPrice") - retailCost));
        String[][] records = {{"5", "change"}, {"21", "cSRK"}};
        for (String[] k : records) {
            o.addProperty(k[1] + "Quantity", 0);
            o.addProperty(k[1] + "Price", 0);
        }
        for (String key : new String[]{"moveRK", "moveCk"}) {
            o.addProperty(key + "Quantity", 0);
            o.addProperty(key + "Price", 0);
        }
        for (JsonObject rec : table("stockRecord")) {
            if (!test.test(rec) || !r.dates(rec, "date", "startDate", "endDate") || !r.eq(rec, "warehouseId", "warehouseId")) continue;
            JsonObject st = select("stock", s -> i(s, "productDetailId") == i(rec, "productDetailId") && i(s, "warehouseId") == i(rec, "warehouseId"))
                    .stream().findFirst().orElse(new JsonObject());
            double q = d(rec, "changeQuantity"), value = q * d(st, "costPrice");
            String kind = i(rec, "recordType") == 5 ? "change" : i(rec, "recordType") == 21 ? "cSRK" : i(rec, "recordType") == 29 ? (q > 0 ? "moveRK" : "moveCk") : null;
            if (kind == null) continue;
            add(o, kind + "Quantity", kind.equals("moveCk") ? -q : q);
            add(o, kind + "Price", kind.equals("moveCk") ? -value : value);
        }
        return o;
    }

    /** Lines of the statistics screens' filters. */
    static List<JsonObject> statLines(Req r, int[] types, String from, String to) {
        String typeNum = r.i("productTypeId") == 0 ? "" : s(find("productType", "productTypeId", r.i("productTypeId")), "productTypeNum");
        return select("line", l -> i(l, "enterpriseId") == r.i("enterpriseId") && in(types, l) && r.dates(l, "orderDate", from, to)
                && r.eq(l, "warehouseId", "warehouseId") && r.eq(l, "customerId", "customerId") && r.eq(l, "supplierId", "supplierId")
                && r.eq(l, "drawerId", "drawerId") && r.eq(l, "memberId", "memberId") && r.eq(l, "payTypeId", "payTypeId")
                && r.eq(l, "productId", "productId") && r.eq(l, "productDetailId", "productDetailId")
                && Catalog.typeNum(find("product", "productId", i(l, "productId"))).startsWith(typeNum)
                && (s(l, "productName").contains(r.s("where")) || s(l, "productNum").contains(r.s("where"))));
    }

    /** Per product sums with per colour/size rows (mX) and the page's count object. */
    static JsonObject summary(Req r, int[] types, String from, String to, boolean purchase) {
        String qtyKey = purchase ? "purchaseQuantity" : "sumQuantity", totalKey = purchase ? "purchasePrice" : "sumTotal";
        Map<Integer, JsonObject> byProduct = new LinkedHashMap<>();
        Map<Integer, JsonObject> byDetail = new LinkedHashMap<>();
        List<JsonObject> lines = statLines(r, types, from, to);
        for (JsonObject l : lines) {
            int sg = sign(l);
            JsonObject g = byProduct.computeIfAbsent(i(l, "productId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("productId", i(l, "productId"));
                o.addProperty("productName", s(l, "productName"));
                o.addProperty("productNum", s(l, "productNum"));
                o.addProperty("smallPhoto", s(l, "smallPhoto"));
                o.add("mX", new JsonArray());
                return o;
            });
            JsonObject x = byDetail.computeIfAbsent(i(l, "productDetailId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("ProductDetailId", i(l, "productDetailId"));
                o.addProperty("PropertiesName", s(l, "colorName") + "/" + s(l, "sizeName"));
                g.getAsJsonArray("mX").add(o);
                return o;
            });
            add(g, qtyKey, sg * d(l, "num"));
            add(g, totalKey, sg * d(l, "total"));
            add(x, "Qty", sg * d(l, "num"));
            add(x, purchase ? "totalPrice" : "Total", sg * d(l, "total"));
            if (!purchase) {
                add(g, "sumML", margin(l));
                add(x, "ML", margin(l));
            }
        }
        List<JsonObject> list = new ArrayList<>(byProduct.values());
        for (JsonObject o : list) {
            o.addProperty("sumMLL", d(o, totalKey) == 0 ? 0 : round(d(o, "sumML") / d(o, totalKey)));
            for (int k = 0; k < o.getAsJsonArray("mX").size(); k++) {
                JsonObject x = o.getAsJsonArray("mX").get(k).getAsJsonObject();
                x.addProperty("MLL", d(x, "Total") == 0 ? 0 : round(d(x, "ML") / d(x, "Total")));
            }
        }
        String[] keys = {"productName", qtyKey, totalKey, "sumML", "sumMLL"};
        String key = keys[Math.min(Math.max(Math.abs(r.i("sort")), 1), 5) - 1];
        Comparator<JsonObject> c = key.equals("productName") ? Comparator.comparing(o -> s(o, key)) : Comparator.comparingDouble(o -> d(o, key));
        list.sort(r.i("sort") < 0 ? c.reversed() : c);
        JsonObject reply = page(list, r, "pageSize", OK);
        reply.add("count", count(lines, purchase));
        return reply;
    }

    static JsonObject count(List<JsonObject> lines, boolean purchase) {
        JsonObject count = new JsonObject();
        sums(count, lines, purchase ? "SUMPurchaseQuantity" : "ssumQuantity", purchase ? "SUMPurchasePrice" : "ssumtotal", purchase ? null : "ssumML");
        if (!purchase) count.addProperty("ssumMLL", d(count, "ssumtotal") == 0 ? 0 : round(d(count, "ssumML") / d(count, "ssumtotal")));
        return count;
    }

    /** The bill lines of one product (or colour/size) with running sums. */
    static JsonObject billLines(Req r, int[] types, String from, String to, boolean purchase) {
        List<JsonObject> lines = statLines(r, types, from, to);
        List<JsonObject> rows = new ArrayList<>();
        double q = 0, t = 0, ml = 0;
        for (JsonObject l : lines) {
            JsonObject o = new JsonObject();
            o.addProperty("billCode", s(l, "orderNum"));
            o.addProperty("billDate", s(l, "orderDate"));
            o.addProperty("colorName", s(l, "colorName"));
            o.addProperty("sizeName", s(l, "sizeName"));
            o.addProperty("quantity", sign(l) * d(l, "num"));
            o.addProperty("total", sign(l) * d(l, "total"));
            o.addProperty("mL", purchase ? 0 : round(margin(l)));
            q += sign(l) * d(l, "num");
            t += sign(l) * d(l, "total");
            ml += purchase ? 0 : margin(l);
            o.addProperty("sumQuantity", round(q));
            o.addProperty("sumTotal", round(t));
            o.addProperty("sumML", round(ml));
            rows.add(o);
        }
        JsonObject reply = page(rows, r, "pageSize", OK);
        reply.add("count", count(lines, purchase));
        return reply;
    }
}
