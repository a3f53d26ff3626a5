package replacement.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import replacement.LocalServer;

/**
 * Replacement of the print-template cloud (PrintApiService): print accounts, public templates and their
 * categories, templates uploaded per print user, shared templates by code, fonts, logos, devices, help and
 * feedback, all in memory. Seeded with a few public templates (the product's name, price and barcode) and placeholder art.
 */
class PrintCloud implements HttpHandler {

    private static final Set<String> TEXT = new HashSet<>(Arrays.asList("templateName", "templateNum", "shareCode",
            "templatePhoto", "backgroundPhoto", "borderPhoto", "dataFile", "dataList", "comment", "templateTypeIds"));
    /** Font shipped beside this class: a copy of a font of the build machine. */
    private static final String FONT = "DejaVuSansMono-Oblique.ttf";

    private final String imageUrl;
    private final Map<Integer, JsonObject> templates = new LinkedHashMap<>();
    private final JsonArray categories = new JsonArray();
    private final JsonArray fonts = new JsonArray();
    private final JsonArray logos = new JsonArray();
    private final JsonArray devices = new JsonArray();
    private final JsonArray help = new JsonArray();
    private final List<Map<String, String>> opinions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextTemplateId = 1;

    PrintCloud(String serverUrl) {
        imageUrl = serverUrl + "/image_yunstyle/";
        seed();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/help/")) {
            page(ex, path);
            return;
        }
        Map<String, String> f = LocalServer.form(ex);
        synchronized (this) {
            switch (path.substring(path.lastIndexOf('/') + 1)) {
                case "loginUser.do":
                    account(ex, CloudServers.login(f.get("userName"), f.get("passWord")));
                    break;
                case "loginUserByMyshopee.do":
                    account(ex, CloudServers.bind(f.get("userName"), f.get("passWord"), f.get("enterpriseId")));
                    break;
                case "addTemplateAddMirror.do":
                    addTemplate(ex, f);
                    break;
                case "updTemplateaddmirror.do":
                    updateTemplate(ex, f);
                    break;
                case "delTemplate.do":
                    JsonObject own = owned(f);
                    if (own == null) CloudServers.reply(ex, CloudServers.FAILED, "模板不存在或无权删除");
                    else {
                        templates.remove(own.get("templateId").getAsInt());
                        CloudServers.reply(ex, CloudServers.OK, "删除成功");
                    }
                    break;
                case "getTemplateList.do":
                    CloudServers.reply(ex, CloudServers.OK, list(f));
                    break;
                case "getTemplateDetail.do":
                    JsonObject t = templates.get(CloudServers.number(f, "templateId", -1));
                    int owner = t == null ? -1 : t.get("userId").getAsInt();
                    if (owner == 0 || owner > 0 && owner == CloudServers.number(f, "userId", 0)) CloudServers.reply(ex, CloudServers.OK, t);
                    else CloudServers.reply(ex, CloudServers.FAILED, "模板不存在");
                    break;
                case "getTemplateIdByTemplateName.do":
                    JsonObject named = new JsonObject();
                    named.addProperty("templateId", templates.values().stream()
                            .filter(x -> x.get("userId").getAsInt() == CloudServers.number(f, "userId", -1) && x.get("templateName").getAsString().equals(f.get("templateName")))
                            .mapToInt(x -> x.get("templateId").getAsInt()).findFirst().orElse(-1));
                    CloudServers.reply(ex, CloudServers.OK, named);
                    break;
                case "getTemplateByShareCode.do":
                    JsonArray shared = select(x -> !CloudServers.isEmpty(f.get("shareCode")) && x.get("shareCode").getAsString().equalsIgnoreCase(f.get("shareCode")));
                    if (shared.size() == 0) CloudServers.reply(ex, CloudServers.FAILED, "分享码无效");
                    else CloudServers.reply(ex, CloudServers.OK, shared);
                    break;
                case "getTemplateDefaultNew.do":
                case "getTemplateDefault.do":
                    CloudServers.reply(ex, CloudServers.OK, select(x -> x.get("userId").getAsInt() == 0 && x.has("sceneType")
                            && x.get("sceneType").getAsInt() == CloudServers.number(f, "sceneType", -1)));
                    break;
                case "getTempCate.do":
                    JsonArray groups = new JsonArray();
                    for (JsonElement g : categories) {
                        int id = g.getAsJsonObject().get("templateCateId").getAsInt();
                        if (CloudServers.number(f, "templateCateId", id) == id) groups.add(g);
                    }
                    CloudServers.reply(ex, CloudServers.OK, groups);
                    break;
                case "getTemplateCateByUserId.do":
                    JsonArray leaves = new JsonArray();
                    for (JsonElement g : categories) leaves.addAll(g.getAsJsonObject().getAsJsonArray("templateCateMX"));
                    CloudServers.reply(ex, CloudServers.OK, leaves);
                    break;
                case "upLoadTemplateImage.do":
                case "upLoadImage.do":
                    if (!CloudServers.isEmpty(f.get("oldImage"))) LocalServer.deleteFile(f.get("oldImage"));
                    if (CloudServers.isEmpty(f.get("fileimg"))) CloudServers.reply(ex, CloudServers.FAILED, "没有上传文件");
                    else CloudServers.reply(ex, CloudServers.OK, f.get("fileimg"));
                    break;
                case "deleteTemplateImage.do":
                case "deleteImage.do":
                    LocalServer.deleteFile(String.valueOf(f.get("imageName")));
                    CloudServers.reply(ex, CloudServers.OK, "删除成功");
                    break;
                case "getFont.do":
                    CloudServers.reply(ex, CloudServers.OK, fonts);
                    break;
                case "getLogo.do":
                    CloudServers.reply(ex, CloudServers.OK, logos);
                    break;
                case "getDevice.do":
                case "getBluetoothByWhere.do":
                    CloudServers.reply(ex, CloudServers.OK, devices);
                    break;
                case "getHelp.do":
                    JsonArray found = new JsonArray();
                    for (JsonElement h : help) {
                        JsonObject o = h.getAsJsonObject();
                        int device = o.get("device").getAsInt();
                        if (o.get("type").getAsString().equals(f.get("type")) && (device == 0 || device == CloudServers.number(f, "device", 0))) found.add(o);
                    }
                    CloudServers.reply(ex, CloudServers.OK, found);
                    break;
                case "addOpinion.do":
                    if (CloudServers.isEmpty(f.get("messagecontent"))) CloudServers.reply(ex, CloudServers.FAILED, "请填写反馈内容");
                    else {
                        opinions.add(f);
                        CloudServers.reply(ex, CloudServers.OK, "提交成功");
                    }
                    break;
                default:
                    LocalServer.notFound(ex);
            }
        }
    }

    private void account(HttpExchange ex, JsonObject user) throws IOException {
        if (user == null) CloudServers.reply(ex, CloudServers.FAILED, "账号或密码错误");
        else CloudServers.reply(ex, CloudServers.OK, user);
    }

    private void addTemplate(HttpExchange ex, Map<String, String> f) throws IOException {
        if (!CloudServers.isAccount(CloudServers.number(f, "userId", 0))) {
            CloudServers.reply(ex, CloudServers.FAILED, "请先登录打印账号");
            return;
        }
        JsonObject t = template(f);
        int id = nextTemplateId++;
        t.addProperty("templateId", id);
        if (!t.has("templateNum")) t.addProperty("templateNum", "YMB" + id);
        t.addProperty("shareCode", shareCode());
        templates.put(id, t);
        JsonObject reply = new JsonObject();
        reply.add("templateId", t.get("templateId"));
        reply.add("templateNum", t.get("templateNum"));
        reply.add("shareCode", t.get("shareCode"));
        CloudServers.reply(ex, CloudServers.OK, reply);
    }

    /** A new 8-character share code, as the editor's clipboard text carries it. */
    private String shareCode() {
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            if (select(x -> x.get("shareCode").getAsString().equals(b.toString())).isEmpty()) return b.toString();
        }
    }

    private void updateTemplate(HttpExchange ex, Map<String, String> f) throws IOException {
        JsonObject old = owned(f);
        if (old == null) {
            CloudServers.reply(ex, CloudServers.FAILED, "模板不存在或无权修改");
            return;
        }
        JsonObject t = template(f);
        t.add("shareCode", old.get("shareCode"));
        templates.put(old.get("templateId").getAsInt(), t);
        CloudServers.reply(ex, CloudServers.OK, "修改成功");
    }

    /** The template named by templateId when userId owns it. */
    private JsonObject owned(Map<String, String> f) {
        JsonObject t = templates.get(CloudServers.number(f, "templateId", -1));
        int userId = CloudServers.number(f, "userId", 0);
        return t != null && userId > 0 && t.get("userId").getAsInt() == userId ? t : null;
    }

    /** A template record from the form: templateContent (sent as JSON text) kept as the array the app reads. */
    private JsonObject template(Map<String, String> f) {
        JsonObject t = CloudServers.record(f, TEXT);
        for (String key : new String[]{"templateCateId", "width", "height"}) if (!t.has(key)) t.addProperty(key, 0);
        if (!t.has("templateName")) t.addProperty("templateName", "");
        JsonArray content;
        try {
            content = JsonParser.parseString(String.valueOf(f.get("templateContent"))).getAsJsonArray();
        } catch (RuntimeException e) {
            content = new JsonArray();
        }
        t.add("templateContent", content);
        t.addProperty("templateCateName", cateName(CloudServers.number(f, "templateCateId", 0)));
        return t;
    }

    private String cateName(int id) {
        for (JsonElement g : categories)
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("templateCateMX"))
                if (c.getAsJsonObject().get("templateCateId").getAsInt() == id) return c.getAsJsonObject().get("templateCateName").getAsString();
        return "";
    }

    private JsonArray list(Map<String, String> f) {
        int userId = CloudServers.number(f, "userId", 0);
        int cate = CloudServers.number(f, "templateCateId", -1);
        String type = f.get("templateTypeId");
        String where = f.getOrDefault("where", "");
        List<JsonObject> rows = templates.values().stream()
                .filter(t -> t.get("userId").getAsInt() == userId)
                .filter(t -> cate == -1 || t.get("templateCateId").getAsInt() == cate)
                .filter(t -> CloudServers.isEmpty(type) || !t.has("templateTypeIds") || Arrays.asList(t.get("templateTypeIds").getAsString().split(",")).contains(type))
                .filter(t -> t.get("templateName").getAsString().contains(where))
                .collect(Collectors.toList());
        int sort = CloudServers.number(f, "sort", 0);
        Comparator<JsonObject> order = sort == 2 ? Comparator.comparing(t -> t.get("templateName").getAsString())
                : Comparator.comparingDouble(t -> t.get(sort == 3 ? "width" : sort == 4 ? "height" : "templateId").getAsDouble());
        rows.sort("1".equals(f.get("sortmethod")) ? order.reversed() : order);
        return CloudServers.page(rows.stream(), f);
    }

    private JsonArray select(java.util.function.Predicate<JsonObject> which) {
        JsonArray a = new JsonArray();
        templates.values().stream().filter(which).forEach(a::add);
        return a;
    }

    private void page(HttpExchange ex, String path) throws IOException {
        for (JsonElement h : help) {
            JsonObject o = h.getAsJsonObject();
            if (o.get("embedURL").getAsString().endsWith(path)) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + o.get("title").getAsString() + "</title></head><body><h3>"
                        + o.get("title").getAsString() + "</h3><p>" + o.get("comment").getAsString() + "</p></body></html>";
                LocalServer.send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        LocalServer.notFound(ex);
    }

    private String image(String name, int rgb) {
        LocalServer.putFile(name, CloudServers.png(64, 64, rgb));
        return imageUrl + name;
    }

    private void seed() {
        String[][] groups = {{"1", "服装吊牌", "11", "吊牌", "12", "水洗标"}, {"29", "价格标签", "291", "价签"}, {"154", "合格证", "1541", "合格证"}};
        for (String[] g : groups) {
            JsonObject group = new JsonObject();
            group.addProperty("templateCateId", Integer.parseInt(g[0]));
            group.addProperty("templateCateName", g[1]);
            group.addProperty("templateTypeIds", "6,7,9");
            group.addProperty("level", 1);
            JsonArray children = new JsonArray();
            for (int i = 2; i < g.length; i += 2) {
                JsonObject c = new JsonObject();
                c.addProperty("templateCateId", Integer.parseInt(g[i]));
                c.addProperty("templateCateName", g[i + 1]);
                c.addProperty("templateTypeIds", "6,7,9");
                children.add(c);
            }
            group.addProperty("sonNum", children.size());
            group.addProperty("sonCount", children.size());
            group.add("templateCateMX", children);
            categories.add(group);
        }
        Object[][] seeds = {{"吊牌 40x60", 11, 40, 60, 0x4a90d9}, {"水洗标 30x50", 12, 30, 50, 0x7ed321}, {"价签 50x30", 291, 50, 30, 0xf5a623}, {"合格证 40x80", 1541, 40, 80, 0xd0021b}};
        for (Object[] s : seeds) {
            int id = nextTemplateId++;
            Map<String, String> f = new LinkedHashMap<>();
            f.put("templateId", "" + id);
            f.put("userId", "0");
            f.put("templateName", (String) s[0]);
            f.put("templateNum", "YMB" + id);
            f.put("shareCode", "PUBLIC0" + id);
            f.put("templateTypeIds", "6,7,9");
            f.put("templateCateId", "" + s[1]);
            f.put("width", "" + s[2]);
            f.put("height", "" + s[3]);
            f.put("templatePhoto", "cloud_template_" + id + ".png");
            f.put("templateContent", CloudServers.productLabel((Integer) s[2], (Integer) s[3], 111, 112, 2, "dataColId", "dataColName", "dataColHead"));
            JsonObject t = template(f);
            if (id == 1) t.addProperty("sceneType", 2);
            LocalServer.putFile("cloud_template_" + id + ".png", CloudServers.png(96, 64, (Integer) s[4]));
            templates.put(id, t);
        }
        JsonObject font = new JsonObject();
        font.addProperty("fontName", "DejaVu Sans Mono Oblique");
        font.addProperty("downUrl", imageUrl + "font/" + FONT);
        JsonArray fontMX = new JsonArray();
        fontMX.add(font);
        JsonObject fontType = new JsonObject();
        fontType.addProperty("fontTypeName", "英文字体");
        fontType.add("fontMX", fontMX);
        fonts.add(fontType);
        image(FONT.replace(".ttf", ".png"), 0x333333);
        try {
            Path file = Paths.get("stubs", "replacement", "cloud", FONT);
            if (Files.exists(file)) LocalServer.putFile(FONT, Files.readAllBytes(file));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String[][] logoCates = {{"服装", "衣架", "0x4a90d9", "纽扣", "0x9013fe"}, {"符号", "手洗", "0x50e3c2", "熨烫", "0xf8e71c"}};
        JsonArray cates = new JsonArray();
        for (String[] c : logoCates) {
            JsonArray items = new JsonArray();
            for (int i = 1; i < c.length; i += 2) {
                JsonObject logo = new JsonObject();
                logo.addProperty("logoName", c[i]);
                logo.addProperty("logoUrl", image("cloud_logo_" + (cates.size() * 10 + i) + ".png", Integer.decode(c[i + 1])));
                items.add(logo);
            }
            JsonObject cate = new JsonObject();
            cate.addProperty("logoCateName", c[0]);
            cate.add("logoMX", items);
            cates.add(cate);
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("logoTabName", "图标");
        tab.add("logoCateMX", cates);
        logos.add(tab);
        Object[][] printers = {{1, "Q00", 1, 2}, {2, "Q20", 1, 3}, {3, "Q80", 2, 4}, {4, "PQ00", 7, 1}, {8, "ID051", 9, 0}};
        for (Object[] p : printers) {
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", (Integer) p[0]);
            d.addProperty("deviceName", (String) p[1]);
            d.addProperty("androidType", (Integer) p[2]);
            d.addProperty("settings", (Integer) p[3]);
            d.addProperty("dispImage", image("cloud_device_" + p[0] + ".png", 0x607d8b));
            devices.add(d);
        }
        // the app replaces its own list of printer kinds with this one: serve every kind the app ships too
        Set<String> named = new HashSet<>();
        for (JsonElement d : devices) named.add(d.getAsJsonObject().get("deviceName").getAsString());
        Path shipped = Paths.get("src/main/assets/BluetoothDevice");
        try {
            JsonArray kinds = JsonParser.parseString(new String(Files.readAllBytes(shipped), StandardCharsets.UTF_8)).getAsJsonArray();
            for (int i = 0; i < kinds.size(); i++) {
                JsonObject d = kinds.get(i).getAsJsonObject();
                if (!named.add(d.get("deviceName").getAsString())) continue;
                d.addProperty("deviceId", 100 + i);
                devices.add(d);
            }
        } catch (IOException e) {
            System.out.println("printer kinds: " + e);
        }
        String[][] pages = {{"0", "连接打印机", "打开蓝牙，在打印机列表中选择设备并连接。"}, {"0", "编辑并打印标签", "选择模板，编辑内容后点击打印。"},
                {"3", "规格参数", "打印宽度 20-80mm，分辨率 203dpi。"}, {"4", "常见问题", "打印空白：请检查纸张类型与浓度设置。"}};
        for (int i = 0; i < pages.length; i++) {
            JsonObject h = new JsonObject();
            h.addProperty("helpId", i + 1);
            h.addProperty("type", Integer.parseInt(pages[i][0]));
            h.addProperty("title", pages[i][1]);
            h.addProperty("comment", pages[i][2]);
            h.addProperty("note", pages[i][2]);
            h.addProperty("url", image("cloud_help_" + (i + 1) + ".png", 0x8bc34a));
            h.addProperty("embedURL", imageUrl.replace("/image_yunstyle/", "/help/") + (i + 1) + ".html");
            h.addProperty("device", 0);
            h.addProperty("valid", true);
            help.add(h);
        }
    }
}
