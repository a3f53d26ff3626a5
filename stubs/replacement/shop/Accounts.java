package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

import static replacement.shop.ShopServer.*;

/** Shops (enterprises), their users and authorities, login, SMS codes, app update. */
class Accounts {

    static final String[] ENTERPRISE = {"enterpriseName", "phone", "enterpriseAddress", "fax", "mobilePhone", "email", "pic1"};
    static final String[] USER = {"userNum", "userName", "password", "phone", "address", "shareCode", "comment", "authorityId",
            "valid", "userPhoto", "enterpriseId"};
    static final String[] AUTHORITIES = {"enterpriseAuthority", "productAuthority", "supplierAuthority", "saleAuthority",
            "purchaseAuthority", "customerAuthority", "memberAuthority", "payTypeAuthority", "stockAuthority",
            "warehouseAuthority", "financeAuthority", "costAuthority"};
    static final String SERVICE_PHONE = "400-000-0000";

    /** The seed shop a person can try the login with (its paid time has ended, as every shop's here), banners, videos, logos, goods. */
    static void seed() {
        call("addEnterprise.do", "enterpriseName", "演示店铺", "phone", "13800000000", "userNum", "admin", "password", "123456");
        // home banners, tutorial videos and the label logos (tabs type 1 and 2); LocalServer serves their pictures
        for (int k = 1; k <= 2; k++) {
            JsonObject b = new JsonObject();
            b.addProperty("bannerUrl", "http://clothing.example:8080/image/banner" + k + ".png");
            table("banner").add(b);
        }
        String[] videos = {"商品资料与条码", "进货与销售开单", "零售收银与会员", "标签打印"};
        for (int k = 0; k < videos.length; k++) {
            JsonObject v = new JsonObject();
            v.addProperty("videoType", 0);
            v.addProperty("title", videos[k]);
            v.addProperty("url", "http://clothing.example:8080/video/" + (k + 1) + ".mp4");
            table("video").add(v);
        }
        String[][] logos = {{"1", "手洗"}, {"1", "熨烫"}, {"1", "不可漂白"}, {"2", "衣架"}, {"2", "吊牌"}};
        for (String[] l : logos) {
            JsonObject o = new JsonObject();
            o.addProperty("logoTitle", l[1]);
            o.addProperty("type", Integer.parseInt(l[0]));
            insert("logo", "logoId", o);
            o.addProperty("logoImgs", "logo" + i(o, "logoId") + ".png");
        }
        seedGoods();
    }

