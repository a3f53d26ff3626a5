/*
 * Wraps the app's main HTTP back end and a second cloud-label back end in instance methods that
 * take a form map (or multipart parts) and a BaseObserver, and wraps Baidu OCR general text
 * recognition behind a plain string callback. Two private Retrofit interfaces declare the
 * endpoints, and the static service and yunStyleService proxies built from them are shared by all
 * NetWorks objects. Every Retrofit wrapper hands its Observable to setSubscribe with a flag saying
 * whether the call is limited. When MyApplication.isOpenPay is false, a limited call is never
 * sent: the dialog built in the constructor is shown and the observer gets an error instead.
 */
package com.solnevo.clothing.net;

import android.content.Context;
import android.content.Intent;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.clothing.activity.main.MyWebActivity;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.view.TextOldDialog;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * An instance carries only the context and the upgrade dialog, and keeps no per-request state; the
 * Retrofit proxies are static, so all instances share them.
 */
public class NetWorks {


    /**
     * Proxy for the main back end, built once by NetworkApi.createServiceOld when the class is
     * first initialized. It is public, static and not final, so assigning a new proxy here changes
     * the target of every main back-end wrapper below in all instances at once.
     */
    public static NetService service = NetworkApi.createServiceOld(NetService.class, "http://clothing2.shop.example:8080");
    /**
     * Proxy for the cloud-label back end, built the same way as service. Only yunLogin,
     * upLoadYunImageService and the four template wrappers use it, and each of those passes false
     * to setSubscribe, so none is ever blocked by the edition check.
     */
    public static NetYunStyleService yunStyleService = NetworkApi.createServiceOld(NetYunStyleService.class, "http://yunstyle.shop.example");

    /**
     * Read by the dialog's confirm listener at click time through NetWorks.this.context, so if
     * this public field is reassigned later, the new value is the one that starts the web page.
     */
    public Context context;

    /**
     * Creates the upgrade dialog eagerly and stores it in textUnOpenDialog, which setSubscribe
     * shows for blocked calls. Every instance therefore holds its own dialog, even one that only
     * makes calls that are never limited. The dialog is built from the constructor parameter,
     * while the listener reads the field.
     */
    public NetWorks(Context context) {
        this.context = context;

        (textUnOpenDialog = new TextOldDialog(context, "提示", "很抱歉，本功能在标准版上可用，但不影响普惠版的正常使用。" +
                "若需使用本功能，可开启试用标准版，或联系官方客服购买开通标准版，谢谢！", "功能对比", "确定"))
                .setOnConfirmOnclickListener(new TextOldDialog.onConfirmOnclickListener() {
                    // Runs when the dialog's confirm action fires and opens MyWebActivity on a
                    // fixed page; this handler makes no call to dismiss the dialog itself.
                    @Override
                    public void onClick() {
                        // An explicit intent naming MyWebActivity directly, so no intent filter is
                        // involved in resolving it.
                        Intent intent = new Intent();
                        intent.setClass(NetWorks.this.context, MyWebActivity.class);
                        // The page address is handed over as the string extra named weburl; if
                        // this key is renamed, the receiving activity must read the same new name.
                        intent.putExtra("weburl", "https://www.shop.example/books/puhui_vs_standard/");
                        // No new-task flag is added, so this relies on the context being an
                        // Activity; Android refuses to start an activity from a non-activity
                        // context without that flag.
                        NetWorks.this.context.startActivity(intent);
                    }
                });
    }

    private interface NetService {

        //获取最新apk的版本号及地址
        @POST("getAppUpdate.do")
        Observable<String> getAppUpdate();

        //获取轮播图
        @POST("getBanner.do")
        Observable<String> getBanner();

        //获取视频
        @FormUrlEncoded
        @POST("getVideo.do")
        Observable<String> getVideo(@FieldMap Map<String, String> map);

        //获取logo
        @FormUrlEncoded
        @POST("getLogo.do")
        Observable<String> getLogo(@FieldMap Map<String, String> map);

        //设置截止时间
        @FormUrlEncoded
        @POST("setEndTime.do")
        Observable<String> setEndTime(@FieldMap Map<String, String> map);

        //设置企业类型
        @FormUrlEncoded
        @POST("setEnterpriseType.do")
        Observable<String> setEnterpriseType(@FieldMap Map<String, String> map);

        //添加图片
        @Multipart
        @POST("upLoadImage.do")
        Observable<String> upLoadImage(@Part("oldImage") RequestBody id, @Part MultipartBody.Part file);

        //删除图片
        @FormUrlEncoded
        @POST("deleteImage.do")
        Observable<String> deleteImage(@FieldMap Map<String, String> map);

        //发送验证码
        @FormUrlEncoded
        @POST("sendSmsByType.do")
        Observable<String> sendSms(@FieldMap Map<String, String> map);

        //添加企业
        @FormUrlEncoded
        @POST("addEnterprise.do")
        Observable<String> addEnterprise(@FieldMap Map<String, String> map);

        //清空企业信息
        @FormUrlEncoded
        @POST("clearEnterprise.do")
        Observable<String> clearEnterprise(@FieldMap Map<String, String> map);

        //设置选中企业
        @FormUrlEncoded
        @POST("setEnterprise.do")
        Observable<String> setEnterprise(@FieldMap Map<String, String> map);

        //根据id获取企业
        @FormUrlEncoded
        @POST("getEnterpriseById.do")
        Observable<String> getEnterpriseById(@FieldMap Map<String, String> map);


        //增加用户
        @FormUrlEncoded
        @POST("addUser.do")
        Observable<String> addUser(@FieldMap Map<String, String> map);

        //修改用户
        @FormUrlEncoded
        @POST("setUser.do")
        Observable<String> setUser(@FieldMap Map<String, String> map);

        //删除用户
        @FormUrlEncoded
        @POST("delUser.do")
        Observable<String> delUser(@FieldMap Map<String, String> map);

        //设置密码
        @FormUrlEncoded
        @POST("setPassWord.do")
        Observable<String> setPassWord(@FieldMap Map<String, String> map);

        //登录
        @FormUrlEncoded
        @POST("ProloginByUserNum.do")
        Observable<String> login(@FieldMap Map<String, String> map);

        //根据id返回人员信息
        @FormUrlEncoded
        @POST("getUserById.do")
        Observable<String> getUserById(@FieldMap Map<String, String> map);

        //根据有效返回用户信息
        @FormUrlEncoded
        @POST("getUsersByValid.do")
        Observable<String> getUsersByValid(@FieldMap Map<String, String> map);

        //增加权限
        @FormUrlEncoded
        @POST("addAuthority.do")
        Observable<String> addAuthority(@FieldMap Map<String, String> map);

        //编辑权限
        @FormUrlEncoded
        @POST("setAuthority.do")
        Observable<String> setAuthority(@FieldMap Map<String, String> map);

        //删除权限
        @FormUrlEncoded
        @POST("delAuthority.do")
        Observable<String> delAuthority(@FieldMap Map<String, String> map);

        //返回所有权限
        @FormUrlEncoded
        @POST("getAllAuthority.do")
        Observable<String> getAllAuthority(@FieldMap Map<String, String> map);


        //获取所有支付方式
        @FormUrlEncoded
        @POST("getAllPayType.do")
        Observable<String> getAllPayType(@FieldMap Map<String, String> map);

        //新增支付方式
        @FormUrlEncoded
        @POST("addPayType.do")
        Observable<String> addPayType(@FieldMap Map<String, String> map);

        //根据id获取支付方式
        @FormUrlEncoded
        @POST("getPayTypeById.do")
        Observable<String> getPayTypeById(@FieldMap Map<String, String> map);

        //更新支付方式
        @FormUrlEncoded
        @POST("setPayType.do")
        Observable<String> setPayType(@FieldMap Map<String, String> map);

