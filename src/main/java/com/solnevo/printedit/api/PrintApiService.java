/*
 * Declares the server's HTTP endpoints as a Retrofit interface, which PrintNetWorkApi turns into a
 * live service so each relative path, such as loginUser.do, resolves against its base URL. Every
 * method is a POST whose Observable sends nothing until subscribed and then emits the decoded
 * reply. Form methods encode @Field and @FieldMap arguments as an
 * application/x-www-form-urlencoded body; the multipart uploads pair named text parts with one
 * file part. Some paths are declared twice with different parameter shapes, as upLoadImage.do and
 * delTemplate.do are, and callers pick the overload that matches the fields they hold.
 */
package com.solnevo.printedit.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevo.print.bean.DeviceBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.printedit.bean.AppUpdateBean;
import com.solnevo.printedit.bean.BannerBean;
import com.solnevo.printedit.bean.ChineseSearch1Bean;
import com.solnevo.printedit.bean.FontTypeBean;
import com.solnevo.printedit.bean.HelpBean;
import com.solnevo.printedit.bean.LogoTabBean;
import com.solnevo.printedit.bean.PrintUserBean;
import com.solnevo.printedit.bean.ProductBean;
import com.solnevo.printedit.bean.PropertiesBean;
import com.solnevo.printedit.bean.TempCateBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Des：网络请求的接口 与API 对应
 */
public interface PrintApiService {

    /***************************************** 访问数据接口****************************************************************/

    /***************************************** 用户管理*****************************************/
    @POST("loginUser.do")
    @FormUrlEncoded
    Observable<PrintUserBean> login(@FieldMap Map<String, String> params);

    /**
     * Same field-map form and PrintUserBean reply as login, but posted to the
     * loginUserByMyshopee.do path; each map entry becomes one form field, and Retrofit rejects a
     * null map, key or value.
     */
    @POST("loginUserByMyshopee.do")
    @FormUrlEncoded
    Observable<PrintUserBean> loginUserByMyshopee(@FieldMap Map<String, String> params);

    /**
     * The reply is taken as a String rather than a bean, so the caller parses whatever comes back.
     */
    @POST("getUsersByValid.do")
    @FormUrlEncoded
    Observable<String> getUsersByValid(@FieldMap Map<String, String> params);

    /**
     * Single named field: Retrofit leaves a null userId out of the body rather than sending it as
     * an empty value.
     */
    @POST("getUserById.do")
    @FormUrlEncoded
    Observable<PrintUserBean> getUserById(@Field("userId") String userId);


    /**
     * The query's filter fields travel in the map, and the reply stays a raw String.
     */
    @POST("getSystemLog.do")
    @FormUrlEncoded
    Observable<String> getSystemLog(@FieldMap Map<String, String> params);

    /**
     * The declaration does not constrain which keys the map carries; any entry is posted as a form
     * field.
     */
    @POST("addUser.do")
    @FormUrlEncoded
    Observable<String> addUser(@FieldMap Map<String, String> params);

    /**
     * setUser.do and delUser.do share this shape: a free-form field map in, a String reply out.
     */
    @POST("setUser.do")
    @FormUrlEncoded
    Observable<String> setUser(@FieldMap Map<String, String> params);

    @POST("delUser.do")
    @FormUrlEncoded
    Observable<String> delUser(@FieldMap Map<String, String> params);

    /**
     * The method name differs from its path: it posts the single field id to
     * cancellationUserById.do.
     */
    @POST("cancellationUserById.do")
    @FormUrlEncoded
    Observable<String> unUserById(@Field("id") String id);

    /**
     * Unlike the set and delete agent calls, this one expects a list reply decoded into
     * PrintUserBean items.
     */
    @POST("getAgentUser.do")
    @FormUrlEncoded
    Observable<List<PrintUserBean>> getAgentUser(@FieldMap Map<String, String> params);

    @POST("setAgentUser.do")
    @FormUrlEncoded
    Observable<String> setAgentUser(@FieldMap Map<String, String> params);

    @POST("delAgentUser.do")
    @FormUrlEncoded
    Observable<String> delAgentUser(@FieldMap Map<String, String> params);

    /**
     * The password change goes through the same generic field map, so no field names are fixed
     * here.
     */
    @POST("setPassWord.do")
    @FormUrlEncoded
    Observable<String> setPassWord(@FieldMap Map<String, String> params);

    /**
     * Email and SMS sends take the same map form and String reply.
     */
    @POST("sendEmail.do")
    @FormUrlEncoded
    Observable<String> sendEmail(@FieldMap Map<String, String> params);

