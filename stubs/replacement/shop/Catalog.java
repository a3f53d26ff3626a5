/*
 * Registers ShopServer handlers for products, product types and properties (colour, size, unit,
 * brand, place), reading and changing rows through ShopServer's select, find, insert and table.
 * Adding or editing a product goes through saveProduct: it rejects an empty name or a product
 * number that another product of the same enterprise already uses, fills the row from the request,
 * refreshes the display names through names, and makes or updates one colour/size row per detail
 * through sku. Barcode lookups try detail barcodes first, then fall back to the product's own
 * barcode or number. Deletes are refused while used reports the id as referenced.
 */
package replacement.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static replacement.shop.ShopServer.*;

/** Products with their colour/size details and barcodes, product types, properties (colour, size, unit, brand, place). */
class Catalog {

    static final String[] PRODUCT = {"productNum", "productName", "supplierId", "productTypeId", "standard", "type", "unit",
            "unitId", "brandId", "placeId", "ext1", "ext2", "ext3", "ext4", "ext5", "ext6", "ext7", "ext8", "ext9", "ext10",
            "area", "barcode", "buyPrice", "retailPrice", "vipPrice", "exchangeIntegral", "salePrice", "comment", "valid",
            "exchange", "memberDiscount", "fullDiscount", "enterpriseId", "colors", "sizes", "sizesName", "colorsName", "smallPhoto"};

