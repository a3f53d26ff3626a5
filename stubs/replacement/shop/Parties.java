/*
 * Registers handlers for customers, suppliers, warehouses, member ranks and pay types through
 * crud, plus handlers for members and their points. A pay type's balance is computed by account
 * from its money rows on each read. A member's rank, discount and spending are computed by member
 * from the rank and bill rows on each read. Every points change goes through points, which writes
 * an integralRecord row before it updates the member's integral, and also allIntegral for positive
 * changes that are not type 24.
 */
package replacement.shop;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static replacement.shop.ShopServer.*;

/** Customers, suppliers, warehouses, pay accounts, members with ranks, points and stored value. */
class Parties {

    static final String STORED_VALUE = "220301";

    static void install() {
        String[] party = {"phone", "address", "person", "personPhone", "fax", "email", "zipCode", "qq", "comment", "valid", "enterpriseId"};
        crud("customer", "customerId", "客户", "customerNum", join(party, "customerNum", "customerName"), "getCustomerByValid.do",
                "addCustomer.do", "setCustomer.do", "delCustomer.do", "customerId", "valid", "where");
        on("getCustomerById.do", r -> one(find("customer", "customerId", r.i("customerId")), "客户不存在"));
        crud("supplier", "supplierId", "供应商", "supplierNum", join(party, "supplierNum", "supplierName"), "getSupplierByValid.do",
                "addSupplier.do", "setSupplier.do", "delSupplier.do", "supplierId", "valid", "where");
        crud("warehouse", "warehouseId", "仓库", "warehouseNum", new String[]{"warehouseNum", "warehouseName", "phone", "address",
                        "person", "personPhone", "fax", "comment", "valid", "enterpriseId"}, "getWarehouseByValid.do",
                "addWarehouse.do", "setWarehouse.do", "delWarehouse.do", "warehouseId", "valid", "where");
        on("getWarehouseById.do", r -> one(find("warehouse", "warehouseId", r.i("warehouseId")), "仓库不存在"));
        crud("memberRank", "rankId", "会员等级", null, new String[]{"rankName", "rankIntegral", "discount", "comment", "valid",
                "enterpriseId"}, "getMemberRankByValid.do", "addMemberRank.do", "setMemberRank.do", "delMemberRank.do",
                "memberRankId", "valid", "where");

        String[] pay = {"payTypeName", "payTypeCode", "comment", "valid", "type", "defaultPayment", "enterpriseId", "startMoney",
                "payToken", "bindType", "payQr"};
        crud("payType", "payTypeId", "支付方式", "payTypeCode", pay, null, "addPayType.do", "setPayType.do", "delPayType.do",
                "payTypeId", "valid", "where");
        on("getAllPayType.do", r -> page(select("payType", p -> i(p, "enterpriseId") == r.i("enterpriseId")
                && r.valid(p, "isValid") && matches(p, r.s("data"))).stream().map(Parties::account)
                .collect(Collectors.toList()), r, "pagesize", FAIL));
        on("getPayTypeById.do", r -> {
            JsonObject p = find("payType", "payTypeId", r.i("payTypeId"));
            return p == null ? fail("支付方式不存在") : ok(account(p));
        });
        on("payCode.do", r -> fail("支付未成功：本店未开通扫码收款"));
        on("upLoadImage.do", r -> {
            if (!r.has("fileimg")) return fail("没有收到图片");
            if (r.has("oldImage")) replacement.LocalServer.deleteFile(r.s("oldImage"));
            return ok("上传成功");
        });
        on("deleteImage.do", r -> replacement.LocalServer.deleteFile(r.s("imageName")) ? ok("删除成功") : fail("图片不存在"));

        String[] member = {"memberName", "phone", "address", "email", "qq", "comment", "birthday", "sex", "memberPhoto", "valid", "enterpriseId"};
        on("getMemberByValid.do", r -> page(select("member", m -> i(m, "enterpriseId") == r.i("enterpriseId")
                && r.valid(m, "valid") && matches(m, r.s("where"))).stream().map(Parties::member)
                .collect(Collectors.toList()), r, "pagesize", FAIL));
        on("getMemberById.do", r -> {
            JsonObject m = find("member", "memberId", r.i("memberId"));
            return m == null ? fail("会员不存在") : ok(member(m));
        });
        on("addMemberAndIniIntegral.do", r -> {
            if (!r.s("phone").isEmpty() && !select("member", m -> i(m, "enterpriseId") == r.i("enterpriseId")
                    && s(m, "phone").equals(r.s("phone"))).isEmpty()) return fail("该手机号已是会员");
            JsonObject m = insert("member", "memberId", r.fill(new JsonObject(), member));
            m.addProperty("QQ", r.s("qq"));
            m.addProperty("createTime", now());
            m.addProperty("integral", 0);
            m.addProperty("allIntegral", 0);
            m.addProperty("savings", 0);
            m.addProperty("iniIntegral", r.i("integral"));
            if (r.i("integral") != 0) points(r, m, r.i("integral"), 22, r.s("vchNum"));
            return ok("新增会员成功");
        });
        on("setMember.do", r -> {
            JsonObject m = find("member", "memberId", r.i("memberId"));
            if (m == null) return fail("会员不存在");
            r.fill(m, member);
            m.addProperty("QQ", r.s("qq"));
            return ok("修改会员成功");
        });
        on("delProMember.do", r -> {
            JsonObject m = find("member", "memberId", r.i("memberId"));
            if (m == null) return fail("会员不存在");
            if (used("memberId", r.i("memberId"))) return fail("该会员已有消费记录，不能删除");
            table("member").remove(m);
            table("integralRecord").removeIf(o -> i(o, "memberId") == r.i("memberId"));
            return ok("删除会员成功");
        });
        on("addIntegral.do", r -> {
            JsonObject m = find("member", "memberId", r.i("memberId"));
            if (m == null) return fail("会员不存在");
            int change = r.i("vchType") == 24 ? r.i("integral") - i(m, "integral") : r.i("integral");
            if (i(m, "integral") + change < 0) return fail("积分不能小于0");
            points(r, m, change, r.i("vchType"), r.s("vchNum"));
            return ok(r.i("vchType") == 24 ? "修改积分成功" : "赠送积分成功");
        });
        on("getAllIntegralRecord.do", r -> page(select("integralRecord", o -> i(o, "enterpriseId") == r.i("enterpriseId")
                && r.eq(o, "memberId", "memberId") && r.eq(o, "drawerId", "drawerId") && r.dates(o, "date", "startDate", "endDate")
                && r.range(Math.abs(d(o, "changeIntegral")), "minIntegral", "maxIntegral")), r, "pageSize", OK));
    }

