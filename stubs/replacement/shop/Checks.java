/*
 * Runs stock counts (bill type 12). A count can be opened only for a warehouse with no open count,
 * and is saved repeatedly while checkState is 0, each save replacing its lines. It is then either
 * finished, which sets each line's stock to the counted quantity through Stock.set and sets
 * checkState 1, or aborted with checkState 2. counts recomputes book stock and profit/loss on
 * every save and on finish.
 */
package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static replacement.shop.ShopServer.*;

/** Stock counts (vchType 12): saved while in progress (checkState 0), finished (1: stock set to the counts) or aborted (2). */
class Checks {

    static void install() {
        on("addProCheckNew.do", r -> {
            JsonObject bill;
            if (r.i("checkId") == 0) {
                if (Bills.numberUsed(r, r.s("checkNum"))) return fail("单号为空或已存在");
                if (find("warehouse", "warehouseId", r.i("warehouseId")) == null) return fail("请选择仓库");
                if (open(r.i("warehouseId")) != null) return fail("该仓库正在盘点中");
                bill = Bills.master(r, 12, r.s("checkNum"), r.s("checkDate"));
                bill.addProperty("checkState", 0);
            } else {
                bill = find("bill", "orderId", r.i("checkId"));
                if (bill == null || i(bill, "vchType") != 12) return fail("盘点单不存在");
                if (i(bill, "checkState") != 0) return fail("盘点单已完成或已作废");
                bill.addProperty("comment", r.s("comment"));
                table("line").removeIf(l -> i(l, "orderId") == i(bill, "orderId"));
            }
            Bills.lines(bill, r.json("checkDetails"), 0);
            counts(bill);
            JsonObject reply = ok("保存成功");
            reply.addProperty("checkId", i(bill, "orderId"));
            return reply;
        });
        on("addProCheckOver.do", r -> {
            JsonObject bill = openBill(r);
            if (bill == null) return fail("盘点单不存在或已结束");
            counts(bill);
            for (JsonObject l : select("line", o -> i(o, "orderId") == i(bill, "orderId"))) {
                JsonObject p = find("product", "productId", i(l, "productId"));
                if (p != null) Stock.set(i(bill, "warehouseId"), p, i(l, "colorId"), i(l, "sizeId"), d(l, "checkQuantity"), bill);
            }
            bill.addProperty("checkState", 1);
            return ok("盘点完成");
        });
        on("addProCheckAbort.do", r -> {
            JsonObject bill = openBill(r);
            if (bill == null) return fail("盘点单不存在或已结束");
            bill.addProperty("checkState", 2);
            return ok("盘点已作废");
        });
        on("getCheckProductByBarcodeDetail.do", r -> {
            JsonObject bill = find("bill", "orderId", r.i("checkId"));
            return Catalog.byBarcode(r, bill == null ? 0 : i(bill, "warehouseId"));
        });
        on("getProCheckStockByProductId.do", r -> {
            JsonObject p = find("product", "productId", r.i("productId"));
            if (p == null) return fail("商品不存在");
            JsonArray list = new JsonArray();
            for (JsonObject k : Stock.skus(p)) list.add(Stock.row(r.i("warehouseId"), p, i(k, "colorId"), i(k, "sizeId")));
            return ok(list);
        });
        on("getAllCheckStockDetailByWhere.do", r -> stockPage(r, true));
        on("getAllNoCheckStockDetailByWhere.do", r -> stockPage(r, false));
    }

    static JsonObject open(int warehouseId) {
        List<JsonObject> list = select("bill", b -> i(b, "vchType") == 12 && i(b, "checkState") == 0 && i(b, "warehouseId") == warehouseId);
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject openBill(Req r) {
        JsonObject bill = find("bill", "orderId", r.i("checkId"));
        return bill == null || i(bill, "vchType") != 12 || i(bill, "checkState") != 0 ? null : bill;
    }

    /** Book stock, its cost price (nowPrice) and profit/loss of each counted line, as of now. */
    private static void counts(JsonObject bill) {
        double qty = 0;
        for (JsonObject l : select("line", o -> i(o, "orderId") == i(bill, "orderId"))) {
            JsonObject p = find("product", "productId", i(l, "productId"));
            double stock = p == null ? 0 : d(Stock.row(i(bill, "warehouseId"), p, i(l, "colorId"), i(l, "sizeId")), "stockQuantity");
            l.addProperty("stockQuantity", stock);
            l.addProperty("nowQuantity", stock);
            l.addProperty("nowPrice", d(l, "costPrice"));
            l.addProperty("profitLossQuantity", round(d(l, "checkQuantity") - stock));
            qty += d(l, "checkQuantity");
        }
        bill.addProperty("totalQty", round(qty));
    }

    /** The warehouse's stock rows counted (or not yet counted) by its open count, 25 a page; 10016 at the end. */
    private static JsonObject stockPage(Req r, boolean counted) {
        JsonObject bill = open(r.i("warehouseId"));
        List<JsonObject> lines = bill == null ? List.of() : select("line", l -> i(l, "orderId") == i(bill, "orderId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : select("stock", o -> i(o, "warehouseId") == r.i("warehouseId") && matches(o, r.s("data")))) {
            JsonObject line = lines.stream().filter(l -> i(l, "productDetailId") == i(st, "productDetailId")).findFirst().orElse(null);
            if ((line != null) != counted) continue;
            JsonObject p = find("product", "productId", i(st, "productId"));
            if (p == null) continue;
            JsonObject v = p.deepCopy();
            for (String key : new String[]{"productDetailId", "colorId", "colorName", "sizeId", "sizeName", "stockQuantity", "costPrice", "warehouseId", "warehouseName"})
                v.add(key, st.get(key));
            v.addProperty("checkQuantity", d(line, "checkQuantity"));
            rows.add(v);
        }
        return page(rows, r, "pagesize", NO_MORE);
    }
}
