/*
 * Calls PrintApiService against a LocalServer started once for the class. It logs in, saves a
 * template and reads it back both by listing and by share code. A second account can then neither
 * list nor delete that template. send subscribes each call with BaseObserver and returns whatever
 * reached onSuccess or onFailure, so the assertions check either a value or a ResultException.
 */
package replacement.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.api.PrintApiService;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.bean.PrintUserBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import replacement.LocalServer;

/** The print cloud through the app's own PrintApiService, as MyApplication sets it up. */
@RunWith(RobolectricTestRunner.class)
public class TemplateCloudTest {

    @BeforeClass
    public static void servers() {
        LocalServer.start(0);
    }

    @Test
    public void boundAccountSavesTemplateToTheCloudAndListsItBack() {
        PrintApiService cloud = PrintNetWorkApi.PrintNetWork;
        PrintUserBean user = (PrintUserBean) send(cloud.loginUserByMyshopee(fields("userName", "cloud-test", "passWord", "secret", "enterpriseId", "3")));
        // A wrong password comes back as a ResultException carrying the server's message, not as a
        // user.
        assertEquals("账号或密码错误", ((ResultException) send(cloud.login(fields("userName", "cloud-test", "passWord", "wrong")))).getErrMsg());
        // Logging in again with the right password yields the same user id as the first login.
        assertEquals(user.getId(), ((PrintUserBean) send(cloud.login(fields("userName", "cloud-test", "passWord", "secret")))).getId());

        Map<String, String> template = fields("userId", "" + user.getId(), "templateName", "shelf", "templateCateId", "291",
                "width", "50", "height", "30", "templateTypeIds", "9", "templateNum", "YMB2024", "templateContent", "[{\"viewType\":111,\"contentText\":\"Price 12.50\"}]");
        JsonObject saved = (JsonObject) send(cloud.addTemplate(template));
        // The reply is a JSON object carrying templateId and shareCode, and both are used below.
        assertEquals(8, saved.get("shareCode").getAsString().length());

        // The same query map is reused for the second account below, with only userId changed.
        Map<String, String> query = fields("userId", "" + user.getId(), "templateCateId", "-1", "templateTypeId", "9", "where", "",
                "sortmethod", "0", "sort", "0", "pageSize", "25", "page", "0");
        @SuppressWarnings("unchecked")
        List<PrintStyleBean> mine = (List<PrintStyleBean>) send(cloud.getTemplate(query));
        assertEquals(1, mine.size());
        assertEquals(saved.get("templateId").getAsInt(), mine.get(0).getTemplateId());
        // The content sent as a JSON string comes back parsed into field beans.
        assertEquals("Price 12.50", mine.get(0).getTemplateContent().get(0).getContentText());
        @SuppressWarnings("unchecked")
        List<PrintStyleBean> shared = (List<PrintStyleBean>) send(cloud.getShareCode(fields("shareCode", saved.get("shareCode").getAsString(), "appid", "9")));
        assertEquals("shelf", shared.get(0).getTemplateName());

        PrintUserBean other = (PrintUserBean) send(cloud.loginUserByMyshopee(fields("userName", "cloud-other", "passWord", "pw", "enterpriseId", "4")));
        query.put("userId", "" + other.getId());
        // The second account's listing is empty, and deleting under its id fails, so the template
        // stays with its owner.
        assertTrue(((List<?>) send(cloud.getTemplate(query))).isEmpty());
        assertTrue(send(cloud.delTemplate(saved.get("templateId").getAsString(), "" + other.getId())) instanceof ResultException);
    }

    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // Reads key and value pairs. With an odd number of arguments, pairs[i + 1] overflows and
        // throws.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** The reply as the app's observer gets it: the value, or the ResultException. */
    private static <T> Object send(Observable<T> call) {
        // A one-element array lets the anonymous observer store the reply. It is read right after
        // subscribe, so a reply that arrives later gives null.
        Object[] out = new Object[1];
        call.subscribe(new BaseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                out[0] = t;
            }

            @Override
            public void onFailure(ResultException e) {
                out[0] = e;
            }
        });
        return out[0];
    }
}