    static String[] join(String[] keys, String... more) {
        String[] all = new String[keys.length + more.length];
        System.arraycopy(more, 0, all, 0, more.length);
        System.arraycopy(keys, 0, all, more.length, keys.length);
        return all;
    }

    static JsonObject one(JsonObject row, String missing) {
        return row == null ? fail(missing) : ok(row);
    }

    /** A pay account with its balance: opening money plus what the stored bills moved through it. */
    static JsonObject account(JsonObject p) {
        JsonObject v = p.deepCopy();
        double money = d(p, "startMoney");
        for (JsonObject m : select("money", o -> i(o, "payTypeId") == i(p, "payTypeId"))) money += Bills.flow(m);
        v.addProperty("money", round(money));
        return v;
    }

    /** A member with its rank (the highest whose points the member's total points reach) and discount. */
    static JsonObject member(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject best = null;
        for (JsonObject rank : select("memberRank", o -> i(o, "enterpriseId") == i(m, "enterpriseId") && i(o, "valid") == 0))
            if (d(rank, "rankIntegral") <= d(m, "allIntegral") && (best == null || d(rank, "rankIntegral") > d(best, "rankIntegral")))
                best = rank;
        v.addProperty("rankName", best == null ? "普通会员" : s(best, "rankName"));
        v.addProperty("discount", best == null ? 100 : i(best, "discount"));
        List<JsonObject> retails = select("bill", b -> i(b, "memberId") == i(m, "memberId") && (i(b, "vchType") == 9 || i(b, "vchType") == 10));
        v.addProperty("kDQty", retails.size());
        v.addProperty("hJTotal", round(retails.stream().mapToDouble(b -> sign(b) * d(b, "payablePrice")).sum()));
        return v;
    }

    /** Changes the member's points and writes the points record. */
    static void points(Req r, JsonObject m, int change, int recordType, String num) {
        JsonObject rec = new JsonObject();
        rec.addProperty("recordType", recordType);
        rec.addProperty("recordNum", num);
        rec.addProperty("date", r.has("vchDate") ? r.s("vchDate") : now());
        rec.addProperty("memberId", i(m, "memberId"));
        rec.addProperty("memberName", s(m, "memberName"));
        rec.addProperty("drawerId", r.i("drawerId"));
        rec.addProperty("drawerName", s(find("user", "userId", r.i("drawerId")), "userName"));
        rec.addProperty("oldIntegral", i(m, "integral"));
        rec.addProperty("changeIntegral", change);
        rec.addProperty("comment", r.s("comment"));
        rec.addProperty("enterpriseId", i(m, "enterpriseId"));
        insert("integralRecord", "recordId", rec);
        m.addProperty("integral", i(m, "integral") + change);
        if (change > 0 && recordType != 24) m.addProperty("allIntegral", i(m, "allIntegral") + change);
    }
}