    /**
     * The demo shop's goods, made through the shop's own calls with the fields the app's screens send: a product type,
     * two colours, two sizes and a unit, a supplier and a customer, two products with a barcode per colour/size, a
     * purchase of 5 of each into the default warehouse and a sale of some of it, both paid in cash at the start, an
     * open stock count there, a bank account and a clerk without product rights.
     */
    static void seedGoods() {
        String ent = lastId("enterprise", "enterpriseId"), user = lastId("user", "userId"), warehouse = lastId("warehouse", "warehouseId");
        String cash = s(select("payType", p -> s(p, "enterpriseId").equals(ent) && i(p, "type") == 0).get(0), "payTypeId");
        call("addProductType.do", "productTypeName", "上衣", "comment", "", "valid", "0", "enterpriseId", ent, "productTypeNum", "",
                "parentId", "0", "level", "0");
        String type = lastId("productType", "productTypeId");
        String[][] properties = {{"1", "黑色"}, {"1", "白色"}, {"2", "M"}, {"2", "L"}, {"3", "件"}};
        String[] ids = new String[properties.length];
        for (int k = 0; k < properties.length; k++) {
            call("addProperties.do", "propertiesId", "0", "propertiesName", properties[k][1], "propertiesTypeId", properties[k][0],
                    "comment", "", "valid", "0", "enterpriseId", ent);
            ids[k] = lastId("properties", "propertiesId");
        }
        call("addSupplier.do", "supplierId", "0", "supplierNum", "gys001", "supplierName", "演示供应商", "valid", "0", "enterpriseId", ent);
        call("addCustomer.do", "customerId", "0", "customerNum", "kh001", "customerName", "演示客户", "valid", "0", "enterpriseId", ent);
        String supplier = lastId("supplier", "supplierId"), customer = lastId("customer", "customerId");
        // number, name, barcode, purchase, sale, retail and member price; the sale's quantity of each colour/size
        String[][] products = {{"YF001", "纯棉T恤", "6900000000014", "40", "80", "99", "89", "2", "1", "0", "0"},
                {"YF002", "休闲夹克", "6900000000021", "120", "220", "269", "249", "0", "0", "0", "1"}};
        JsonArray bought = new JsonArray(), sold = new JsonArray();
        double[] totals = new double[2];
        for (String[] p : products) {
            JsonArray barcodes = new JsonArray();
            for (int k = 0; k < 4; k++) {
                JsonObject b = new JsonObject();
                b.addProperty("BarCode", p[2] + "-0" + (k + 1));
                b.addProperty("ColorId", Integer.parseInt(ids[k / 2]));
                b.addProperty("ColorName", properties[k / 2][1]);
                b.addProperty("SizeId", Integer.parseInt(ids[2 + k % 2]));
                b.addProperty("SizeName", properties[2 + k % 2][1]);
                b.addProperty("no", k % 2);
                barcodes.add(b);
            }
            call("addProductAndDetails.do", "productId", "0", "productNum", p[0], "productName", p[1], "supplierId", supplier,
                    "productTypeId", type, "standard", "", "type", "", "unit", "件", "unitId", ids[4], "brandId", "0", "placeId", "0",
                    "ext1", "", "ext2", "", "ext3", "", "ext4", "", "ext5", "", "ext6", "", "ext7", "", "ext8", "", "ext9", "", "ext10", "",
                    "area", "", "barcode", p[2], "buyPrice", p[3], "retailPrice", p[5], "vipPrice", p[6], "exchangeIntegral", "0",
                    "salePrice", p[4], "comment", "", "valid", "0", "exchange", "0", "memberDiscount", "1", "fullDiscount", "0",
                    "enterpriseId", ent, "colors", ids[0] + "|" + ids[1], "sizes", ids[2] + "|" + ids[3], "sizesName", "M|L",
                    "colorsName", "黑色|白色", "productDetails", barcodes.toString(), "smallPhoto", "");
            int id = Integer.parseInt(lastId("product", "productId"));
            JsonObject in = new JsonObject(), out = new JsonObject();
            for (JsonObject item : new JsonObject[]{in, out}) {
                item.addProperty("productId", id);
                item.add("productDetails", new JsonArray());
            }
            for (int k = 0; k < 4; k++) {
                JsonObject b = barcodes.get(k).getAsJsonObject();
                totals[0] += line(in, b, 5, Double.parseDouble(p[3]));
                if (!p[7 + k].equals("0")) totals[1] += line(out, b, Integer.parseInt(p[7 + k]), Double.parseDouble(p[4]));
            }
            bought.add(in);
            if (out.getAsJsonArray("productDetails").size() > 0) sold.add(out);
        }
        String stamp = new java.text.SimpleDateFormat("yyyyMMddHHmmssSS").format(new java.util.Date());
        String[][] bills = {{"addProPurchaseBill.do", "purchase", "CGRK", "supplierId", supplier},
                {"addProSaleBill.do", "sale", "XSCK", "customerId", customer}};
        for (int k = 0; k < 2; k++) {
            String[] b = bills[k];
            String total = "" + totals[k], pay = "[{\"payTypeId\":" + cash + ",\"actualSum\":" + total + ",\"payWay\":0}]";
            call(b[0], b[1] + "Num", b[2] + stamp, b[1] + "Date", now(), b[3], b[4], b[1] + "Type", "1", "comment", "",
                    "warehouseId", warehouse, "userId", user, "drawerId", user, "enterpriseId", ent, "payTypeId", cash,
                    "totalPrice", total, "payablePrice", total, "discountPrice", "0.0", "actualSum", total, "balanceSum", "0.0",
                    "payWay", "0", "allDiscount", "100.0", "allDiscountPrice", "0.0", "billDetails", pay,
                    "orderDetails", (k == 0 ? bought : sold).toString());
        }
        // an open stock count of the first colour/size of YF001 (3 in stock at cost 40) counted as 7
        JsonObject counted = bought.get(0).getAsJsonObject().deepCopy(), first = counted.getAsJsonArray("productDetails").get(0).getAsJsonObject();
        for (String key : new String[]{"num", "originalPrice", "singlePrice"}) first.remove(key);
        first.addProperty("checkQuantity", 7);
        counted.add("checkDetails", new JsonArray());
        counted.getAsJsonArray("checkDetails").add(first);
        counted.remove("productDetails");
        call("addProCheckNew.do", "checkId", "0", "checkNum", "PD" + stamp, "checkDate", now(), "warehouseId", warehouse, "userId", user,
                "drawerId", user, "enterpriseId", ent, "checkDetails", "[" + counted + "]", "comment", "");
        // a bank account beside 现金 and 储值, and a clerk (店员, user 2) whose authority has every right but products
        call("addPayType.do", "payTypeId", "0", "payTypeName", "银行卡", "payTypeCode", "pay000002", "comment", "", "valid", "0",
                "type", "1", "defaultPayment", "9", "enterpriseId", ent, "startMoney", "", "payToken", "", "bindType", "", "payQr", "");
        java.util.List<String> authority = new java.util.ArrayList<>(java.util.List.of("authorityId", "0", "authorityName", "店员",
                "comment", "", "enterpriseId", ent));
        for (String key : AUTHORITIES) java.util.Collections.addAll(authority, key, key.equals("productAuthority") ? "0" : "1");
        call("addAuthority.do", authority.toArray(new String[0]));
        call("addUser.do", "userId", "0", "userNum", "clerk", "userName", "店员", "password", "123456", "phone", "", "address", "",
                "shareCode", "", "comment", "", "authorityId", lastId("authority", "authorityId"), "valid", "0", "userPhoto", "",
                "enterpriseId", ent);
    }