    static void install() {
        on("getProductByValid.do", r -> page(select("product", p -> i(p, "enterpriseId") == r.i("enterpriseId")
                && r.valid(p, "valid") && (r.i("exchange") != 1 || i(p, "exchange") == 1)
                && typeNum(p).startsWith(r.s("productTypeNum")) && matches(p, r.s("where"))), r, "pagesize", FAIL));
        on("getAllProduct.do", r -> page(select("product", p -> i(p, "enterpriseId") == r.i("enterpriseId")
                && r.eq(p, "supplierId", "supplierId") && matches(p, r.s("data"))), r, "pagesize", FAIL));
        on("getProductByBarcodeDetail.do", r -> byBarcode(r, 0));
        on("getProductByBarcodeNew.do", r -> byBarcode(r, 0));
        on("addProductAndDetails.do", r -> saveProduct(r, null));
        on("addProductAndLaoDetails.do", r -> {
            JsonObject reply = saveProduct(r, null);
            if (i(reply, "returnCode") != OK) return reply;
            List<JsonObject> all = table("product");
            JsonObject p = all.get(all.size() - 1);
            JsonObject bill = Bills.master(r, 21, r.s("vchNum"), r.s("vchDate"));
            for (JsonElement e : r.json("Details")) {
                JsonObject s = e.getAsJsonObject();
                Stock.change(i(s, "warehouseId"), p, i(s, "colorId"), i(s, "sizeId"), d(s, "quantity"), d(s, "price"), bill);
            }
            return reply;
        });
        on("setProductAndDetails.do", r -> {
            JsonObject p = find("product", "productId", r.i("productId"));
            return p == null ? fail("商品不存在") : saveProduct(r, p);
        });
        on("delProduct.do", r -> {
            JsonObject p = find("product", "productId", r.i("productId"));
            if (p == null) return fail("商品不存在");
            return delete(p) ? ok("删除商品成功") : fail("该商品已有单据或库存，不能删除");
        });
        on("updProductBatch.do", r -> {
            String part = r.s("i_Part");
            int done = 0;
            for (String id : r.s("i_ProductIDs").split("\\|")) {
                JsonObject p = id.isEmpty() ? null : find("product", "productId", Integer.parseInt(id));
                if (p == null) continue;
                if (part.equals("Delete")) {
                    if (delete(p)) done++;
                    continue;
                }
                String key = part.equals("Valid") ? "valid" : Character.toLowerCase(part.charAt(0)) + part.substring(1) + "Id";
                p.addProperty(key, r.i("i_Values"));
                names(p);
                done++;
            }
            return ok("已处理" + done + "个商品");
        });
        on("addProductList.do", r -> {
            // Rows name product and warehouse by number (Excel import); all rows are checked before any is saved.
            List<JsonObject[]> rows = new ArrayList<>();
            for (JsonElement e : r.json("data")) {
                JsonObject s = e.getAsJsonObject();
                List<JsonObject> p = select("product", o -> i(o, "enterpriseId") == r.i("enterpriseId") && s(o, "productNum").equals(s(s, "productNum")));
                List<JsonObject> w = select("warehouse", o -> i(o, "enterpriseId") == r.i("enterpriseId") && s(o, "warehouseNum").equals(s(s, "warehouseNum")));
                if (p.isEmpty()) return fail("第" + (rows.size() + 1) + "行商品编号" + s(s, "productNum") + "不存在");
                if (w.isEmpty()) return fail("第" + (rows.size() + 1) + "行仓库编号" + s(s, "warehouseNum") + "不存在");
                rows.add(new JsonObject[]{s, p.get(0), w.get(0)});
            }
            if (rows.isEmpty()) return fail("没有可导入的库存");
            for (JsonObject[] x : rows) {
                int w = i(x[2], "warehouseId");
                JsonObject row = Stock.row(w, x[1], 0, 0);
                row.addProperty("costPrice", d(x[0], "costPrice"));
                for (String key : new String[]{"maxSafeStock", "minSafeStock", "stockWarning"}) row.add(key, x[0].get(key));
                Stock.set(w, x[1], 0, 0, d(x[0], "stockQuantity"), null);
            }
            return ok("导入成功" + rows.size() + "条");
        });

        on("getAllProductType.do", r -> page(select("productType", t -> i(t, "enterpriseId") == r.i("enterpriseId")
                && i(t, "parentId") == r.i("parentId") && (r.i("isValid") == 1 || i(t, "valid") == 0)
                && matches(t, r.s("data"))), r, "pagesize", FAIL));
        on("addProductType.do", r -> {
            JsonObject t = insert("productType", "productTypeId",
                    r.fill(new JsonObject(), "productTypeName", "comment", "valid", "enterpriseId", "parentId", "level"));
            String num = r.s("productTypeNum") + String.format("%03d", i(t, "productTypeId"));
            t.addProperty("productTypeNum", num);
            return ok("新增商品类别成功");
        });
        on("setProductType.do", r -> {
            JsonObject t = find("productType", "productTypeId", r.i("productTypeId"));
            if (t == null) return fail("商品类别不存在");
            r.fill(t, "productTypeName", "comment", "valid");
            for (JsonObject p : select("product", p -> i(p, "productTypeId") == i(t, "productTypeId"))) names(p);
            return ok("修改商品类别成功");
        });
        on("delProductType.do", r -> {
            JsonObject t = find("productType", "productTypeId", r.i("productTypeId"));
            if (t == null) return fail("商品类别不存在");
            if (!select("productType", c -> i(c, "parentId") == i(t, "productTypeId")).isEmpty()) return fail("请先删除下级类别");
            if (used("productTypeId", i(t, "productTypeId"))) return fail("该类别下有商品，不能删除");
            table("productType").remove(t);
            return ok("删除商品类别成功");
        });

        String[] properties = {"propertiesName", "propertiesTypeId", "comment", "valid", "enterpriseId"};
        on("getPropertiesByValid.do", r -> page(select("properties", p -> i(p, "enterpriseId") == r.i("enterpriseId")
                && i(p, "propertiesTypeId") == r.i("propertiesTypeId") && r.valid(p, "valid")
                && matches(p, r.s("where"))), r, "pagesize", FAIL));
        on("getPropertiesById.do", r -> {
            JsonArray list = new JsonArray();
            for (String id : r.s("propertiesId").split("\\|"))
                if (!id.isEmpty()) {
                    JsonObject p = find("properties", "propertiesId", Integer.parseInt(id.trim()));
                    if (p != null) list.add(p);
                }
            return ok(list);
        });
        on("addProperties.do", r -> {
            if (r.s("propertiesName").contains("|")) return fail("名称不能包含|");
            if (!select("properties", p -> i(p, "enterpriseId") == r.i("enterpriseId") && i(p, "propertiesTypeId") == r.i("propertiesTypeId")
                    && s(p, "propertiesName").equals(r.s("propertiesName"))).isEmpty()) return fail("名称已存在");
            insert("properties", "propertiesId", r.fill(new JsonObject(), properties));
            return ok("新增成功");
        });
        on("setProProperties.do", r -> {
            JsonObject p = find("properties", "propertiesId", r.i("propertiesId"));
            if (p == null) return fail("属性不存在");
            r.fill(p, properties);
            return ok("修改成功");
        });
        on("delProperties.do", r -> {
            JsonObject p = find("properties", "propertiesId", r.i("propertiesId"));
            if (p == null) return fail("属性不存在");
            String id = s(p, "propertiesId");
            for (JsonObject prod : table("product"))
                if (("|" + s(prod, "colors") + "|" + s(prod, "sizes") + "|").contains("|" + id + "|")
                        || s(prod, "unitId").equals(id) || s(prod, "brandId").equals(id) || s(prod, "placeId").equals(id))
                    return fail("该属性已被商品使用，不能删除");
            table("properties").remove(p);
            return ok("删除成功");
        });
    }

    static String typeNum(JsonObject p) {
        return s(find("productType", "productTypeId", i(p, "productTypeId")), "productTypeNum");
    }