        //删除支付方式
        @FormUrlEncoded
        @POST("delPayType.do")
        Observable<String> delPayType(@FieldMap Map<String, String> map);

        //扫码支付
        @FormUrlEncoded
        @POST("payCode.do")
        Observable<String> payCode(@FieldMap Map<String, String> map);


        //根据有效状态获取所有供应商
        @FormUrlEncoded
        @POST("getSupplierByValid.do")
        Observable<String> getSupplierByValid(@FieldMap Map<String, String> map);


        //增加供应商
        @FormUrlEncoded
        @POST("addSupplier.do")
        Observable<String> addSupplier(@FieldMap Map<String, String> map);


        //编辑供应商
        @FormUrlEncoded
        @POST("setSupplier.do")
        Observable<String> setSupplier(@FieldMap Map<String, String> map);


        //删除供应商
        @FormUrlEncoded
        @POST("delSupplier.do")
        Observable<String> delSupplier(@FieldMap Map<String, String> map);


        //根据有效状态获取客户
        @FormUrlEncoded
        @POST("getCustomerByValid.do")
        Observable<String> getCustomerByValid(@FieldMap Map<String, String> map);

        //增加客户
        @FormUrlEncoded
        @POST("addCustomer.do")
        Observable<String> addCustomer(@FieldMap Map<String, String> map);


        //编辑客户
        @FormUrlEncoded
        @POST("setCustomer.do")
        Observable<String> setCustomer(@FieldMap Map<String, String> map);


        //删除客户
        @FormUrlEncoded
        @POST("delCustomer.do")
        Observable<String> delCustomer(@FieldMap Map<String, String> map);


        //根据id获取客户
        @FormUrlEncoded
        @POST("getCustomerById.do")
        Observable<String> getCustomerById(@FieldMap Map<String, String> map);


        //根据有效状态获取会员
        @FormUrlEncoded
        @POST("getMemberByValid.do")
        Observable<String> getMemberByValid(@FieldMap Map<String, String> map);

        //根据id获取会员
        @FormUrlEncoded
        @POST("getMemberById.do")
        Observable<String> getMemberById(@FieldMap Map<String, String> map);

        //添加会员
        @FormUrlEncoded
        @POST("addMemberAndIniIntegral.do")
        Observable<String> addMember(@FieldMap Map<String, String> map);

        //添加积分
        @FormUrlEncoded
        @POST("addIntegral.do")
        Observable<String> addIntegral(@FieldMap Map<String, String> map);

        //更新会员
        @FormUrlEncoded
        @POST("setMember.do")
        Observable<String> setMember(@FieldMap Map<String, String> map);

        //删除会员
        @FormUrlEncoded
        @POST("delProMember.do")
        Observable<String> delMember(@FieldMap Map<String, String> map);

        //获取等级
        @FormUrlEncoded
        @POST("getMemberRankByValid.do")
        Observable<String> getMemberRankByValid(@FieldMap Map<String, String> map);

        //添加等级
        @FormUrlEncoded
        @POST("addMemberRank.do")
        Observable<String> addMemberRank(@FieldMap Map<String, String> map);

        //修改等级
        @FormUrlEncoded
        @POST("setMemberRank.do")
        Observable<String> setMemberRank(@FieldMap Map<String, String> map);

        //会员充值
        @FormUrlEncoded
        @POST("addRecharge.do")
        Observable<String> addRecharge(@FieldMap Map<String, String> map);

        //获取所有充值记录
        @FormUrlEncoded
        @POST("getAllRecharge.do")
        Observable<String> getAllRecharge(@FieldMap Map<String, String> map);

        //删除等级
        @FormUrlEncoded
        @POST("delMemberRank.do")
        Observable<String> delMemberRank(@FieldMap Map<String, String> map);

        //根据有效状态获取所有仓库
        @FormUrlEncoded
        @POST("getWarehouseByValid.do")
        Observable<String> getWarehouseByValid(@FieldMap Map<String, String> map);

        //检查是否有未审核盘点单
        @FormUrlEncoded
        @POST("isExistProCheckingByWarehouse.do")
        Observable<String> isExistCheckingByWarehouse(@FieldMap Map<String, String> map);

        //新增仓库
        @FormUrlEncoded
        @POST("addWarehouse.do")
        Observable<String> addWarehouse(@FieldMap Map<String, String> map);

        //设置仓库
        @FormUrlEncoded
        @POST("setWarehouse.do")
        Observable<String> setWarehouse(@FieldMap Map<String, String> map);

        //删除仓库
        @FormUrlEncoded
        @POST("delWarehouse.do")
        Observable<String> delWarehouse(@FieldMap Map<String, String> map);

        //根据id获取仓库
        @FormUrlEncoded
        @POST("getWarehouseById.do")
        Observable<String> getWarehouseById(@FieldMap Map<String, String> map);

        //添加产品
        @FormUrlEncoded
        @POST("addProductAndDetails.do")
        Observable<String> addProduct(@FieldMap Map<String, String> map);

        //添加产品并添加老展示码
        @FormUrlEncoded
        @POST("addProductAndLaoDetails.do")
        Observable<String> addProductAndLao(@FieldMap Map<String, String> map);

        //添加产品列表
        @FormUrlEncoded
        @POST("addProductList.do")
        Observable<String> addProductList(@FieldMap Map<String, String> map);

        //修改产品
        @FormUrlEncoded
        @POST("setProductAndDetails.do")
        Observable<String> setProduct(@FieldMap Map<String, String> map);

        //删除产品
        @FormUrlEncoded
        @POST("delProduct.do")
        Observable<String> delProduct(@FieldMap Map<String, String> map);

        //获取所有产品
        @FormUrlEncoded
        @POST("getAllProduct.do")
        Observable<String> getAllProduct(@FieldMap Map<String, String> map);

        //根据有效状态获取产品
        @FormUrlEncoded
        @POST("getProductByValid.do")
        Observable<String> getProductByValid(@FieldMap Map<String, String> map);

        //获取盘点产品详情
        @FormUrlEncoded
        @POST("getCheckProductByBarcodeDetail.do")
        Observable<String> getCheckProductByBarcode(@FieldMap Map<String, String> map);

        //获取销售产品详情
        @FormUrlEncoded
        @POST("getProductByBarcodeDetail.do")
        Observable<String> getProductByBarcode(@FieldMap Map<String, String> map);

        //获取新稳定产品详情
        @FormUrlEncoded
        @POST("getProductByBarcodeNew.do")
        Observable<String> getProductByBarcodeNew(@FieldMap Map<String, String> map);

        //修改产品批数
        @FormUrlEncoded
        @POST("updProductBatch.do")
        Observable<String> updProductBatch(@FieldMap Map<String, String> map);

        //查询库存预警
        @FormUrlEncoded
        @POST("getStockWarning.do")
        Observable<String> getStockWarning(@FieldMap Map<String, String> map);

        //添加库存预警
        @FormUrlEncoded
        @POST("setStockWarning.do")
        Observable<String> setStockWarning(@FieldMap Map<String, String> map);

        //添加库存
        @FormUrlEncoded
        @POST("addStock.do")
        Observable<String> addStock(@FieldMap Map<String, String> map);

        //获取所有库存
        @FormUrlEncoded
        @POST("getAllStockByWhere.do")
        Observable<String> getAllStock(@FieldMap Map<String, String> map);

        //获取所有库存记录
        @FormUrlEncoded
        @POST("getAllStockRecord.do")
        Observable<String> getAllStockRecord(@FieldMap Map<String, String> map);

        //获取库存分布图
        @FormUrlEncoded
        @POST("getProStockDistribute.do")
        Observable<String> getStockDistribute(@FieldMap Map<String, String> map);