    /** Adds a colour/size line (quantity, unit price) to a product of a bill as the order screens send it; its amount. */
    private static double line(JsonObject item, JsonObject colourSize, int num, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("productId", i(item, "productId"));
        line.add("colorId", colourSize.get("ColorId"));
        line.add("colorName", colourSize.get("ColorName"));
        line.add("sizeId", colourSize.get("SizeId"));
        line.add("sizeName", colourSize.get("SizeName"));
        line.addProperty("num", num);
        line.addProperty("originalPrice", price);
        line.addProperty("singlePrice", price);
        item.getAsJsonArray("productDetails").add(line);
        return num * price;
    }

    private static String lastId(String table, String idKey) {
        java.util.List<JsonObject> rows = table(table);
        return s(rows.get(rows.size() - 1), idKey);
    }

    static void install() {
        on("ProloginByUserNum.do", Accounts::login);
        on("sendSmsByType.do", r -> {
            if (r.s("phone").length() < 6) return fail("手机号码不正确");
            if (r.i("type") == 1 && admins(r.s("phone")).isEmpty())
                return fail("该手机号未注册");
            String code = String.format("%06d", new Random().nextInt(1000000));
            // SMS gateway stand-in: the text it would send goes to the server's output
            System.out.println("SMS to " + r.s("phone") + ": code " + code);
            return ok(code);
        });
        on("addEnterprise.do", Accounts::register);
        on("getEnterpriseById.do", r -> {
            JsonObject e = find("enterprise", "enterpriseId", r.i("enterpriseId"));
            return e == null ? fail("店铺不存在") : ok(e);
        });
        on("setEnterprise.do", r -> {
            JsonObject e = find("enterprise", "enterpriseId", r.i("enterpriseId"));
            if (e == null) return fail("店铺不存在");
            if (!select("enterprise", o -> o != e && s(o, "enterpriseName").equals(r.s("enterpriseName"))).isEmpty())
                return fail("店铺名称已存在");
            r.fill(e, ENTERPRISE);
            return ok("保存成功");
        });
        on("clearEnterprise.do", r -> {
            int id = r.i("enterpriseId");
            String[] data = r.i("isAllClear") == 1
                    ? new String[]{"bill", "line", "money", "draft", "stock", "stockRecord", "integralRecord", "product", "sku",
                    "productType", "properties", "customer", "supplier", "member", "memberRank"}
                    : new String[]{"bill", "line", "money", "draft", "stock", "stockRecord", "integralRecord"};
            for (String t : data) table(t).removeIf(row -> i(row, "enterpriseId") == id);
            return ok("清除成功");
        });
        on("setEndTime.do", r -> fail("试用请联系官方客服开通"));
        on("setEnterpriseType.do", r -> fail("开通标准版请联系官方客服"));
        on("getUserById.do", r -> {
            JsonObject u = find("user", "userId", r.i("userId"));
            return u == null ? fail("用户不存在") : ok(view(u));
        });
        on("getUsersByValid.do", r -> page(select("user", u -> i(u, "enterpriseId") == r.i("enterpriseId")
                && r.valid(u, "valid") && matches(u, r.s("where"))).stream().map(Accounts::view)
                .collect(java.util.stream.Collectors.toList()), r, "pagesize", FAIL));
        on("addUser.do", r -> {
            int ent = r.has("enterpriseId") ? r.i("enterpriseId") : i(find("user", "userId", r.i("userId")), "enterpriseId");
            if (!select("user", u -> s(u, "userNum").equals(r.s("userNum")) && i(u, "enterpriseId") == ent).isEmpty())
                return fail("账号已存在");
            JsonObject u = insert("user", "userId", r.fill(new JsonObject(), USER));
            u.addProperty("enterpriseId", ent);
            u.addProperty("superUser", 0);
            return ok("新增员工成功");
        });
        on("setUser.do", r -> {
            JsonObject u = find("user", "userId", r.i("userId"));
            if (u == null) return fail("员工不存在");
            if (!select("user", o -> o != u && s(o, "userNum").equals(r.s("userNum"))
                    && i(o, "enterpriseId") == i(u, "enterpriseId")).isEmpty()) return fail("账号已存在");
            int ent = i(u, "enterpriseId");
            r.fill(u, USER);
            u.addProperty("enterpriseId", ent);
            return ok("修改员工成功");
        });
        on("delUser.do", r -> {
            JsonObject u = find("user", "userId", r.i("userId"));
            if (u == null) return fail("员工不存在");
            if (i(u, "superUser") == 1) return fail("超级管理员不能删除");
            table("user").remove(u);
            return ok("删除员工成功");
        });
        on("setPassWord.do", r -> {
            java.util.List<JsonObject> users = admins(r.s("phone"));
            if (users.isEmpty()) return fail("该手机号未注册");
            for (JsonObject u : users) u.addProperty("password", r.s("password"));
            return ok("密码修改成功");
        });
        on("getAllAuthority.do", r -> page(select("authority", a -> i(a, "enterpriseId") == r.i("enterpriseId")
                && matches(a, r.s("where"))), r, "pagesize", FAIL));
        crud("authority", "authorityId", "权限", null, Parties.join(AUTHORITIES, "authorityName", "comment", "enterpriseId"), null, "addAuthority.do", "setAuthority.do",
                "delAuthority.do", "authorityId", "valid", "where");
        on("getAppUpdate.do", r -> {
            JsonObject update = new JsonObject();
            update.addProperty("androidVersion", 1);
            update.addProperty("androidUrl", "");
            return ok(update);
        });
        on("getBanner.do", r -> ok(array(table("banner"))));
        on("getVideo.do", r -> ok(array(select("video", v -> i(v, "videoType") == r.i("videoType")))));
        on("getLogo.do", r -> ok(array(select("logo", v -> i(v, "type") == r.i("type")))));
    }