    @POST("sendSms.do")
    @FormUrlEncoded
    Observable<String> sendSms(@FieldMap Map<String, String> params);


    /***************************************** 打印接口*****************************************/

    @POST("addProduct.do")
    @FormUrlEncoded
    Observable<String> addProduct(@FieldMap Map<String, String> params);

    /**
     * Product updates and deletes mirror addProduct: a field map in, a String reply out.
     */
    @POST("updProduct.do")
    @FormUrlEncoded
    Observable<String> updProduct(@FieldMap Map<String, String> params);

    @POST("delProduct.do")
    @FormUrlEncoded
    Observable<String> delProduct(@FieldMap Map<String, String> params);

    /**
     * Query fields in the map are posted as-is, and the reply is decoded into ProductBean items.
     */
    @POST("getProductByWhere.do")
    @FormUrlEncoded
    Observable<List<ProductBean>> getProductByWhere(@FieldMap Map<String, String> params);

    /**
     * The method name differs from its path: attributes come from getProductAttributeByWhere.do as
     * PropertiesBean items.
     */
    @POST("getProductAttributeByWhere.do")
    @FormUrlEncoded
    Observable<List<PropertiesBean>> getProperties(@FieldMap Map<String, String> params);

    /**
     * Product types use explicit fields instead of a map, and a null argument drops that field
     * from the body.
     */
    @POST("addProductType.do")
    @FormUrlEncoded
    Observable<String> addProductType(@Field("productTypeName") String productTypeName, @Field("userId") String userId);

    @POST("updProductType.do")
    @FormUrlEncoded
    Observable<String> updProductType(@Field("productTypeId") String productTypeId, @Field("productTypeName") String productTypeName, @Field("userId") String userId);

    @POST("delProductType.do")
    @FormUrlEncoded
    Observable<String> delProductType(@Field("productTypeId") String productTypeId, @Field("userId") String userId);

    /**
     * Product types come back as PropertiesBean items, the same type getProperties uses.
     */
    @POST("getProductTypeByWhere.do")
    @FormUrlEncoded
    Observable<List<PropertiesBean>> getProductTypeByWhere(@FieldMap Map<String, String> params);

    /**
     * Posts exactly two form fields, userId and url, and returns the reply as a String.
     */
    @POST("addVideoUrl.do")
    @FormUrlEncoded
    Observable<String> addVideoUrl(@Field("userId") String userId, @Field("url") String url);

    /**
     * The method name differs from its path: it posts code to getProductByCode.do and expects one
     * ProductBean, not a list.
     */
    @POST("getProductByCode.do")
    @FormUrlEncoded
    Observable<ProductBean> getCodeSearch(@Field("code") String code);

    /**
     * softwaretypeId is sent as one string field, and the reply is a single AppUpdateBean.
     */
    @POST("getAppUpdate.do")
    @FormUrlEncoded
    Observable<AppUpdateBean> getAppUpdate(@Field("softwaretypeId") String softwaretypeId);

    @POST("getFirmwareUpdate.do")
    Observable<AppUpdateBean> getFirmwareUpdate();

    /**
     * Declared as ArrayList rather than List, so the result fits where an ArrayList is required
     * without copying.
     */
    @POST("getChineseSearch.do")
    @FormUrlEncoded
    Observable<ArrayList<ChineseSearch1Bean>> getChineseSearch(@Field("query") String query);

    /**
     * Logo tabs arrive as LogoTabBean items for whatever fields the map carries.
     */
    @POST("getLogo.do")
    @FormUrlEncoded
    Observable<List<LogoTabBean>> getLogo(@FieldMap Map<String, String> params);

