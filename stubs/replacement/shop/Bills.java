/*
 * Registers the shop server's bill endpoints with on(...) and keeps their data as JSON rows in the
 * shared tables bill, line, money, draft and member, read and written through ShopServer's find,
 * select and insert. A trade or moveOrAdjust write first checks the number, warehouse and lines.
 * It then stores a head row through master and one line row per colour/size entry through line,
 * moving stock with Stock.change. Trade bills other than exchange (11) also get one money row per
 * payment sent, or one when none is sent; member points go through Parties.points, and stored
 * value changes on the member row with an extra type 28 head. The list paths filter these rows by
 * the request's fields, sort them by descending id and page them, while partySum adds a party's
 * money rows with signs chosen by billType to give what is due, paid and still open. None of these
 * paths answers until install has run, and install also runs Checks.install.
 */
package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static replacement.shop.ShopServer.*;

/**
 * The bills: purchase (vchType 1/2), sale (3/4), retail (9/10), point exchange (11), stock count (12), opening stock (21),
 * recharge and stored-value use (27/28), transfer (29), cost adjustment (30), drafts, and the money rows of receipts and
 * payments (BillBean; billType 1..10) that make party balances and pay account balances.
 */
class Bills {

    static void install() {
        on("addProPurchaseBill.do", r -> trade(r, r.i("purchaseType") < 0 ? 2 : 1, "purchaseNum", "purchaseDate", "orderDetails"));
        on("addProSaleBill.do", r -> trade(r, r.i("saleType") < 0 ? 4 : 3, "saleNum", "saleDate", "orderDetails"));
        on("addProRetailBillSD.do", r -> trade(r, r.i("retailType") < 0 ? 10 : 9, "retailNum", "retailDate", "vchDetails"));
        on("addExchangeBill.do", r -> trade(r, 11, "exchangeNum", "exchangeDate", "orderDetails"));
        for (String path : new String[]{"getAllPurchasesByWhere.do", "getAllPurchases.do"})
            on(path, r -> page(bills(r, r.i("purchaseType") == 0 ? new int[]{1, 2} : new int[]{r.i("purchaseType") < 0 ? 2 : 1}), r, "pagesize", FAIL));
        for (String path : new String[]{"getAllSalesByWhere.do", "getAllSales.do"})
            on(path, r -> page(bills(r, r.i("saleType") == 0 ? new int[]{3, 4} : new int[]{r.i("saleType") < 0 ? 4 : 3}), r, "pagesize", FAIL));
        for (String path : new String[]{"getAllRetailsByWhere.do", "getAllRetails.do"})
            on(path, r -> page(bills(r, r.i("retailType") == 0 ? new int[]{9, 10} : new int[]{r.i("retailType") < 0 ? 10 : 9}), r, "pagesize", FAIL));
        for (String path : new String[]{"getAllExchangeByWhere.do", "getAllExchange.do"})
            on(path, r -> page(bills(r, new int[]{11}), r, "pagesize", FAIL));
        for (String path : new String[]{"getAllMoveByWhere.do", "getAllMove.do"})
            on(path, r -> page(bills(r, new int[]{29}), r, "pagesize", FAIL));
        for (String path : new String[]{"getAllRolByWhere.do", "getAllRol.do"})
            on(path, r -> page(bills(r, new int[]{30}), r, r.has("pageSize") ? "pageSize" : "pagesize", FAIL));
        on("getAllCheckByWhere.do", r -> page(bills(r, new int[]{12}), r, "pagesize", FAIL));
        on("getAllRecharge.do", r -> page(bills(r, r.i("vchType") == 0 ? new int[]{27, 28} : new int[]{r.i("vchType")}), r, "pageSize", OK));
        on("getPurchaseDetailById.do", r -> ok(detail(r.i("purchaseId"))));
        on("getSaleDetailById.do", r -> ok(detail(r.i("saleId"))));
        on("getRetailDetailByIdSD.do", r -> ok(detail(r.i("retailId"))));
        on("getExchangeDetailById.do", r -> ok(detail(r.i("exchangeId"))));
        on("getCheckDetailById.do", r -> ok(detail(r.i("checkId"))));
        on("getMoveDetailById.do", r -> ok(array(select("line", l -> i(l, "orderId") == r.i("vchCode")))));
        on("getRolDetailById.do", r -> ok(array(select("line", l -> i(l, "orderId") == r.i("vchCode")))));
        on("addMove.do", r -> moveOrAdjust(r, 29));
        on("addRol.do", r -> moveOrAdjust(r, 30));
        on("addRecharge.do", Bills::recharge);
        Checks.install();

        on("addDraftBill.do", r -> {
            JsonObject draft = r.fill(new JsonObject(), "draftNum", "date", "comment", "draftType", "warehouseId", "userId",
                    "drawerId", "enterpriseId", "payTypeId", "totalPrice", "payablePrice", "discountPrice", "memberId", "payWay",
                    "allDiscount", "memberDiscount");
            draft.addProperty("customerID", r.i("customerId"));
            names(draft, r);
            draft.addProperty("customerName", s(find("customer", "customerId", r.i("customerId")), "customerName"));
            draft.add("draftDetails", r.json("draftDetails"));
            insert("draft", "draftId", draft);
            draft.addProperty("draftBillId", i(draft, "draftId"));
            return ok("挂单成功");
        });
        on("getAllDraft.do", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : select("draft", o -> i(o, "enterpriseId") == r.i("enterpriseId")
                    && (r.i("draftType") == 0 || i(o, "draftType") == r.i("draftType")) && matches(o, r.s("data")))) {
                JsonObject v = d.deepCopy();
                v.remove("draftDetails");
                list.add(0, v);
            }
            return page(list, r, "pagesize", OK);
        });
        on("getDraftDetailById.do", r -> {
            JsonObject d = find("draft", "draftId", r.i("draftId"));
            return d == null ? fail("挂单不存在") : ok(d.get("draftDetails"));
        });
        on("getDraftBillById.do", r -> {
            JsonObject d = find("draft", "draftId", r.i("draftId"));
            return d == null ? fail("挂单不存在") : ok(d);
        });
        on("delDraft.do", r -> table("draft").removeIf(o -> i(o, "draftId") == r.i("draftId")) ? ok("删除成功") : fail("挂单不存在"));

        on("addBill.do", r -> {
            if (!select("money", m -> i(m, "enterpriseId") == r.i("enterpriseId") && s(m, "billNum").equals(r.s("billNum"))).isEmpty())
                return fail("单号已存在");
            if (r.d("actualSum") <= 0) return fail("金额必须大于0");
            JsonObject bill = new JsonObject();
            bill.addProperty("enterpriseId", r.i("enterpriseId"));
            bill.addProperty("orderNum", r.s("billNum"));
            bill.addProperty("orderDate", r.s("date"));
            bill.addProperty("drawerId", r.i("drawerId"));
            bill.addProperty("comment", r.s("comment"));
            money(bill, r.i("billType"), r.i("partyType"), r.i("partyId"), r.i("payTypeId"), r.i("payWay"), 0, r.d("actualSum"));
            return ok("保存成功");
        });
        on("getAllBillNew.do", r -> page(moneyRows(r, true), r, "pagesize", FAIL));
        on("getBillByPayType.do", r -> page(moneyRows(r, true), r, "pagesize", FAIL));
        on("getBillByIdNew.do", r -> ok(array(select("money", m -> i(m, "billId") == r.i("billId")))));
        on("getBillByPartyIdNew.do", r -> ok(partySum(moneyRows(r, false), r.i("partyType"), r.i("partyId"))));
        on("getBillByPartyTypeNew.do", r -> {
            List<JsonObject> rows = moneyRows(r, false);
            List<JsonObject> sums = new ArrayList<>();
            for (JsonObject p : select(r.i("partyType") == 2 ? "customer" : "supplier", o -> i(o, "enterpriseId") == r.i("enterpriseId")))
                sums.add(partySum(rows, r.i("partyType"), i(p, r.i("partyType") == 2 ? "customerId" : "supplierId")));
            return page(sums, r, "pagesize", FAIL);
        });
    }

    /** Money through the pay account: in for sales, retail, refunds received and receipts; out for the others. */
    static double flow(JsonObject m) {
        int t = i(m, "billType");
        boolean in = t == 2 || t == 3 || t == 6 || t == 7 || t == 9;
        return (in ? 1 : -1) * d(m, "actualPrice");
    }

    /** The bill head with the common fields (number, date, people, warehouse) of a write call. */
    static JsonObject master(Req r, int vchType, String num, String date) {
        JsonObject b = r.fill(new JsonObject(), "enterpriseId", "userId", "drawerId", "warehouseId", "customerId", "supplierId",
                "memberId", "payTypeId", "payWay", "comment", "totalPrice", "payablePrice", "discountPrice", "allDiscount",
                "allDiscountPrice", "memberDiscount", "memberDiscountPrice", "totalIntegral", "souceTypeId", "souceId");
        b.addProperty("vchType", vchType);
        b.addProperty("activityType", sign(b));
        b.addProperty("orderNum", num);
        b.addProperty("orderDate", date.isEmpty() ? now() : date);
        b.addProperty("actualPrice", r.d("actualSum"));
        b.addProperty("balancePrice", r.d("balanceSum"));
        names(b, r);
        return insert("bill", "orderId", b);
    }

    static void names(JsonObject b, Req r) {
        b.addProperty("drawerName", s(find("user", "userId", r.i("drawerId")), "userName"));
        b.addProperty("userName", s(find("user", "userId", r.i("userId")), "userName"));
        b.addProperty("warehouseName", s(find("warehouse", "warehouseId", r.i("warehouseId")), "warehouseName"));
        b.addProperty("customerName", s(find("customer", "customerId", r.i("customerId")), "customerName"));
        b.addProperty("supplierName", s(find("supplier", "supplierId", r.i("supplierId")), "supplierName"));
        b.addProperty("memberName", s(find("member", "memberId", r.i("memberId")), "memberName"));
        JsonObject pay = find("payType", "payTypeId", r.i("payTypeId"));
        b.addProperty("payTypeName", s(pay, "payTypeName"));
        b.addProperty("type", i(pay, "type"));
        b.addProperty("bindType", i(pay, "bindType"));
        b.addProperty("payQr", s(pay, "payQr"));
    }

    static boolean numberUsed(Req r, String num) {
        return num.isEmpty() || !select("bill", b -> i(b, "enterpriseId") == r.i("enterpriseId") && s(b, "orderNum").equals(num)).isEmpty();
    }

    /** Purchase, sale, retail and exchange bills: lines, stock, party money, points and stored value. */
    static JsonObject trade(Req r, int vch, String numKey, String dateKey, String detailsKey) {
        if (numberUsed(r, r.s(numKey))) return fail("单号为空或已存在");
        if (find("warehouse", "warehouseId", r.i("warehouseId")) == null) return fail("请选择仓库");
        JsonArray details = r.json(detailsKey);
        if (details.size() == 0) return fail("请添加商品");
        JsonObject member = find("member", "memberId", r.i("memberId"));
        if (vch == 11 && member == null) return fail("请选择会员");
        if (vch == 11 && i(member, "integral") < r.i("totalIntegral")) return fail("会员积分不足");
        JsonArray pays = r.json("billDetails");
        double stored = 0;
        for (JsonElement e : pays)
            if (s(find("payType", "payTypeId", i(e.getAsJsonObject(), "payTypeId")), "payTypeCode").equals(Parties.STORED_VALUE))
                stored += d(e.getAsJsonObject(), "actualSum");
        if (stored > 0 && (member == null || (vch == 9 && d(member, "savings") < stored))) return fail("会员储值余额不足");
        JsonObject bill = master(r, vch, r.s(numKey), r.s(dateKey));
        int dir = vch == 1 || vch == 4 || vch == 10 ? 1 : -1;
        lines(bill, details, dir);
        bill.add("payTypeDetails", pays);
        int billType = vch == 11 ? 0 : vch;
        int partyType = vch <= 2 ? 1 : vch <= 4 ? 2 : 0;
        int partyId = partyType == 1 ? r.i("supplierId") : r.i("customerId");
        double actual = vch >= 9 ? r.d("payablePrice") : r.d("actualSum");
        if (vch == 9 || vch == 10) bill.addProperty("actualPrice", actual);
        if (billType > 0) {
            if (pays.size() == 0) money(bill, billType, partyType, partyId, r.i("payTypeId"), r.i("payWay"), r.d("payablePrice"), actual);
            for (int k = 0; k < pays.size(); k++) {
                JsonObject p = pays.get(k).getAsJsonObject();
                money(bill, billType, partyType, partyId, i(p, "payTypeId"), i(p, "payWay"), k == 0 ? r.d("payablePrice") : 0, d(p, "actualSum"));
            }
        }
        if (member != null && vch == 11) Parties.points(r, member, -r.i("totalIntegral"), 3, r.s(numKey));
        if (member != null && (vch == 9 || vch == 10)) {
            int pts = (int) Math.floor(r.d("payablePrice"));
            if (pts != 0) Parties.points(r, member, vch == 9 ? pts : -Math.min(pts, i(member, "integral")), vch == 9 ? 1 : 2, r.s(numKey));
            if (stored > 0) {
                member.addProperty("savings", round(d(member, "savings") + (vch == 9 ? -stored : stored)));
                JsonObject use = master(r, 28, r.s(numKey), r.s(dateKey));
                use.addProperty("totalPrice", vch == 9 ? stored : -stored);
                use.addProperty("memberSavings", d(member, "savings"));
            }
        }
        if (member != null) {
            bill.addProperty("memberIntegral", i(member, "integral"));
            bill.addProperty("memberSavings", d(member, "savings"));
        }
        return ok("保存成功");
    }

    /**
     * Stores the bill's lines (from the stored products) and moves the stock by dir × quantity. A line's price is its
     * unit price after the bill's discount: the retail screen sends it as originalPrice (singlePrice less the line's
     * discount), the other screens send the unit price as originalPrice and the bill's allDiscount (percent) apart.
     * What a purchase brings in sets the stock's cost.
     */
    static void lines(JsonObject bill, JsonArray details, int dir) {
        double qty = 0, original = 0;
        double rate = in(new int[]{9, 10}, bill) || !bill.has("allDiscount") ? 1 : d(bill, "allDiscount") / 100;
        for (JsonElement e : details) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = find("product", "productId", i(item, "productId"));
            if (p == null) continue;
            JsonElement list = item.has("productDetails") ? item.get("productDetails") : item.get("checkDetails");
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement de : list.getAsJsonArray()) {
                JsonObject line = de.getAsJsonObject().deepCopy();
                JsonObject stock = Stock.row(i(bill, "warehouseId"), p, i(line, "colorId"), i(line, "sizeId"));
                line.addProperty("price", round(d(line, "originalPrice") * rate));
                line(bill, p, line, stock);
                double n = d(line, "num");
                line.addProperty("total", round(n * d(line, "price")));
                qty += n;
                original += n * d(line, "originalPrice");
                if (dir != 0 && n != 0)
                    Stock.change(i(bill, "warehouseId"), p, i(line, "colorId"), i(line, "sizeId"), dir * n,
                            i(bill, "vchType") == 1 ? d(line, "price") : 0, bill);
            }
        }
        bill.addProperty("totalQty", round(qty));
        bill.addProperty("totalOriginalPrice", round(original));
    }

    /** A line row: the sent detail with its bill, product and colour/size, and the cost at that time. */
    static JsonObject line(JsonObject bill, JsonObject p, JsonObject line, JsonObject stock) {
        for (String key : new String[]{"orderId", "orderNum", "orderDate", "vchType", "enterpriseId", "warehouseId", "customerId",
                "supplierId", "memberId", "drawerId", "userId", "payTypeId"})
            line.add(key, bill.get(key));
        for (String key : new String[]{"productId", "productName", "productNum", "smallPhoto", "productTypeId"}) line.add(key, p.get(key));
        for (String key : new String[]{"productDetailId", "colorId", "colorName", "sizeId", "sizeName"}) line.add(key, stock.get(key));
        line.addProperty("barcode", s(find("sku", "productDetailId", i(stock, "productDetailId")), "barcode"));
        line.addProperty("costPrice", d(stock, "costPrice"));
        return insert("line", "lineId", line);
    }

    /** A money row (BillBean) of a bill: what was due and what was paid through which account. */
    static void money(JsonObject bill, int billType, int partyType, int partyId, int payTypeId, int payWay, double payable, double actual) {
        JsonObject m = new JsonObject();
        JsonObject party = partyType == 1 ? find("supplier", "supplierId", partyId) : partyType == 2 ? find("customer", "customerId", partyId) : null;
        JsonObject pay = find("payType", "payTypeId", payTypeId);
        m.addProperty("orderId", i(bill, "orderId"));
        m.addProperty("billNum", s(bill, "orderNum"));
        m.addProperty("date", s(bill, "orderDate"));
        m.addProperty("billType", billType);
        m.addProperty("partyType", partyType);
        m.addProperty("partyId", partyId);
        m.addProperty("partyName", s(party, partyType == 1 ? "supplierName" : "customerName"));
        m.addProperty("partyNum", s(party, partyType == 1 ? "supplierNum" : "customerNum"));
        m.addProperty("drawerId", i(bill, "drawerId"));
        m.addProperty("drawerName", s(find("user", "userId", i(bill, "drawerId")), "userName"));
        m.addProperty("payTypeId", payTypeId);
        m.addProperty("payTypeName", s(pay, "payTypeName"));
        m.addProperty("type", i(pay, "type"));
        m.addProperty("payWay", payWay);
        m.addProperty("comment", s(bill, "comment"));
        m.addProperty("payableSum", round(payable));
        m.addProperty("actualPrice", round(actual));
        m.addProperty("balanceSum", round(payable - actual));
        m.addProperty("enterpriseId", i(bill, "enterpriseId"));
        insert("money", "billId", m);
    }

    static List<JsonObject> moneyRows(Req r, boolean byParty) {
        List<JsonObject> rows = select("money", m -> i(m, "enterpriseId") == r.i("enterpriseId") && r.eq(m, "drawerId", "drawerId")
                && r.eq(m, "payTypeId", "payTypeId") && (!byParty || (r.eq(m, "partyType", "partyType") && r.eq(m, "partyId", "partyId")))
                && r.dates(m, "date", "startDate", "endDate") && matches(m, r.s("data")));
        rows.sort(Comparator.comparingInt(m -> -i(m, "billId")));
        return rows;
    }

    /** BillSumBean of one party: what was due, paid and is still open (returns and refunds count back). */
    static JsonObject partySum(List<JsonObject> rows, int partyType, int partyId) {
        JsonObject party = find(partyType == 1 ? "supplier" : "customer", partyType == 1 ? "supplierId" : "customerId", partyId);
        double payable = 0, actual = 0;
        for (JsonObject m : rows) {
            if (i(m, "partyType") != partyType || i(m, "partyId") != partyId) continue;
            int t = i(m, "billType");
            int sp = t == 1 || t == 3 ? 1 : t == 2 || t == 4 ? -1 : 0;
            int sa = t == 1 || t == 3 || t == 5 || t == 7 ? 1 : -1;
            payable += sp * d(m, "payableSum");
            actual += sa * d(m, "actualPrice");
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("partyId", partyId);
        sum.addProperty("partyType", partyType);
        sum.addProperty("partyName", s(party, partyType == 1 ? "supplierName" : "customerName"));
        sum.addProperty("partyNum", s(party, partyType == 1 ? "supplierNum" : "customerNum"));
        sum.addProperty("allPayableSum", round(payable));
        sum.addProperty("allActualSum", round(actual));
        sum.addProperty("allBalanceSum", round(payable - actual));
        return sum;
    }

    /** The lines of a bill as List<OrderBean>: one entry per product with its colour/size lines. */
    static JsonArray detail(int orderId) {
        JsonArray list = new JsonArray();
        JsonObject current = null;
        for (JsonObject l : select("line", o -> i(o, "orderId") == orderId)) {
            if (current == null || i(current, "productId") != i(l, "productId")) {
                current = new JsonObject();
                current.addProperty("productId", i(l, "productId"));
                JsonObject p = find("product", "productId", i(l, "productId"));
                current.add("product", p == null ? new JsonObject() : p);
                current.add("productDetails", new JsonArray());
                list.add(current);
            }
            JsonObject d = l.deepCopy();
            d.addProperty("detailBarcode", s(l, "barcode"));
            current.getAsJsonArray("productDetails").add(d);
        }
        return list;
    }

    /** The bill lists with their screens' filters, newest first. */
    static List<JsonObject> bills(Req r, int[] types) {
        List<JsonObject> list = select("bill", b -> {
            double total = Math.abs(d(b, "totalPrice"));
            return in(types, b) && i(b, "enterpriseId") == r.i("enterpriseId") && r.eq(b, "drawerId", "drawerId")
                    && r.eq(b, "warehouseId", "warehouseId") && r.eq(b, "warehouseId", "ktypeId") && r.eq(b, "warehouseId2", "ktypeId2")
                    && r.eq(b, "customerId", "customerId") && r.eq(b, "supplierId", "supplierId") && r.eq(b, "memberId", "memberId")
                    && r.eq(b, "payTypeId", "payTypeId") && r.dates(b, "orderDate", "beginDate", "endDate")
                    && (!r.has("state") || r.i("state") == 5 || i(b, "checkState") == r.i("state"))
                    && (r.i("memberIsNo") != 1 || i(b, "memberId") > 0) && (r.i("memberIsNo") != 2 || i(b, "memberId") == 0)
                    && (r.i("settlementNo") != 1 || d(b, "balancePrice") == 0) && (r.i("settlementNo") != 2 || d(b, "balancePrice") != 0)
                    && r.range(total, "beginMoney", "endMoney") && r.range(Math.abs(d(b, "totalQty")), "beginQty", "endQty")
                    && r.range(d(b, "totalIntegral"), "beginIntegral", "endIntegral") && search(r, b);
        });
        list.sort(Comparator.comparingInt(b -> -i(b, "orderId")));
        return list;
    }

    private static boolean search(Req r, JsonObject b) {
        String w = r.s("where");
        String type = r.s("type");
        if (type.equals("IU") || (w.isEmpty() && (r.i("productTypeId") + r.i("brandId") + r.i("placeId")) == 0))
            return s(b, "orderNum").contains(w);
        if (type.equals("IC")) return s(b, "comment").contains(w);
        String typeNum = r.i("productTypeId") == 0 ? "" : s(find("productType", "productTypeId", r.i("productTypeId")), "productTypeNum");
        for (JsonObject l : select("line", o -> i(o, "orderId") == i(b, "orderId"))) {
            JsonObject p = find("product", "productId", i(l, "productId"));
            if (p == null || !Catalog.typeNum(p).startsWith(typeNum) || !r.eq(p, "brandId", "brandId") || !r.eq(p, "placeId", "placeId")) continue;
            String text = type.equals("PU") ? s(p, "productNum") : type.equals("PN") ? s(p, "productName") : type.equals("PB") ? s(l, "barcode")
                    : type.equals("PT") ? s(p, "type") : type.equals("PS") ? s(p, "standard")
                    : s(b, "orderNum") + " " + s(p, "productName") + " " + s(p, "productNum") + " " + s(l, "barcode");
            if (text.contains(w)) return true;
        }
        return false;
    }

    /** Transfers (29: out of ktypeId into ktypeId2) and cost adjustments (30: new cost in ktypeId). */
    static JsonObject moveOrAdjust(Req r, int vch) {
        if (numberUsed(r, r.s("vchNum"))) return fail("单号为空或已存在");
        if (find("warehouse", "warehouseId", r.i("ktypeId")) == null) return fail("请选择仓库");
        if (vch == 29 && (find("warehouse", "warehouseId", r.i("ktypeId2")) == null || r.i("ktypeId") == r.i("ktypeId2")))
            return fail("请选择不同的调出和调入仓库");
        JsonArray details = r.json("Details");
        if (details.size() == 0) return fail("请添加商品");
        r.form.put("warehouseId", r.s("ktypeId"));
        JsonObject bill = master(r, vch, r.s("vchNum"), r.s("vchDate"));
        bill.addProperty("warehouseId2", r.i("ktypeId2"));
        bill.addProperty("warehouseName2", s(find("warehouse", "warehouseId", r.i("ktypeId2")), "warehouseName"));
        double qty = 0, total = 0;
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            JsonObject p = find("product", "productId", i(d, "productId"));
            if (p == null) continue;
            JsonObject from = Stock.row(r.i("ktypeId"), p, i(d, "colorId"), i(d, "sizeId"));
            d.addProperty("oldCostPrice", d(from, "costPrice"));
            if (vch == 29) {
                double cost = d(from, "costPrice");
                Stock.change(r.i("ktypeId"), p, i(d, "colorId"), i(d, "sizeId"), -d(d, "quantity"), 0, bill);
                Stock.change(r.i("ktypeId2"), p, i(d, "colorId"), i(d, "sizeId"), d(d, "quantity"), cost, bill);
                d.addProperty("total", round(d(d, "quantity") * cost));
            } else {
                Stock.change(r.i("ktypeId"), p, i(d, "colorId"), i(d, "sizeId"), 0, 0, bill);
                from.addProperty("costPrice", d(d, "newCostPrice"));
                d.addProperty("quantity", d(from, "stockQuantity"));
                d.addProperty("total", round(d(from, "stockQuantity") * (d(d, "newCostPrice") - d(d, "oldCostPrice"))));
            }
            line(bill, p, d, from);
            qty += d(d, "quantity");
            total += d(d, "total");
        }
        bill.addProperty("totalQty", round(qty));
        bill.addProperty("totalPrice", round(total));
        return ok("保存成功");
    }

    /** Recharge (27) adds to the member's stored value; stored-value use (28) takes from it. */
    static JsonObject recharge(Req r) {
        JsonObject m = find("member", "memberId", r.i("memberId"));
        if (m == null) return fail("请选择会员");
        if (r.d("total") <= 0) return fail("金额必须大于0");
        int vch = r.i("vchType") == 28 ? 28 : 27;
        if (vch == 28 && d(m, "savings") < r.d("total")) return fail("会员储值余额不足");
        if (numberUsed(r, r.s("vchNum"))) return fail("单号为空或已存在");
        JsonObject bill = master(r, vch, r.s("vchNum"), r.s("vchDate"));
        m.addProperty("savings", round(d(m, "savings") + (vch == 27 ? r.d("total") : -r.d("total"))));
        bill.addProperty("totalPrice", r.d("total"));
        bill.addProperty("memberSavings", d(m, "savings"));
        return ok(vch == 27 ? "充值成功" : "扣款成功");
    }
}