    /** addEnterprise.do: the shop, its manager authority and user, a warehouse, the cash and stored-value accounts. */
    static JsonObject register(Req r) {
        if (r.s("enterpriseName").isEmpty()) return fail("店铺名称不能为空");
        if (!select("enterprise", e -> s(e, "enterpriseName").equals(r.s("enterpriseName"))).isEmpty())
            return fail("店铺名称已存在");
        JsonObject e = insert("enterprise", "enterpriseId", r.fill(new JsonObject(), ENTERPRISE));
        int ent = i(e, "enterpriseId");
        e.addProperty("createTime", now());
        e.addProperty("endTime", now()); // no paid time: the licence is bought from the maker, not here
        e.addProperty("enterpriseType", 0);
        JsonObject a = new JsonObject();
        a.addProperty("authorityName", "管理员");
        for (String key : AUTHORITIES) a.addProperty(key, 1);
        a.addProperty("enterpriseId", ent);
        insert("authority", "authorityId", a);
        JsonObject u = new JsonObject();
        u.addProperty("userNum", r.s("userNum"));
        u.addProperty("userName", r.s("userNum"));
        u.addProperty("password", r.s("password"));
        u.addProperty("phone", r.s("phone"));
        u.addProperty("authorityId", i(a, "authorityId"));
        u.addProperty("superUser", 1);
        u.addProperty("valid", 0);
        u.addProperty("enterpriseId", ent);
        insert("user", "userId", u);
        JsonObject w = new JsonObject();
        w.addProperty("warehouseNum", "ck001");
        w.addProperty("warehouseName", "默认仓库");
        w.addProperty("valid", 0);
        w.addProperty("enterpriseId", ent);
        insert("warehouse", "warehouseId", w);
        String[][] accounts = {{"现金", "pay000001", "0"}, {"储值", Parties.STORED_VALUE, "4"}};
        for (String[] p : accounts) {
            JsonObject pay = new JsonObject();
            pay.addProperty("payTypeName", p[0]);
            pay.addProperty("payTypeCode", p[1]);
            pay.addProperty("type", Integer.parseInt(p[2]));
            pay.addProperty("valid", 0);
            pay.addProperty("startMoney", 0);
            pay.addProperty("enterpriseId", ent);
            insert("payType", "payTypeId", pay);
        }
        return ok("注册成功");
    }