        //条码查询库存
        @FormUrlEncoded
        @POST("getStockByBarcode.do")
        Observable<String> getStockByBarcode(@FieldMap Map<String, String> map);

        //销售出库产品id查询库存
        @FormUrlEncoded
        @POST("getStockByProductId.do")
        Observable<String> getStockByProductId(@FieldMap Map<String, String> map);

        //盘点产品id查询当前仓库库存
        @FormUrlEncoded
        @POST("getProCheckStockByProductId.do")
        Observable<String> getCheckStockByProductId(@FieldMap Map<String, String> map);

        //查询当前库存
        @FormUrlEncoded
        @POST("getProAllWarehouseStock.do")
        Observable<String> getAllWarehouseStock(@FieldMap Map<String, String> map);

        //进货下单
        @FormUrlEncoded
        @POST("addProPurchaseBill.do")
        Observable<String> addPurchaseBill(@FieldMap Map<String, String> map);

        //获取所有进货单
        @FormUrlEncoded
        @POST("getAllPurchasesByWhere.do")
        Observable<String> getAllPurchases(@FieldMap Map<String, String> map);

        //获取所有进货单
        @FormUrlEncoded
        @POST("getAllPurchases.do")
        Observable<String> getAllPurchases1(@FieldMap Map<String, String> map);

        //进货单详情
        @FormUrlEncoded
        @POST("getPurchaseDetailById.do")
        Observable<String> getPurchaseDetailById(@FieldMap Map<String, String> map);

        //下单
        @FormUrlEncoded
        @POST("addProCheckNew.do")
        Observable<String> addCheck(@FieldMap Map<String, String> map);

        //下单作废
        @FormUrlEncoded
        @POST("addProCheckAbort.do")
        Observable<String> addCheckAbort(@FieldMap Map<String, String> map);

        //获取所有盘点单
        @FormUrlEncoded
        @POST("getAllCheckByWhere.do")
        Observable<String> getAllChecks(@FieldMap Map<String, String> map);

        //盘点单审核
        @FormUrlEncoded
        @POST("addProCheckOver.do")
        Observable<String> addCheckOver(@FieldMap Map<String, String> map);

        //盘点单详情
        @FormUrlEncoded
        @POST("getCheckDetailById.do")
        Observable<String> getCheckDetailById(@FieldMap Map<String, String> map);

        //获取该仓库所有盘点详情
        @FormUrlEncoded
        @POST("getAllCheckStockDetailByWhere.do")
        Observable<String> getAllCheckStockDetailByWhere(@FieldMap Map<String, String> map);

        //获取该仓库所有未盘点详情
        @FormUrlEncoded
        @POST("getAllNoCheckStockDetailByWhere.do")
        Observable<String> getAllNoCheckStockDetailByWhere(@FieldMap Map<String, String> map);

        //下单
        @FormUrlEncoded
        @POST("addMove.do")
        Observable<String> addMove(@FieldMap Map<String, String> map);

        //获取所有移库单
        @FormUrlEncoded
        @POST("getAllMoveByWhere.do")
        Observable<String> getAllMove(@FieldMap Map<String, String> map);

        //获取所有移库单
        @FormUrlEncoded
        @POST("getAllMove.do")
        Observable<String> getAllMove1(@FieldMap Map<String, String> map);

        //移库单详情
        @FormUrlEncoded
        @POST("getMoveDetailById.do")
        Observable<String> getMoveDetailById(@FieldMap Map<String, String> map);

        //下单
        @FormUrlEncoded
        @POST("addRol.do")
        Observable<String> addRol(@FieldMap Map<String, String> map);

        //获取所有转换单
        @FormUrlEncoded
        @POST("getAllRolByWhere.do")
        Observable<String> getAllRol(@FieldMap Map<String, String> map);

        //获取所有转换单
        @FormUrlEncoded
        @POST("getAllRol.do")
        Observable<String> getAllRol1(@FieldMap Map<String, String> map);

        //转换单详情
        @FormUrlEncoded
        @POST("getRolDetailById.do")
        Observable<String> getRolDetailById(@FieldMap Map<String, String> map);

        //下单
        @FormUrlEncoded
        @POST("addDraftBill.do")
        Observable<String> addDraftBill(@FieldMap Map<String, String> map);

        //获取所有草单
        @FormUrlEncoded
        @POST("getAllDraft.do")
        Observable<String> getAllDraft(@FieldMap Map<String, String> map);

        //草单详情
        @FormUrlEncoded
        @POST("getDraftDetailById.do")
        Observable<String> getDraftDetailById(@FieldMap Map<String, String> map);

        //草单id查草单
        @FormUrlEncoded
        @POST("getDraftBillById.do")
        Observable<String> getDraftBillById(@FieldMap Map<String, String> map);

        //删除草单
        @FormUrlEncoded
        @POST("delDraft.do")
        Observable<String> delDraft(@FieldMap Map<String, String> map);

        //下单
        @FormUrlEncoded
        @POST("addProSaleBill.do")
        Observable<String> addSaleBill(@FieldMap Map<String, String> map);

        //获取所有销售
        @FormUrlEncoded
        @POST("getAllSalesByWhere.do")
        Observable<String> getAllSales(@FieldMap Map<String, String> map);

        //获取所有销售
        @FormUrlEncoded
        @POST("getAllSales.do")
        Observable<String> getAllSales1(@FieldMap Map<String, String> map);

        //销售详情
        @FormUrlEncoded
        @POST("getSaleDetailById.do")
        Observable<String> getSaleDetailById(@FieldMap Map<String, String> map);

        //下单
        @FormUrlEncoded
        @POST("addExchangeBill.do")
        Observable<String> addExchangeBill(@FieldMap Map<String, String> map);

        //获取所有销售退货
        @FormUrlEncoded
        @POST("getAllExchangeByWhere.do")
        Observable<String> getAllExchanges(@FieldMap Map<String, String> map);

        //获取所有销售退货
        @FormUrlEncoded
        @POST("getAllExchange.do")
        Observable<String> getAllExchanges1(@FieldMap Map<String, String> map);

        //销售退货详情
        @FormUrlEncoded
        @POST("getExchangeDetailById.do")
        Observable<String> getExchangeDetailById(@FieldMap Map<String, String> map);

        //获取所有积分记录
        @FormUrlEncoded
        @POST("getAllIntegralRecord.do")
        Observable<String> getAllIntegralRecord(@FieldMap Map<String, String> map);

        //添加零售
        @FormUrlEncoded
        @POST("addProRetailBillSD.do")
        Observable<String> addRetailBill(@FieldMap Map<String, String> map);

        //获取所有零售
        @FormUrlEncoded
        @POST("getAllRetailsByWhere.do")
        Observable<String> getAllRetails(@FieldMap Map<String, String> map);

        //获取所有零售
        @FormUrlEncoded
        @POST("getAllRetails.do")
        Observable<String> getAllRetails1(@FieldMap Map<String, String> map);

        //零售详情
        @FormUrlEncoded
        @POST("getRetailDetailByIdSD.do")
        Observable<String> getRetailDetailById(@FieldMap Map<String, String> map);

        //获取销售单汇总
        @FormUrlEncoded
        @POST("getSaleReport.do")
        Observable<String> getSaleReport(@FieldMap Map<String, String> map);

        //获取产品销售排名
        @FormUrlEncoded
        @POST("getProductRanking.do")
        Observable<String> getProductRanking(@FieldMap Map<String, String> map);

        //获取客户消费排名
        @FormUrlEncoded
        @POST("getCustomerRanking.do")
        Observable<String> getCustomerRanking(@FieldMap Map<String, String> map);

        //获取员工销售额排名
        @FormUrlEncoded
        @POST("getUserRanking.do")
        Observable<String> getUserRanking(@FieldMap Map<String, String> map);

