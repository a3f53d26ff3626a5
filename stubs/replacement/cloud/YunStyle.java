/*
 * Serves one HTTP handler that dispatches on the last path segment: account login through
 * CloudServers.login, and listing, adding, updating and deleting label templates kept in memory by
 * template id in insertion order. The constructor seeds two templates for user 9, category 4, and
 * registers their preview and background PNGs with LocalServer. Listing keeps a template when its
 * user matches, when its category matches or none is asked for, and when its name contains the
 * where text; the matches are then paged. The form is parsed before the object's lock is taken,
 * and each request's work runs under that lock, so the map and the id counter change for one
 * request at a time.
 */
package replacement.cloud;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import replacement.LocalServer;

/**
 * Replacement of the cloud-style service (NetWorks.yunStyleService): login with a print account, and label
 * templates in the old format (viewParmas as JSON text) kept per user in memory. Seeded with two theme
 * templates of user 9, category 4, the list the old template picker shows: the product's name, price and barcode on a
 * light placeholder background picture.
 */
class YunStyle implements HttpHandler {

    private static final Set<String> TEXT = new HashSet<>(Arrays.asList("templateName", "templateNum", "templatePhoto",
            "backgroundPhoto", "viewParmas", "templateContent", "comment"));

    private final Map<Integer, JsonObject> templates = new LinkedHashMap<>();
    private int nextTemplateId = 1;

    YunStyle() {
        String[][] seeds = {{"主题吊牌 40x60", "40", "60", "0x3f51b5"}, {"主题价签 50x30", "50", "30", "0x009688"}};
        for (String[] s : seeds) {
            Map<String, String> f = new LinkedHashMap<>();
            f.put("userId", "9");
            f.put("templateCateId", "4");
            f.put("templateName", s[0]);
            f.put("width", s[1]);
            f.put("height", s[2]);
            f.put("templatePhoto", "yun_template_" + nextTemplateId + ".png");
            f.put("viewParmas", CloudServers.productLabel(Integer.parseInt(s[1]), Integer.parseInt(s[2]), 118, 119, 0, "fieldId", "fieldName", "fieldNameM"));
            f.put("backgroundPhoto", "yun_background_" + nextTemplateId + ".png");
            LocalServer.putFile(f.get("templatePhoto"), CloudServers.png(96, 64, Integer.decode(s[3])));
            LocalServer.putFile(f.get("backgroundPhoto"), CloudServers.png(64, 96, 0xf0f0f0));
            add(f);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> f = LocalServer.form(ex);
        synchronized (this) {
            switch (path.substring(path.lastIndexOf('/') + 1)) {
                case "loginUser":
                    JsonObject user = CloudServers.login(f.get("userName"), f.get("passWord"));
                    if (user == null) CloudServers.reply(ex, CloudServers.FAILED, "账号或密码错误");
                    else {
                        JsonObject data = new JsonObject();
                        data.add("id", user.get("id"));
                        data.add("userName", user.get("userName"));
                        CloudServers.reply(ex, CloudServers.OK, data);
                    }
                    break;
                case "getTemplate":
                    int userId = CloudServers.number(f, "userId", -1);
                    int cate = CloudServers.number(f, "templateCateId", -1);
                    String where = f.getOrDefault("where", "");
                    CloudServers.reply(ex, CloudServers.OK, CloudServers.page(templates.values().stream()
                            .filter(t -> t.get("userId").getAsInt() == userId)
                            .filter(t -> cate == -1 || !t.has("templateCateId") || t.get("templateCateId").getAsInt() == cate)
                            .filter(t -> t.get("templateName").getAsString().contains(where)), f));
                    break;
                case "addTemplate":
                    if (!CloudServers.isAccount(CloudServers.number(f, "userId", 0))) CloudServers.reply(ex, CloudServers.FAILED, "请先登录云账号");
                    else {
                        add(f);
                        CloudServers.reply(ex, CloudServers.OK, "保存成功");
                    }
                    break;
                case "updateTemplate":
                    JsonObject old = templates.get(CloudServers.number(f, "templateId", -1));
                    if (old == null || old.get("userId").getAsInt() != CloudServers.number(f, "userId", old.get("userId").getAsInt())) {
                        CloudServers.reply(ex, CloudServers.FAILED, "模板不存在");
                    } else {
                        CloudServers.record(f, TEXT).entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
                        CloudServers.reply(ex, CloudServers.OK, "修改成功");
                    }
                    break;
                case "delTemplate":
                    if (templates.remove(CloudServers.number(f, "templateId", -1)) == null) CloudServers.reply(ex, CloudServers.FAILED, "模板不存在");
                    else CloudServers.reply(ex, CloudServers.OK, "删除成功");
                    break;
                case "upLoadImage":
                    if (!CloudServers.isEmpty(f.get("oldImage"))) LocalServer.deleteFile(f.get("oldImage"));
                    CloudServers.reply(ex, CloudServers.OK, String.valueOf(f.get("fileimg")));
                    break;
                default:
                    LocalServer.notFound(ex);
            }
        }
    }

    private void add(Map<String, String> f) {
        JsonObject t = CloudServers.record(f, TEXT);
        if (!t.has("templateName")) t.addProperty("templateName", "");
        t.addProperty("templateId", nextTemplateId);
        templates.put(nextTemplateId++, t);
    }
}