    /** The managers of the shops with this phone: SetPassWordActivity resets the manager's password by the shop phone. */
    static java.util.List<JsonObject> admins(String phone) {
        return select("user", u -> i(u, "superUser") == 1
                && s(find("enterprise", "enterpriseId", i(u, "enterpriseId")), "phone").equals(phone));
    }

    static JsonObject login(Req r) {
        JsonObject e = select("enterprise", o -> s(o, "enterpriseName").equals(r.s("enterpriseName"))).stream().findFirst().orElse(null);
        if (e == null) return fail("店铺不存在");
        JsonObject u = select("user", o -> i(o, "enterpriseId") == i(e, "enterpriseId") && s(o, "userNum").equals(r.s("userNum")))
                .stream().findFirst().orElse(null);
        if (u == null || !s(u, "password").equals(r.s("passWord"))) return fail("账号或密码错误");
        if (i(u, "valid") == 1) return fail("该账号已停用");
        JsonObject user = view(u);
        if (s(e, "endTime").compareTo(now()) <= 0) {
            JsonObject reply = ok(user);
            reply.addProperty("returnCode", EXPIRED);
            return reply;
        }
        return ok(user);
    }

    /** A user as the app reads it: with its shop, authorities, edition (never paid here) and the print account its shop bound. */
    static JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        JsonObject e = find("enterprise", "enterpriseId", i(u, "enterpriseId"));
        for (String key : new String[]{"enterpriseName", "enterpriseAddress", "mobilePhone", "fax", "email", "pic1", "endTime"})
            v.addProperty(key, s(e, key));
        v.addProperty("enterprisePhone", s(e, "phone"));
        JsonObject a = find("authority", "authorityId", i(u, "authorityId"));
        v.addProperty("authorityName", s(a, "authorityName"));
        for (String key : AUTHORITIES) v.addProperty(key, i(u, "superUser") == 1 ? 1 : i(a, key));
        v.addProperty("call", SERVICE_PHONE);
        v.addProperty("openPay", false);
        v.addProperty("isOpenPay", false);
        v.addProperty("other_id", replacement.cloud.CloudServers.boundTo(i(u, "enterpriseId")));
        return v;
    }
}