    /** Names of the product's supplier, type, unit, brand and place, as the lists show them. */
    static void names(JsonObject p) {
        p.addProperty("supplierName", s(find("supplier", "supplierId", i(p, "supplierId")), "supplierName"));
        p.addProperty("productTypeName", s(find("productType", "productTypeId", i(p, "productTypeId")), "productTypeName"));
        p.addProperty("upname", s(find("properties", "propertiesId", i(p, "unitId")), "propertiesName"));
        p.addProperty("bpname", s(find("properties", "propertiesId", i(p, "brandId")), "propertiesName"));
        p.addProperty("apname", s(find("properties", "propertiesId", i(p, "placeId")), "propertiesName"));
    }

    static JsonObject saveProduct(Req r, JsonObject old) {
        int ent = old == null ? r.i("enterpriseId") : i(old, "enterpriseId");
        if (r.s("productName").isEmpty()) return fail("商品名称不能为空");
        if (!select("product", p -> p != old && i(p, "enterpriseId") == ent && s(p, "productNum").equals(r.s("productNum"))).isEmpty())
            return fail("商品编号已存在");
        JsonObject p = old == null ? insert("product", "productId", new JsonObject()) : old;
        r.fill(p, PRODUCT);
        p.addProperty("enterpriseId", ent);
        if (old == null) p.addProperty("createTime", now());
        names(p);
        JsonArray details = r.json("productDetails");
        p.add("productDetails", details);
        for (JsonElement e : details) {
            JsonObject b = e.getAsJsonObject();
            sku(p, i(b, "ColorId"), i(b, "SizeId"), s(b, "ColorName"), s(b, "SizeName")).addProperty("barcode", s(b, "BarCode"));
        }
        return ok(old == null ? "新增商品成功" : "修改商品成功");
    }

    /** The colour/size detail of a product (productDetailId), made on first use. */
    static JsonObject sku(JsonObject p, int colorId, int sizeId, String colorName, String sizeName) {
        for (JsonObject k : table("sku"))
            if (i(k, "productId") == i(p, "productId") && i(k, "colorId") == colorId && i(k, "sizeId") == sizeId) {
                if (!colorName.isEmpty()) k.addProperty("colorName", colorName);
                if (!sizeName.isEmpty()) k.addProperty("sizeName", sizeName);
                return k;
            }
        JsonObject k = new JsonObject();
        k.addProperty("productId", i(p, "productId"));
        k.addProperty("enterpriseId", i(p, "enterpriseId"));
        k.addProperty("colorId", colorId);
        k.addProperty("sizeId", sizeId);
        k.addProperty("colorName", colorName.isEmpty() ? s(find("properties", "propertiesId", colorId), "propertiesName") : colorName);
        k.addProperty("sizeName", sizeName.isEmpty() ? s(find("properties", "propertiesId", sizeId), "propertiesName") : sizeName);
        k.addProperty("barcode", "");
        return insert("sku", "productDetailId", k);
    }

    static boolean delete(JsonObject p) {
        if (used("productId", i(p, "productId"))) return false;
        table("product").remove(p);
        table("sku").removeIf(k -> i(k, "productId") == i(p, "productId"));
        table("stock").removeIf(k -> i(k, "productId") == i(p, "productId"));
        return true;
    }

    /** A product found by a detail barcode (colour/size set), its own barcode or its number (colorId 0). */
    static JsonObject byBarcode(Req r, int warehouseId) {
        String code = r.s("barcode");
        JsonObject found = null;
        for (JsonObject k : table("sku"))
            if (i(k, "enterpriseId") == r.i("enterpriseId") && !code.isEmpty() && s(k, "barcode").equals(code)) {
                JsonObject p = find("product", "productId", i(k, "productId"));
                if (p == null) continue;
                found = p.deepCopy();
                for (String key : new String[]{"colorId", "colorName", "sizeId", "sizeName", "productDetailId"}) found.add(key, k.get(key));
                found.addProperty("detailBarcode", code);
                if (warehouseId > 0)
                    found.addProperty("stockQuantity", d(Stock.row(warehouseId, p, i(k, "colorId"), i(k, "sizeId")), "stockQuantity"));
            }
        if (found == null)
            for (JsonObject p : table("product"))
                if (i(p, "enterpriseId") == r.i("enterpriseId") && (s(p, "barcode").equals(code) || s(p, "productNum").equals(code))) {
                    found = p.deepCopy();
                    found.addProperty("colorId", 0);
                    found.addProperty("sizeId", 0);
                }
        if (found == null) return fail("没有找到该条码的商品");
        if (i(found, "valid") == 1) return fail("该商品已停用");
        if (r.i("exchange") == 1 && i(found, "exchange") != 1) return fail("该商品不是积分兑换商品");
        return ok(found);
    }
}
