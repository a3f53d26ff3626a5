package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static replacement.shop.ShopServer.*;

/** Stock per warehouse and colour/size, its records, warnings and the stock lists. */
class Stock {

    static void install() {
        on("getAllStockByWhere.do", r -> page(stockList(r), r, "pageSize", FAIL));
        on("getStockByBarcode.do", r -> Catalog.byBarcode(r, r.i("warehouseId")));
        on("getStockByProductId.do", r -> {
            JsonObject p = find("product", "productId", r.i("productId"));
            if (p == null) return fail("商品不存在");
            JsonArray list = new JsonArray();
            for (JsonObject k : skus(p)) {
                JsonObject row = r.i("warehouseId") > 0 ? row(r.i("warehouseId"), p, i(k, "colorId"), i(k, "sizeId")).deepCopy() : k.deepCopy();
                if (r.i("warehouseId") <= 0) row.addProperty("stockQuantity", qty(0, p, i(k, "colorId"), i(k, "sizeId")));
                row.addProperty("price", d(row, "costPrice"));
                row.addProperty("quantity", d(row, "stockQuantity"));
                list.add(row);
            }
            return ok(list);
        });
        on("setStockWarning.do", r -> {
            JsonObject row = find("stock", "stockId", r.i("stockId"));
            if (row == null) return fail("库存不存在");
            if (r.d("maxSafeStock") < r.d("minSafeStock")) return fail("库存上限不能小于下限");
            r.fill(row, "maxSafeStock", "minSafeStock", "stockWarning");
            return ok("设置成功");
        });
        on("addStock.do", r -> {
            JsonObject p = find("product", "productId", r.i("productId"));
            if (p == null || find("warehouse", "warehouseId", r.i("warehouseId")) == null) return fail("商品或仓库不存在");
            JsonObject row = row(r.i("warehouseId"), p, 0, 0);
            r.fill(row, "costPrice", "maxSafeStock", "minSafeStock", "stockWarning");
            set(r.i("warehouseId"), p, 0, 0, r.d("stockQuantity"), null);
            return ok("保存成功");
        });
        on("getAllStockRecord.do", r -> page(select("stockRecord", o -> i(o, "enterpriseId") == r.i("enterpriseId")
                && r.eq(o, "productDetailId", "productDetailId") && r.eq(o, "warehouseId", "warehouseId")
                && r.dates(o, "date", "startDate", "endDate")), r, "pagesize", FAIL));
        on("getProStockDistribute.do", r -> {
            JsonObject p = find("product", "productId", r.i("productId"));
            if (p == null) return fail("商品不存在");
            JsonArray list = new JsonArray();
            for (JsonObject w : select("warehouse", o -> i(o, "enterpriseId") == i(p, "enterpriseId"))) {
                JsonObject v = w.deepCopy();
                List<JsonObject> rows = select("stock", o -> i(o, "productId") == i(p, "productId") && i(o, "warehouseId") == i(w, "warehouseId"));
                totals(v, rows);
                v.add("stockList", array(rows));
                list.add(v);
            }
            return ok(list);
        });
        on("getProAllWarehouseStock.do", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : select("warehouse", o -> i(o, "enterpriseId") == r.i("enterpriseId"))) {
                JsonObject v = w.deepCopy();
                totals(v, select("stock", o -> i(o, "warehouseId") == i(w, "warehouseId")));
                list.add(v);
            }
            return ok(list);
        });
        on("getAllProductTypeStock.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : select("productType", o -> i(o, "enterpriseId") == r.i("enterpriseId") && i(o, "parentId") == r.i("parentId"))) {
                JsonObject v = t.deepCopy();
                totals(v, select("stock", o -> (r.i("warehouseId") == 0 || i(o, "warehouseId") == r.i("warehouseId"))
                        && Catalog.typeNum(find("product", "productId", i(o, "productId"))).startsWith(s(t, "productTypeNum"))));
                list.add(v);
            }
            return page(list, r, "pagesize", FAIL);
        });
        on("getStockWarning.do", r -> ok(array(select("stock", o -> i(o, "enterpriseId") == r.i("enterpriseId")
                && i(o, "stockWarning") == 1 && (d(o, "stockQuantity") < d(o, "minSafeStock") || d(o, "stockQuantity") > d(o, "maxSafeStock"))))));
        on("isExistProCheckingByWarehouse.do", r -> Checks.open(r.i("warehouseId")) == null ? ok("可以使用") : fail("该仓库正在盘点中，请先完成盘点"));
    }

    /** The stock row of a product's colour/size in a warehouse, made (at 0) on first use. */
    static JsonObject row(int warehouseId, JsonObject p, int colorId, int sizeId) {
        JsonObject k = Catalog.sku(p, colorId, sizeId, "", "");
        for (JsonObject row : table("stock"))
            if (i(row, "warehouseId") == warehouseId && i(row, "productDetailId") == i(k, "productDetailId")) return row;
        JsonObject row = k.deepCopy();
        JsonObject w = find("warehouse", "warehouseId", warehouseId);
        row.addProperty("warehouseId", warehouseId);
        row.addProperty("warehouseName", s(w, "warehouseName"));
        row.addProperty("productName", s(p, "productName"));
        row.addProperty("productNum", s(p, "productNum"));
        row.addProperty("smallPhoto", s(p, "smallPhoto"));
        row.addProperty("stockQuantity", 0);
        row.addProperty("costPrice", d(p, "buyPrice"));
        row.addProperty("maxSafeStock", 0);
        row.addProperty("minSafeStock", 0);
        row.addProperty("stockWarning", 0);
        return insert("stock", "stockId", row);
    }

    /** Stock of a colour/size (warehouse 0 = all warehouses). */
    static double qty(int warehouseId, JsonObject p, int colorId, int sizeId) {
        double sum = 0;
        int detail = i(Catalog.sku(p, colorId, sizeId, "", ""), "productDetailId");
        for (JsonObject row : table("stock"))
            if (i(row, "productDetailId") == detail && (warehouseId == 0 || i(row, "warehouseId") == warehouseId))
                sum += d(row, "stockQuantity");
        return sum;
    }

    /** Moves stock by delta; what comes in at a price updates the moving average cost. Writes the stock record. */
    static JsonObject change(int warehouseId, JsonObject p, int colorId, int sizeId, double delta, double price, JsonObject bill) {
        JsonObject row = row(warehouseId, p, colorId, sizeId);
        double old = d(row, "stockQuantity");
        if (delta > 0 && price > 0)
            row.addProperty("costPrice", round(old + delta > 0 && old > 0 ? (old * d(row, "costPrice") + delta * price) / (old + delta) : price));
        row.addProperty("stockQuantity", round(old + delta));
        JsonObject rec = new JsonObject();
        int vch = bill == null ? 21 : i(bill, "vchType");
        rec.addProperty("recordType", vch == 12 ? 5 : vch == 9 ? 6 : vch == 10 ? 7 : vch == 11 ? 8 : vch);
        rec.addProperty("recordNum", s(bill, "orderNum"));
        rec.addProperty("date", bill == null ? now() : s(bill, "orderDate"));
        for (String key : new String[]{"productId", "productDetailId", "productName", "colorName", "sizeName", "warehouseId", "warehouseName", "enterpriseId"})
            rec.add(key, row.get(key));
        rec.addProperty("changeQuantity", round(delta));
        rec.addProperty("oldQuantity", old);
        insert("stockRecord", "stockRecordId", rec);
        return row;
    }

    static void set(int warehouseId, JsonObject p, int colorId, int sizeId, double quantity, JsonObject bill) {
        double delta = quantity - d(row(warehouseId, p, colorId, sizeId), "stockQuantity");
        if (delta != 0) change(warehouseId, p, colorId, sizeId, delta, 0, bill);
    }

    static List<JsonObject> skus(JsonObject p) {
        List<JsonObject> list = select("sku", k -> i(k, "productId") == i(p, "productId"));
        if (list.isEmpty()) list.add(Catalog.sku(p, 0, 0, "", ""));
        return list;
    }

    /** stockQuantity, costPrice (average) and stockTotal (cost value) of stock rows. */
    static void totals(JsonObject v, List<JsonObject> rows) {
        double q = 0, total = 0;
        for (JsonObject row : rows) {
            q += d(row, "stockQuantity");
            total += d(row, "stockQuantity") * d(row, "costPrice");
        }
        v.addProperty("stockQuantity", round(q));
        v.addProperty("stockTotal", round(total));
        v.addProperty("costPrice", q == 0 ? 0 : round(total / q));
    }

    /** getAllStockByWhere: one row per product and warehouse, with the stock screen's filters. */
    static List<JsonObject> stockList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        String typeNum = r.i("productTypeId") == 0 ? "" : s(find("productType", "productTypeId", r.i("productTypeId")), "productTypeNum");
        for (JsonObject p : select("product", o -> i(o, "enterpriseId") == r.i("enterpriseId"))) {
            if (!Catalog.typeNum(p).startsWith(typeNum) || (r.i("valid") == 1 && i(p, "valid") != 0) || (r.i("valid") == 2 && i(p, "valid") != 1)
                    || !r.eq(p, "supplierId", "supplierId") || !r.eq(p, "brandId", "brandId") || !r.eq(p, "placeId", "placeId")
                    || (r.i("exchange") == 1 && i(p, "exchange") == 1) || (r.i("exchange") == 2 && i(p, "exchange") != 1) || !search(r, p))
                continue;
            List<Integer> warehouses = new ArrayList<>();
            if (r.i("warehouseId") > 0) warehouses.add(r.i("warehouseId"));
            else for (JsonObject row : table("stock"))
                if (i(row, "productId") == i(p, "productId") && !warehouses.contains(i(row, "warehouseId"))) warehouses.add(i(row, "warehouseId"));
            if (warehouses.isEmpty()) warehouses.add(0);
            for (int w : warehouses) {
                JsonObject v = p.deepCopy();
                v.addProperty("warehouseId", w);
                v.addProperty("warehouseName", s(find("warehouse", "warehouseId", w), "warehouseName"));
                totals(v, select("stock", o -> i(o, "productId") == i(p, "productId") && i(o, "warehouseId") == w));
                double q = d(v, "stockQuantity");
                if ((r.i("showQtyZero") == 1 && q == 0) || (r.i("showQtyZero") == 2 && q != 0)
                        || !r.range(q, "beginStockQuantity", "endStockQuantity") || !r.range(d(v, "costPrice"), "beginCostPrice", "endCostPrice"))
                    continue;
                list.add(v);
            }
        }
        return list;
    }

    private static boolean search(Req r, JsonObject p) {
        String text = r.s("data");
        if (text.isEmpty()) return true;
        switch (r.s("type")) {
            case "MC": return s(p, "productName").contains(text);
            case "BH": return s(p, "productNum").contains(text);
            case "GG": return s(p, "standard").contains(text);
            case "XH": return s(p, "type").contains(text);
            case "YS": return s(p, "colorsName").contains(text);
            case "CM": return s(p, "sizesName").contains(text);
            case "TM": return s(p, "barcode").contains(text) || !select("sku", k -> i(k, "productId") == i(p, "productId")
                    && s(k, "barcode").contains(text)).isEmpty();
            default: return matches(p, text);
        }
    }
}