        //获取年销售额趋势
        @FormUrlEncoded
        @POST("getSaleYearTrend.do")
        Observable<String> getSaleYearTrend(@FieldMap Map<String, String> map);

        //获取年零售额趋势
        @FormUrlEncoded
        @POST("getRetailYearTrend.do")
        Observable<String> getRetailYearTrend(@FieldMap Map<String, String> map);

        //获取月销售额趋势
        @FormUrlEncoded
        @POST("getSaleDayTrend.do")
        Observable<String> getSaleDayTrend(@FieldMap Map<String, String> map);

        //获取月零售额趋势
        @FormUrlEncoded
        @POST("getRetailDayTrend.do")
        Observable<String> getRetailDayTrend(@FieldMap Map<String, String> map);

        //获取产品流水汇总
        @FormUrlEncoded
        @POST("getProductRecordNew.do")
        Observable<String> getProductRecord(@FieldMap Map<String, String> map);

        //获取会员汇总表
        @FormUrlEncoded
        @POST("getMemberSummaryList.do")
        Observable<String> getMemberSummaryList(@FieldMap Map<String, String> map);

        //获取产品汇总表
        @FormUrlEncoded
        @POST("ProductSummaryList.do")
        Observable<String> getProductSummaryList(@FieldMap Map<String, String> map);

        //获取产品详情
        @FormUrlEncoded
        @POST("getAllPurchaseProduct.do")
        Observable<String> getAllPurchaseProduct(@FieldMap Map<String, String> map);

        //获取会员汇总表详情
        @FormUrlEncoded
        @POST("getMemberSummaryDetail.do")
        Observable<String> getMemberSummaryDetail(@FieldMap Map<String, String> map);

        //获取产品汇总表详情
        @FormUrlEncoded
        @POST("ProductSummaryDetail.do")
        Observable<String> getProductSummaryDetail(@FieldMap Map<String, String> map);

        //获取产品汇总单据
        @FormUrlEncoded
        @POST("getPurchaseProductBill.do")
        Observable<String> getPurchaseProductBill(@FieldMap Map<String, String> map);

        //获取会员消费月汇总
        @FormUrlEncoded
        @POST("getSaleDay.do")
        Observable<String> getSaleDay(@FieldMap Map<String, String> map);

        //获取会员零售月汇总
        @FormUrlEncoded
        @POST("getRetailDay.do")
        Observable<String> getRetailDay(@FieldMap Map<String, String> map);

        //获取散品变动表
        @FormUrlEncoded
        @POST("getProductChangeListNew.do")
        Observable<String> getProductChangeList(@FieldMap Map<String, String> map);

        //获取散品变动表详情
        @FormUrlEncoded
        @POST("getProductDetailChangeListNew.do")
        Observable<String> getProductDetailChangeList(@FieldMap Map<String, String> map);

        //查询所有产品类型
        @FormUrlEncoded
        @POST("getAllProductType.do")
        Observable<String> getAllProductType(@FieldMap Map<String, String> map);

        //查询类型库存
        @FormUrlEncoded
        @POST("getAllProductTypeStock.do")
        Observable<String> getAllProductTypeStock(@FieldMap Map<String, String> map);

        //添加产品类型
        @FormUrlEncoded
        @POST("addProductType.do")
        Observable<String> addProductType(@FieldMap Map<String, String> map);

        //设置产品类型
        @FormUrlEncoded
        @POST("setProductType.do")
        Observable<String> setProductType(@FieldMap Map<String, String> map);

        //删除产品类型
        @FormUrlEncoded
        @POST("delProductType.do")
        Observable<String> delProductType(@FieldMap Map<String, String> map);

        //查询所有产品属性
        @FormUrlEncoded
        @POST("getPropertiesByValid.do")
        Observable<String> getPropertiesByValid(@FieldMap Map<String, String> map);

        //添加产品属性
        @FormUrlEncoded
        @POST("addProperties.do")
        Observable<String> addProperties(@FieldMap Map<String, String> map);

        //设置产品属性
        @FormUrlEncoded
        @POST("setProProperties.do")
        Observable<String> setProperties(@FieldMap Map<String, String> map);

        //删除产品属性
        @FormUrlEncoded
        @POST("delProperties.do")
        Observable<String> delProperties(@FieldMap Map<String, String> map);

        //获取产品属性详情
        @FormUrlEncoded
        @POST("getPropertiesById.do")
        Observable<String> getPropertiesById(@FieldMap Map<String, String> map);

        //根据id获取账单
        @FormUrlEncoded
        @POST("getBillById.do")
        Observable<String> getBillById(@FieldMap Map<String, String> map);

        //获取所有money流水
        @FormUrlEncoded
        @POST("getAllBillNew.do")
        Observable<String> getAllBill(@FieldMap Map<String, String> map);

        //根据支付方式获取money流水
        @FormUrlEncoded
        @POST("getBillByPayType.do")
        Observable<String> getBillByPayType(@FieldMap Map<String, String> map);

        //添加缴费记录
        @FormUrlEncoded
        @POST("addBill.do")
        Observable<String> addBill(@FieldMap Map<String, String> map);

        //根据往来单位分类获取money流水
        @FormUrlEncoded
        @POST("getBillByPartyTypeNew.do")
        Observable<String> getBillByPartyType(@FieldMap Map<String, String> map);

        //根据往来单位Id获取往来记录
        @FormUrlEncoded
        @POST("getBillByPartyIdNew.do")
        Observable<String> getBillByPartyId(@FieldMap Map<String, String> map);
    }

    /**
     * desc   : 云打标的接口service
     */
    private interface NetYunStyleService {

        //登录
        @FormUrlEncoded
        @POST("loginUser")
        Observable<String> yunLogin(@FieldMap Map<String, String> map);

        //添加图片
        @Multipart
        @POST("upLoadImage")
        Observable<String> upLoadImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);


        //查询所有模板
        @FormUrlEncoded
        @POST("getTemplate")
        Observable<String> getTemplate(@FieldMap Map<String, String> map);


        //新增模板
        @FormUrlEncoded
        @POST("addTemplate")
        Observable<String> addTemplate(@FieldMap Map<String, String> map);


        //修改模板
        @FormUrlEncoded
        @POST("updateTemplate")
        Observable<String> updateTemplate(@FieldMap Map<String, String> map);