    /**
     * The three int arguments are written into the form as decimal text; for example, appid 7
     * becomes appid=7.
     */
    @POST("getBluetoothByWhere.do")
    @FormUrlEncoded
    Observable<List<DeviceBean>> getBluetoothByWhere(@Field("appid") int appid, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * where is sent as one free-text field beside the numeric appid.
     */
    @POST("getDevice.do")
    @FormUrlEncoded
    Observable<List<DeviceBean>> getDevice(@Field("appid") int appid, @Field("where") String where);

    /**
     * The only method taking Map<String, Object>: Retrofit turns each value into form text through
     * its string conversion, which by default is toString().
     */
    @POST("getHelp.do")
    @FormUrlEncoded
    Observable<List<HelpBean>> getHelp(@FieldMap Map<String, Object> params);

    /**
     * The explicit headers name UTF-8 as the form's charset and ask for a JSON reply; addTemplate
     * and updateTemplate carry the same pair.
     */
    @POST("addOpinion.do")
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=UTF-8", "Accept: application/json"})//需要添加头
    Observable<String> addOpinion(@FieldMap Map<String, String> params);

    /***************************************** 图片管理 ****************************************/
    /**
     * 修改图片
     */
    @Multipart
    @POST("upLoadImage.do")
    Observable<String> upLoadImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 上传图片
     */
    @Multipart
    @POST("upLoadImage.do")
    Observable<String> upLoadImage(@Part("oldImage") RequestBody oldImage, @Part MultipartBody.Part file);

    /**
     * 删除图片
     */
    @POST("deleteImage.do")
    @FormUrlEncoded
    Observable<String> deleteImage(@Field("imageName") String imageName);

    /**
     * 获取BANNEr
     */
    @POST("getBannerTY.do")
    @FormUrlEncoded
    Observable<List<BannerBean>> getBanner(@Field("BannerType") String type);

    /***************************************** 模版管理****************************************************/
    /**
     * 模版分类查询
     */
    @POST("getTemplateCateByUserId.do")
    @FormUrlEncoded
    Observable<JsonArray> getTemplateCateByUserId(@FieldMap Map<String, String> params);

    /**
     * 获取模版列表
     */
    @POST("getTemplateList.do")
    @FormUrlEncoded
    Observable<List<PrintStyleBean>> getTemplate(@FieldMap Map<String, String> params);


    /**
     * 获取系统默认模版数据
     */
    @POST("getTemplateDefaultNew.do")
    @FormUrlEncoded
    Observable<List<PrintStyleBean>> getTemplateDefault(@Field("appId") int appId, @Field("sceneType") int sceneType);

    /**
     * 获取系统默认模版数据
     */
    @POST("getTemplateDefault.do")
    @FormUrlEncoded
    Observable<List<PrintStyleBean>> getTemplateDefaultOld(@Field("appId") int appId, @Field("sceneType") int sceneType);

    /**
     * 获取模版详情
     */
    @POST("getTemplateDetail.do")
    @FormUrlEncoded
    Observable<PrintStyleBean> getTemplateDetail(@FieldMap Map<String, String> params);

    /**
     * 新建模版
     */
    @POST("addTemplateAddMirror.do")
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=UTF-8", "Accept: application/json"})//需要添加头
    Observable<JsonObject> addTemplate(@FieldMap Map<String, String> params);

    /**
     * 修改模版
     */
    @POST("updTemplateaddmirror.do")
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded; charset=UTF-8", "Accept: application/json"})//需要添加头
    Observable<String> updateTemplate(@FieldMap Map<String, String> params);

    /**
     * 删除模版
     */
    @POST("delTemplate.do")
    @FormUrlEncoded
    Observable<String> delTemplate(@FieldMap Map<String, String> params);

    /**
     * 删除模板
     */
    @POST("delTemplate.do")
    @FormUrlEncoded
    Observable<String> delTemplate(@Field("templateId") String templateId, @Field("userId") String userId);


    /**
     * Both paging values are Strings here, unlike the int fields of getBluetoothByWhere, and the
     * argument order is pageSize first, then page.
     */
    @POST("getFont.do")
    @FormUrlEncoded
    Observable<List<FontTypeBean>> getFont(@Field("pageSize") String pageSize, @Field("page") String page);


    /**
     * 上传图片 -模板
     */
    @Multipart
    @POST("upLoadTemplateImage.do")
    Observable<String> upLoadTemplateImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * 删除图片 -模板
     */
    @POST("deleteTemplateImage.do")
    @FormUrlEncoded
    Observable<String> deleteTemplateImage(@Field("imageName") String imageName);


    /**
     * 分享码打印
     */
    @POST("getTemplateByShareCode.do")
    @FormUrlEncoded
    Observable<List<PrintStyleBean>> getShareCode(@FieldMap Map<String, String> params);

    /**
     * Template categories are decoded into TempCateBean items, unlike getTemplateCateByUserId,
     * which hands back a raw JsonArray.
     */
    @POST("getTempCate.do")
    @FormUrlEncoded
    Observable<List<TempCateBean>> getTempCate(@FieldMap Map<String, String> params);

    /**
     * The reply is a raw JsonObject, so the caller must pull the template id out of it by key.
     */
    @POST("getTemplateIdByTemplateName.do")
    @FormUrlEncoded
    Observable<JsonObject> getTemplateIdByTemplateName(@FieldMap Map<String, String> params);

}