        //删除模板
        @FormUrlEncoded
        @POST("delTemplate")
        Observable<String> delTemplate(@FieldMap Map<String, String> map);

    }

    //*****************************************公开系列***********************************************

    /**
     * desc   : 图形识别，调用百度OCR通用文字识别
     */
    public void recGeneralBasic(Context context, String filePath, final ServiceListener serviceListener) {
        // Builds the request for Baidu OCR general basic recognition, the only call in this class
        // that does not go through Retrofit or setSubscribe, and so the edition check never blocks
        // it.
        GeneralBasicParams param = new GeneralBasicParams();
        // Asks the service to also detect the text orientation of the image.
        param.setDetectDirection(true);
        // The path is wrapped as given, without any check here that the file exists or is an
        // image.
        param.setImageFile(new File(filePath));

        // Uses the context argument, not the field, to obtain the OCR instance. The call is
        // asynchronous: recGeneralBasic returns at once and serviceListener is called later from
        // one of the two callbacks below.
        OCR.getInstance(context).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                StringBuilder sb = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    sb.append(wordSimple.getWords());
                    sb.append("\n");
                }
                // The listener receives the SDK's complete JSON text rather than just the
                // recognized words, so callers must parse the words out of it themselves.
                serviceListener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Failures reuse the same onResult callback with only the error message. A caller
                // cannot tell failure from success by which method ran; it has to check whether
                // the string parses as the expected JSON.
                serviceListener.onResult(error.getMessage());
            }
        });
    }


    /**
     * The one callback recGeneralBasic uses for both outcomes: the string is either the OCR JSON
     * result or an error message.
     */
    public interface ServiceListener {
        void onResult(String seviceJson);
    }


    /**
     * desc   : ***********************************************************云打标
     */
    public void yunLogin(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Posts the map as form fields to loginUser on the cloud-label back end. Because it passes
        // false, it runs whatever the value of isOpenPay.
        setSubscribe(yunStyleService.yunLogin(map), subscriber, false);
    }

    /**
     * Multipart upload to the cloud-label back end: each params entry becomes a part named by its
     * key, sent alongside file. The caller builds file, including its part name and file name. It
     * is never blocked by the edition check.
     */
    public void upLoadYunImageService(final Map<String, RequestBody> params, final MultipartBody.Part file, BaseObserver<String> subscriber) {
        setSubscribe(yunStyleService.upLoadImage(params, file), subscriber, false);
    }

    /**
     * Lists templates from the cloud-label back end using the given form fields; not limited.
     */
    public void postGetTemplate(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(yunStyleService.getTemplate(params), subscriber, false);
    }

    /**
     * Adds a template. Unlike the add wrappers for the main back end, it passes false, so it is
     * sent even when isOpenPay is false.
     */
    public void postAddTemplate(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(yunStyleService.addTemplate(params), subscriber, false);
    }

    /**
     * Updates a template on the cloud-label back end; not limited, like every call on that back
     * end.
     */
    public void postUpdateTemplate(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(yunStyleService.updateTemplate(params), subscriber, false);
    }

    /**
     * Deletes a template through delTemplate; not limited, in contrast to the main back end's del
     * wrappers, which all pass true.
     */
    public void postDelTemplatee(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(yunStyleService.delTemplate(params), subscriber, false);
    }


    /**
     * Posts with no body to getAppUpdate.do and passes the raw reply to the observer. It is not
     * limited, so update checks run on either edition.
     */
    public void getAppUpdate(BaseObserver<String> subscriber) {
        setSubscribe(service.getAppUpdate(), subscriber, false);
    }


    /**
     * Posts with no fields to getBanner.do; not limited.
     */
    public void getBanner(BaseObserver<String> subscriber) {
        setSubscribe(service.getBanner(), subscriber, false);

    }

    /**
     * Sends the map as form fields to getLogo.do; not limited.
     */
    public void getLogo(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.getLogo(params), subscriber, false);

    }

    /**
     * Sends the map to setEndTime.do. It passes false, so unlike most set wrappers below it is
     * never blocked by the edition check.
     */
    public void setEndTime(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.setEndTime(params), subscriber, false);

    }

    /**
     * Sends the map to setEnterpriseType.do; passes false, so it runs on either edition.
     */
    public void setEnterpriseType(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.setEnterpriseType(params), subscriber, false);

    }

    /**
     * Sends the map to getVideo.do; not limited.
     */
    public void getVideo(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.getVideo(params), subscriber, false);

    }

    /**
     * Multipart upload to upLoadImage.do on the main back end. oldImage is sent as a part named
     * oldImage and file as a second part whose name the caller sets when building it. Not limited.
     */
    public void upLoadImage(RequestBody oldImage, MultipartBody.Part file, BaseObserver<String> subscriber) {
        setSubscribe(service.upLoadImage(oldImage, file), subscriber, false);

    }


    /**
     * Sends the map to deleteImage.do. Unlike the other delete wrappers in this class, it passes
     * false and is never blocked.
     */
    public void deleteImage(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.deleteImage(params), subscriber, false);

    }

    /**
     * Sends the map to addEnterprise.do; not limited, so an enterprise can be added on either
     * edition.
     */
    public void postAddEnterprise(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.addEnterprise(params), subscriber, false);

    }

    /**
     * Passes true: when isOpenPay is false, clearEnterprise.do is never reached, although
     * postAddEnterprise just above still goes through.
     */
    public void postClearEnterprise(final Map<String, String> params, BaseObserver<String> subscriber) {
        setSubscribe(service.clearEnterprise(params), subscriber, true);

    }

//Enterprise

    public void postSendSms(final Map<String, String> params, BaseObserver<String> subscriber) {

        // Calls the endpoint sendSmsByType.do even though the method is named sendSms; not
        // limited, so codes can be requested on either edition.
        setSubscribe(service.sendSms(params), subscriber, false);

    }

    /**
     * Passes true, so selecting an enterprise through setEnterprise.do is blocked while isOpenPay
     * is false.
     */
    public void postSetEnterprise(final Map<String, String> map, BaseObserver<String> subscriber) {
        setSubscribe(service.setEnterprise(map), subscriber, true);
    }

    /**
     * Fetches one enterprise from getEnterpriseById.do using the fields in the map; not limited.
     */
    public void postGetEnterpriseById(final Map<String, String> map, BaseObserver<String> subscriber) {
        setSubscribe(service.getEnterpriseById(map), subscriber, false);

    }


    //User


    public void postAddUser(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited: with isOpenPay false, the dialog shows and subscriber.onError fires instead of
        // a request to addUser.do.
        setSubscribe(service.addUser(map), subscriber, true);

    }

    public void postSetUser(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited, same as postAddUser; the request goes to setUser.do only once isOpenPay is
        // true.
        setSubscribe(service.setUser(map), subscriber, true);
    }


    public void postDelUser(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; blocked calls never reach delUser.do, so nothing is deleted on the server.
        setSubscribe(service.delUser(map), subscriber, true);
    }

    public void postSetPassWord(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Passes false, so a password change through setPassWord.do works on either edition,
        // unlike the other user write calls.
        setSubscribe(service.setPassWord(map), subscriber, false);

    }


    public void postLogin(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Posts the credentials map to ProloginByUserNum.do. It is not limited, so login works
        // whatever isOpenPay holds.
        setSubscribe(service.login(map), subscriber, false);

    }

    public void postGetUserById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Looks up one user through getUserById.do; not limited.
        setSubscribe(service.getUserById(map), subscriber, false);

    }

    public void postGetUsersByValid(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists users filtered by the fields in the map through getUsersByValid.do; not limited.
        setSubscribe(service.getUsersByValid(map), subscriber, false);

    }


    //-----------------------------------AuthorityModel-----------------------------------


    public void postAddAuthority(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creating an authority through addAuthority.do needs isOpenPay set.
        setSubscribe(service.addAuthority(map), subscriber, true);
    }

    public void postSetAuthority(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setAuthority.do.
        setSubscribe(service.setAuthority(map), subscriber, true);
    }

    public void postDelAuthority(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to delAuthority.do.
        setSubscribe(service.delAuthority(map), subscriber, true);

    }


    public void postGetAllAuthority(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads every authority through getAllAuthority.do; reads like this one are never blocked.
        setSubscribe(service.getAllAuthority(map), subscriber, false);

    }


    //-----------------------------------PayTypeModel-----------------------------------


    public void postGetAllPayType(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists payment types through getAllPayType.do; not limited.
        setSubscribe(service.getAllPayType(map), subscriber, false);

    }

    public void postAddPayType(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creating a payment type is blocked while isOpenPay is false.
        setSubscribe(service.addPayType(map), subscriber, true);
    }

    public void postGetPayTypeById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one payment type through getPayTypeById.do; not limited.
        setSubscribe(service.getPayTypeById(map), subscriber, false);

    }

    public void postSetPayType(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setPayType.do.
        setSubscribe(service.setPayType(map), subscriber, true);
    }

    public void postDelPayType(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to delPayType.do.
        setSubscribe(service.delPayType(map), subscriber, true);

    }

    public void postPayCode(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Posts the map to payCode.do. It passes false, so scan payment goes through on either
        // edition.
        setSubscribe(service.payCode(map), subscriber, false);

    }


    //-----------------------------------PartyModel-----------------------------------

    //*********Supplier**********供应商******************************************

    public void postGetSupplierByValid(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists suppliers through getSupplierByValid.do, using whatever filter fields the map
        // holds; not limited.
        setSubscribe(service.getSupplierByValid(map), subscriber, false);

    }

    public void postAddSupplier(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creates a supplier through addSupplier.do.
        setSubscribe(service.addSupplier(map), subscriber, true);
    }

    public void postSetSupplier(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; edits a supplier through setSupplier.do.
        setSubscribe(service.setSupplier(map), subscriber, true);
    }

    public void postDelSupplier(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; removes a supplier through delSupplier.do.
        setSubscribe(service.delSupplier(map), subscriber, true);

    }

    //*********Customer**********客户******************************************

    public void postGetCustomerByValid(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists customers through getCustomerByValid.do; not limited.
        setSubscribe(service.getCustomerByValid(map), subscriber, false);

    }

    public void postAddCustomer(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to addCustomer.do.
        setSubscribe(service.addCustomer(map), subscriber, true);
    }

    public void postSetCustomer(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setCustomer.do.
        setSubscribe(service.setCustomer(map), subscriber, true);
    }

    public void postDelCustomer(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to delCustomer.do.
        setSubscribe(service.delCustomer(map), subscriber, true);

    }

    public void postGetCustomerById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one customer through getCustomerById.do; not limited.
        setSubscribe(service.getCustomerById(map), subscriber, false);
    }


    //-----------------------------------MemberModel-----------------------------------


    public void postGetMemberByValid(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists members through getMemberByValid.do; not limited.
        setSubscribe(service.getMemberByValid(map), subscriber, false);

    }

    public void postGetMemberById(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Reads one member through getMemberById.do; not limited.
        setSubscribe(service.getMemberById(map), subscriber, false);

    }


    public void postAddMember(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is addMemberAndIniIntegral.do, not a plain add; limited.
        setSubscribe(service.addMember(map), subscriber, true);
    }

    public void postAddIntegral(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; posts to addIntegral.do, so points cannot be added while isOpenPay is false.
        setSubscribe(service.addIntegral(map), subscriber, true);
    }

    public void postSetMember(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setMember.do.
        setSubscribe(service.setMember(map), subscriber, true);

    }


    public void postDelMember(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; the endpoint is delProMember.do despite the shorter method name.
        setSubscribe(service.delMember(map), subscriber, true);

    }

    public void postGetMemberRankByValid(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists member ranks through getMemberRankByValid.do; not limited.
        setSubscribe(service.getMemberRankByValid(map), subscriber, false);

    }

    public void postAddMemberRank(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to addMemberRank.do.
        setSubscribe(service.addMemberRank(map), subscriber, true);

    }

    public void postSetMemberRank(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setMemberRank.do.
        setSubscribe(service.setMemberRank(map), subscriber, true);

    }

    public void postAddRecharge(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; a recharge through addRecharge.do is blocked while isOpenPay is false.
        setSubscribe(service.addRecharge(map), subscriber, true);

    }


    public void postGetAllRecharge(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads recharge records through getAllRecharge.do; not limited.
        setSubscribe(service.getAllRecharge(map), subscriber, false);

    }

    public void postDelMemberRank(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to delMemberRank.do.
        setSubscribe(service.delMemberRank(map), subscriber, true);

    }


    //-----------------------------------WarehouseModel-----------------------------------


    public void postGetWarehouseByValid(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists warehouses through getWarehouseByValid.do; not limited.
        setSubscribe(service.getWarehouseByValid(map), subscriber, false);

    }

    public void isExistCheckingByWarehouse(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Asks isExistProCheckingByWarehouse.do whether the warehouse in the map has an unreviewed
        // stock check. The name has no post prefix, but it works like the others and is not
        // limited.
        setSubscribe(service.isExistCheckingByWarehouse(map), subscriber, false);

    }


    public void postAddWarehouse(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to addWarehouse.do.
        setSubscribe(service.addWarehouse(map), subscriber, true);
    }

    public void postSetWarehouse(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setWarehouse.do.
        setSubscribe(service.setWarehouse(map), subscriber, true);

    }

    public void postDelWarehouse(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to delWarehouse.do.
        setSubscribe(service.delWarehouse(map), subscriber, true);

    }

    public void postGetWarehouseById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one warehouse through getWarehouseById.do; not limited.
        setSubscribe(service.getWarehouseById(map), subscriber, false);
    }


    //------------------------------ProductModel------------------------------


    public void postAddProduct(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; the endpoint is addProductAndDetails.do, so the map carries the product
        // together with its details.
        setSubscribe(service.addProduct(map), subscriber, true);
    }

    public void postAddProductAndLao(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; posts to addProductAndLaoDetails.do rather than the endpoint postAddProduct
        // uses.
        setSubscribe(service.addProductAndLao(map), subscriber, true);
    }

    public void postAddProductList(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; sends a batch of products in one form post to addProductList.do.
        setSubscribe(service.addProductList(map), subscriber, true);
    }


    public void postSetProduct(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; the endpoint is setProductAndDetails.do.
        setSubscribe(service.setProduct(map), subscriber, true);
    }

    public void postDelProduct(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to delProduct.do.
        setSubscribe(service.delProduct(map), subscriber, true);
    }

    public void postGetAllProduct(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads products through getAllProduct.do; not limited.
        setSubscribe(service.getAllProduct(map), subscriber, false);
    }

    public void postGetProductByValid(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Reads products filtered by the map through getProductByValid.do; not limited.
        setSubscribe(service.getProductByValid(map), subscriber, false);

    }

    public void postGetCheckProductByBarcode(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Barcode lookup used for stock checks, through getCheckProductByBarcodeDetail.do; it is a
        // different endpoint from the sales lookup below.
        setSubscribe(service.getCheckProductByBarcode(map), subscriber, false);

    }


    public void postGetProductByBarcode(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Barcode lookup through getProductByBarcodeDetail.do, separate from the stock-check
        // lookup above; not limited.
        setSubscribe(service.getProductByBarcode(map), subscriber, false);

    }

    public void getProductByBarcodeNew(final Map<String, String> map, BaseObserver<String> subscriber) {

        // A third barcode lookup, through getProductByBarcodeNew.do; the name has no post prefix,
        // and it is not limited.
        setSubscribe(service.getProductByBarcodeNew(map), subscriber, false);

    }


    public void postUpdProductBatch(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; changes a product batch through updProductBatch.do.
        setSubscribe(service.updProductBatch(map), subscriber, true);

    }


    //------------------------------VolumeModel------------------------------


    public void postGetStockWarning(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Reads stock warnings through getStockWarning.do; not limited.
        setSubscribe(service.getStockWarning(map), subscriber, false);

    }

    public void postSetStockWarning(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; setting a stock warning through setStockWarning.do needs isOpenPay.
        setSubscribe(service.setStockWarning(map), subscriber, true);
    }


    public void postAddStock(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; adds stock through addStock.do.
        setSubscribe(service.addStock(map), subscriber, true);
    }

    public void postGetAllStock(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getAllStockByWhere.do, so the map's fields act as query filters; not
        // limited.
        setSubscribe(service.getAllStock(map), subscriber, false);
    }

    public void postGetAllStockRecord(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads stock records through getAllStockRecord.do; not limited.
        setSubscribe(service.getAllStockRecord(map), subscriber, false);
    }

    public void postGetStockDistribute(final Map<String, String> map, BaseObserver<String> subscriber) {

        // The endpoint is getProStockDistribute.do; not limited.
        setSubscribe(service.getStockDistribute(map), subscriber, false);

    }


    public void postGetStockByBarcode(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Looks up stock by barcode through getStockByBarcode.do; not limited.
        setSubscribe(service.getStockByBarcode(map), subscriber, false);

    }


    public void postGetStockByProductId(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Stock lookup by product id for sales through getStockByProductId.do; the stock-check
        // variant follows.
        setSubscribe(service.getStockByProductId(map), subscriber, false);

    }

    public void postGetCheckStockByProductId(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Stock lookup by product id for the current warehouse during a stock check, through
        // getProCheckStockByProductId.do; not limited.
        setSubscribe(service.getCheckStockByProductId(map), subscriber, false);

    }

    public void postGetAllWarehouseStock(final Map<String, String> map, BaseObserver<String> subscriber) {

        // The endpoint is getProAllWarehouseStock.do; not limited.
        setSubscribe(service.getAllWarehouseStock(map), subscriber, false);

    }

    //------------------------------PurchaseModel------------------------------


    public void postAddPurchaseBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; places a purchase order through addProPurchaseBill.do.
        setSubscribe(service.addPurchaseBill(map), subscriber, true);
    }

    public void postGetAllPurchases(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Goes to getAllPurchasesByWhere.do, the filtered listing; the variant with the 1 suffix
        // below uses getAllPurchases.do.
        setSubscribe(service.getAllPurchases(map), subscriber, false);
    }

    public void postGetAllPurchases1(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Goes to getAllPurchases.do instead of the ByWhere endpoint; not limited.
        setSubscribe(service.getAllPurchases1(map), subscriber, false);
    }

    public void postGetPurchaseDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one purchase order's detail through getPurchaseDetailById.do; not limited.
        setSubscribe(service.getPurchaseDetailById(map), subscriber, false);

    }


    //------------------------------CheckModel------------------------------


    public void postAddCheck(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creates a stock check through addProCheckNew.do.
        setSubscribe(service.addCheck(map), subscriber, true);
    }

    public void postAddCheckAbort(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; voids a stock check through addProCheckAbort.do.
        setSubscribe(service.addCheckAbort(map), subscriber, true);
    }

    public void postGetAllChecks(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists stock checks through getAllCheckByWhere.do; not limited.
        setSubscribe(service.getAllChecks(map), subscriber, false);
    }

    public void postAddCheckOver(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; reviews a stock check through addProCheckOver.do, so it cannot complete while
        // isOpenPay is false.
        setSubscribe(service.addCheckOver(map), subscriber, true);
    }

    public void postGetCheckDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one stock check's detail through getCheckDetailById.do; not limited.
        setSubscribe(service.getCheckDetailById(map), subscriber, false);
    }

    public void postGetAllCheckStockDetailByWhere(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists the items already counted in a warehouse through getAllCheckStockDetailByWhere.do;
        // not limited.
        setSubscribe(service.getAllCheckStockDetailByWhere(map), subscriber, false);
    }

    public void postGetAllNoCheckStockDetailByWhere(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists the items not yet counted through getAllNoCheckStockDetailByWhere.do, the
        // complement of the call above; not limited.
        setSubscribe(service.getAllNoCheckStockDetailByWhere(map), subscriber, false);
    }


    //------------------------------MoveModel------------------------------


    public void postAddMove(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creates a transfer order through addMove.do.
        setSubscribe(service.addMove(map), subscriber, true);
    }

    public void postGetAllMove(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Filtered listing through getAllMoveByWhere.do; the variant with the 1 suffix below uses
        // getAllMove.do.
        setSubscribe(service.getAllMove(map), subscriber, false);
    }

    public void postGetAllMove1(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Unfiltered endpoint getAllMove.do; not limited.
        setSubscribe(service.getAllMove1(map), subscriber, false);
    }

    public void postGetMoveDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one transfer order's detail through getMoveDetailById.do; not limited.
        setSubscribe(service.getMoveDetailById(map), subscriber, false);

    }


    //------------------------------RolModel------------------------------


    public void postAddRol(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creates a conversion order through addRol.do.
        setSubscribe(service.addRol(map), subscriber, true);
    }

    public void postGetAllRol(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Filtered listing through getAllRolByWhere.do; not limited.
        setSubscribe(service.getAllRol(map), subscriber, false);
    }

    public void postGetAllRol1(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Goes to getAllRol.do rather than the ByWhere endpoint; not limited.
        setSubscribe(service.getAllRol1(map), subscriber, false);
    }

    public void postGetRolDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one conversion order's detail through getRolDetailById.do; not limited.
        setSubscribe(service.getRolDetailById(map), subscriber, false);

    }


    //------------------------------DraftModel------------------------------


    public void postAddDraftBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; saving a draft through addDraftBill.do is blocked while isOpenPay is false.
        setSubscribe(service.addDraftBill(map), subscriber, true);
    }

    public void postGetAllDraft(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists drafts through getAllDraft.do; not limited.
        setSubscribe(service.getAllDraft(map), subscriber, false);
    }

    public void postGetDraftDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads draft line details through getDraftDetailById.do; the next call reads the draft
        // bill itself.
        setSubscribe(service.getDraftDetailById(map), subscriber, false);

    }

    public void postGetDraftBillById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads the draft bill through getDraftBillById.do; not limited.
        setSubscribe(service.getDraftBillById(map), subscriber, false);

    }

    public void postDelDraft(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; deletes a draft through delDraft.do.
        setSubscribe(service.delDraft(map), subscriber, true);

    }


    //------------------------------SaleModel------------------------------


    public void postAddSaleBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; creates a sales order through addProSaleBill.do.
        setSubscribe(service.addSaleBill(map), subscriber, true);
    }

    public void postGetAllSales(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Filtered listing through getAllSalesByWhere.do; not limited.
        setSubscribe(service.getAllSales(map), subscriber, false);
    }

    public void postGetAllSales1(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Goes to getAllSales.do rather than the ByWhere endpoint; not limited.
        setSubscribe(service.getAllSales1(map), subscriber, false);
    }

    public void postGetSaleDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one sale's detail through getSaleDetailById.do; not limited.
        setSubscribe(service.getSaleDetailById(map), subscriber, false);

    }

    //------------------------------ExchangeModel------------------------------


    public void postAddExchangeBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; records a sales return through addExchangeBill.do.
        setSubscribe(service.addExchangeBill(map), subscriber, true);
    }

    public void postGetAllExchanges(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Filtered listing through getAllExchangeByWhere.do; not limited.
        setSubscribe(service.getAllExchanges(map), subscriber, false);
    }

    public void postGetAllExchanges1(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Goes to getAllExchange.do rather than the ByWhere endpoint; not limited.
        setSubscribe(service.getAllExchanges1(map), subscriber, false);
    }

    public void postGetExchangeDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one return's detail through getExchangeDetailById.do; not limited.
        setSubscribe(service.getExchangeDetailById(map), subscriber, false);

    }


    public void postGetAllIntegralRecord(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists points records through getAllIntegralRecord.do; not limited, while adding points
        // through postAddIntegral is limited.
        setSubscribe(service.getAllIntegralRecord(map), subscriber, false);

    }

    //------------------------------RetailModel------------------------------


    public void postAddRetailBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; the endpoint is addProRetailBillSD.do.
        setSubscribe(service.addRetailBill(map), subscriber, true);
    }

    public void postGetAllRetails(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Filtered listing through getAllRetailsByWhere.do; not limited.
        setSubscribe(service.getAllRetails(map), subscriber, false);
    }

    public void postGetAllRetails1(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Goes to getAllRetails.do rather than the ByWhere endpoint; not limited.
        setSubscribe(service.getAllRetails1(map), subscriber, false);
    }

    public void postGetRetailDetailById(final Map<String, String> map, BaseObserver<String> subscriber) {

        // The endpoint is getRetailDetailByIdSD.do, matching the SD endpoint used to add retail
        // bills; not limited.
        setSubscribe(service.getRetailDetailById(map), subscriber, false);

    }


    //------------------------------ReportModel------------------------------

    public void postSaleReport(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getSaleReport.do even though the method is named postSaleReport. It and
        // every report wrapper down to getProductDetailChangeList pass false.
        setSubscribe(service.getSaleReport(map), subscriber, false);
    }

    public void getProductRanking(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Product sales ranking from getProductRanking.do; the map carries the query fields.
        setSubscribe(service.getProductRanking(map), subscriber, false);
    }

    public void getCustomerRanking(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Customer spending ranking from getCustomerRanking.do; not limited.
        setSubscribe(service.getCustomerRanking(map), subscriber, false);
    }

    public void getUserRanking(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Staff sales ranking from getUserRanking.do; not limited.
        setSubscribe(service.getUserRanking(map), subscriber, false);
    }


    public void getSaleYearTrend(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Yearly sales trend from getSaleYearTrend.do; the retail version follows.
        setSubscribe(service.getSaleYearTrend(map), subscriber, false);
    }

    public void getRetailYearTrend(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Yearly retail trend from getRetailYearTrend.do; not limited.
        setSubscribe(service.getRetailYearTrend(map), subscriber, false);
    }

    public void getSaleDayTrend(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getSaleDayTrend.do, the sales trend within a month; not limited.
        setSubscribe(service.getSaleDayTrend(map), subscriber, false);
    }

    public void getRetailDayTrend(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getRetailDayTrend.do; not limited.
        setSubscribe(service.getRetailDayTrend(map), subscriber, false);
    }


    public void getProductRecord(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getProductRecordNew.do; not limited.
        setSubscribe(service.getProductRecord(map), subscriber, false);
    }

    public void getMemberSummaryList(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Member summary list from getMemberSummaryList.do; per-member detail comes from
        // getMemberSummaryDetail below.
        setSubscribe(service.getMemberSummaryList(map), subscriber, false);
    }

    public void getProductSummaryList(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint path is ProductSummaryList.do with no get prefix, unlike most others; not
        // limited.
        setSubscribe(service.getProductSummaryList(map), subscriber, false);
    }

    public void getAllPurchaseProduct(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads purchase product detail from getAllPurchaseProduct.do; not limited.
        setSubscribe(service.getAllPurchaseProduct(map), subscriber, false);
    }

    public void getMemberSummaryDetail(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Member summary detail from getMemberSummaryDetail.do; not limited.
        setSubscribe(service.getMemberSummaryDetail(map), subscriber, false);
    }


    public void getProductSummaryDetail(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint path is ProductSummaryDetail.do, again with no get prefix; not limited.
        setSubscribe(service.getProductSummaryDetail(map), subscriber, false);
    }

    public void getPurchaseProductBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Product summary documents from getPurchaseProductBill.do; not limited.
        setSubscribe(service.getPurchaseProductBill(map), subscriber, false);
    }

    public void getSaleDay(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Member spending by day from getSaleDay.do; not limited.
        setSubscribe(service.getSaleDay(map), subscriber, false);
    }

    public void getRetailDay(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Member retail by day from getRetailDay.do; not limited.
        setSubscribe(service.getRetailDay(map), subscriber, false);
    }


    public void getProductChangeList(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getProductChangeListNew.do; not limited.
        setSubscribe(service.getProductChangeList(map), subscriber, false);
    }

    public void getProductDetailChangeList(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getProductDetailChangeListNew.do, the per-item counterpart of the list
        // above; not limited.
        setSubscribe(service.getProductDetailChangeList(map), subscriber, false);
    }


    //------------------------------ProductTypeModel------------------------------

    public void postGetAllProductType(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Lists product types through getAllProductType.do; not limited.
        setSubscribe(service.getAllProductType(map), subscriber, false);

    }

    public void postGetAllProductTypeStock(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Stock per product type from getAllProductTypeStock.do; not limited.
        setSubscribe(service.getAllProductTypeStock(map), subscriber, false);

    }

    public void postAddProductType(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to addProductType.do.
        setSubscribe(service.addProductType(map), subscriber, true);
    }

    public void postSetProductType(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to setProductType.do.
        setSubscribe(service.setProductType(map), subscriber, true);
    }

    public void postDelProductType(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to delProductType.do.
        setSubscribe(service.delProductType(map), subscriber, true);

    }


    //-----------------------------------ProPropertiesModel-----------------------------------


    public void postGetPropertiesByValid(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Lists product properties through getPropertiesByValid.do; not limited.
        setSubscribe(service.getPropertiesByValid(map), subscriber, false);

    }

    public void postAddProperties(final Map<String, String> map, BaseObserver<String> subscriber) {

        // Limited; routes to addProperties.do.
        setSubscribe(service.addProperties(map), subscriber, true);

    }


    public void postSetProperties(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; the endpoint is setProProperties.do, not setProperties.do.
        setSubscribe(service.setProperties(map), subscriber, true);

    }

    public void postDelProperties(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; routes to delProperties.do.
        setSubscribe(service.delProperties(map), subscriber, true);
    }


    public void postGetPropertiesById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one property through getPropertiesById.do; not limited.
        setSubscribe(service.getPropertiesById(map), subscriber, false);

    }


    //------------------------------BillModel------------------------------


    public void postGetBillById(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Reads one bill through getBillById.do; not limited.
        setSubscribe(service.getBillById(map), subscriber, false);
    }

    public void postGetAllBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getAllBillNew.do; not limited.
        setSubscribe(service.getAllBill(map), subscriber, false);
    }

    public void postGetBillByPayType(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Money records filtered by payment type through getBillByPayType.do; not limited.
        setSubscribe(service.getBillByPayType(map), subscriber, false);
    }

    public void postAddBill(final Map<String, String> map, BaseObserver<String> subscriber) {
        // Limited; the only write in the bill group, posting to addBill.do.
        setSubscribe(service.addBill(map), subscriber, true);
    }

    public void postGetBillByPartyType(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getBillByPartyTypeNew.do; not limited.
        setSubscribe(service.getBillByPartyType(map), subscriber, false);
    }

    public void postGetBillByPartyId(final Map<String, String> map, BaseObserver<String> subscriber) {
        // The endpoint is getBillByPartyIdNew.do; not limited, like every read in the bill group.
        setSubscribe(service.getBillByPartyId(map), subscriber, false);
    }


    //*****************************************弹窗系列*********************************

    public TextOldDialog textUnOpenDialog; //标准版功能提示

    // 未开通标准版时拦截受限接口，弹出提示并回调错误
    public <T> void setSubscribe(Observable<T> observable, BaseObserver<T> subscriber, boolean isOpenLimit) {
        // A call is blocked only when isOpenPay is false and isOpenLimit is true; with any other
        // pair of values the Observable is composed with NetworkApi.applySchedulers(subscriber),
        // which receives the observer. For example, isOpenPay false with postAddUser (true) is
        // blocked, while isOpenPay false with postLogin (false) goes ahead. The flag is read on
        // every call, so a change takes effect on the next call.
        if (!MyApplication.isOpenPay && isOpenLimit) {
            // Relies on textUnOpenDialog, which the constructor sets. The isShowing check stops
            // two blocked calls in a row from calling show on a dialog that is already visible.
            if (!textUnOpenDialog.isShowing()) textUnOpenDialog.show();
            // A null subscriber is accepted on this path: the dialog still shows and nothing is
            // reported. Otherwise onError is called directly on the calling thread before
            // setSubscribe returns, with no scheduler involved and no prior onSubscribe. The
            // Retrofit Observable is never subscribed, so no request is sent.
            if (subscriber != null)
                subscriber.onError(new Exception("请联系官方客服购买开通标准版，谢谢！"));
        }
        else
            observable.compose(NetworkApi.applySchedulers(subscriber));

    }


}
