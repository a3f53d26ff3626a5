/*
 * Turns shop, order, product and order-line data into display strings picked by a field key such
 * as "orderNum" or "colorsize". The three wrapper methods choose which beans reach getField.
 * getField runs four independent blocks in a fixed order, one each for shop user, order header,
 * product and order line, and returns the text for the key, or an empty string. Amounts pass
 * through the rounding and zero-trimming helpers at the top. getFieldName gives the Chinese label
 * for the same keys. All methods are static and share no state.
 */
package com.solnevo.clothing.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.bean.PayTypeDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.bean.UserBean;

import java.math.BigDecimal;

public class ConvertUtil {
	
	/**
	 * Rounds half-up to two places, then drops trailing zeros: 2.5 becomes "2.50" and then "2.5",
	 * and 3.0 becomes "3.00", "3." and finally "3". Rounding works on the exact binary value of
	 * the double, so 1.005 becomes 1.00 and prints as "1".
	 */
	public static String getTwoDecimalToString(double value){
		String data = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		// With scale 2 the plain string always has a dot, so trimming always runs here. Zeros
		// before the dot survive because the match must run unbroken to the end: 100 gives
		// "100.00", then "100.", then "100".
		if (data.indexOf(".")>0){
			data= data.replaceAll("0+?$", "" );//去掉多余的0
			data= data.replaceAll( "[.]$" , "" );//如最后一位是.则去掉
		}
		return data;
	}
	
	/**
	 * Rounds half-up to two places like the method above, but returns a double. Callers that
	 * append it to a string get Double.toString form, so 10 shows as "10.0".
	 */
	public static double getTwoDecimal(double value){
		return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * Trims Double.toString output without any rounding: 12.0 gives "12.0", "12.", "12", while
	 * 0.25 is unchanged.
	 */
	public static String getDecimalZero(double value){
		String data = value+"";
		if (data.indexOf(".")>0){
			data= data.replaceAll("0+?$", "" );//去掉多余的0
			data= data.replaceAll( "[.]$" , "" );//如最后一位是.则去掉
		}
		return data;
	}
	
	/**
	 * Converts density-independent pixels to pixels with the display density. Adding 0.5 before
	 * the int cast rounds positive input to the nearest pixel, e.g. 3dp at density 1.5 is 4.5 +
	 * 0.5 = 5.0, so 5.
	 */
	public static int dip2px(Context context, float dpValue) {  
        final float scale = context.getResources().getDisplayMetrics().density;   
        return (int) (dpValue * scale + 0.5f);   
    } 
	
	/**
	 * No order header is passed, so only shop, product and order-line keys can give a value.
	 */
	public static String getProductField(String value, UserBean userBean,  ProductBean product, OrderDetailBean orderDetail){
		return getField(value, userBean, null , product, orderDetail);
	}
	
	/**
	 * Only the shop and the order header are passed; product and order-line keys give "".
	 */
	public static String getOrderMasterField(String value, UserBean userBean, OrderMasterBean orderMaster){
		return getField(value, userBean, orderMaster , null, null);	
	}
	
	/**
	 * Only product and order-line keys can match here; shop and header keys give "".
	 */
	public static String getOrderDetailField(String value, ProductBean product, OrderDetailBean orderDetail){
		return getField(value, null, null , product, orderDetail);
	}
	
	/**
	 * value must not be null, since every branch calls value.equals on it. Each block writes only
	 * when its bean is non-null and the key matches, and for most text fields only when the text
	 * is non-empty.
	 */
	public static String getField(String value, UserBean userBean,  OrderMasterBean orderMaster, ProductBean product, OrderDetailBean orderDetail){
		// Stays empty for an unknown key, a null bean or empty text, so callers receive "" for a
		// missing field.
		String fieldContext = "";
		if(userBean!=null){
			if(value.equals("enterpriseName")){
				if(!TextUtils.isEmpty(userBean.getEnterpriseName())){
					fieldContext = userBean.getEnterpriseName();
				} 
			} else if(value.equals("enterprisePhone")){
				if(!TextUtils.isEmpty(userBean.getEnterprisePhone())){
					fieldContext = userBean.getEnterprisePhone();
				}
			} else if(value.equals("mobilePhone")){
				if(!TextUtils.isEmpty(userBean.getMobilePhone())){
					fieldContext = userBean.getMobilePhone();
				}
			} else if(value.equals("enterpriseAddress")){
				if(!TextUtils.isEmpty(userBean.getEnterpriseAddress())){
					fieldContext = userBean.getEnterpriseAddress();
				}
			} else if(value.equals("fax")){
				if(!TextUtils.isEmpty(userBean.getFax())){
					fieldContext = userBean.getFax();
				}
			} else if(value.equals("email")){
				if(!TextUtils.isEmpty(userBean.getEmail())){
					fieldContext = userBean.getEmail();}
			} else if(value.equals("pic1")){
					// The image keys skip the emptiness check: the stored file name is appended to
					// the fixed image server prefix exactly as the getter returns it.
					fieldContext = "http://clothing.example:8080/image/"+ userBean.getPic1();
			} else if(value.equals("pic2")){
				fieldContext = "http://clothing.example:8080/image/"+ userBean.getPic2();
			} else if(value.equals("pic3")){
				fieldContext = "http://clothing.example:8080/image/"+ userBean.getPic3();
			}
		}
		// Header keys do not overlap with the shop keys above, so this block adds values and never
		// replaces a shop value.
		if(orderMaster!=null){
			if(value.equals("orderNum")){
				if(!TextUtils.isEmpty(orderMaster.getOrderNum())){
					fieldContext = orderMaster.getOrderNum();
				} 
			} else if(value.equals("orderDate")){
				if(!TextUtils.isEmpty(orderMaster.getOrderDate())){
					fieldContext = orderMaster.getOrderDate();
				}
			} else if(value.equals("vchType")){
				LogUtils.i("vchType");
			// Maps the numeric document-type code to its Chinese name. Codes outside 1 to 12, 29
			// and 30 leave the field empty. The log calls before and after record the key and the
			// result.
			switch (orderMaster.getVchType()) {
					case 1:
						fieldContext="采购入库";
						break;
					case 2:
						fieldContext="采购退货";
						break;
					case 3:
						fieldContext="销售出库";
						break;
					case 4:
						fieldContext="销售退货";
						break;
					case 5:
						fieldContext="供应商付款";
						break;
					case 6:
						fieldContext="供应商退款";
						break;
					case 7:
						fieldContext="客户充值";
						break;
					case 8:
						fieldContext="客户退款";
						break;
					case 9:
						fieldContext="零售收银";
						break;
					case 10:
						fieldContext="零售退款";
						break;
					case 11:
						fieldContext="积分兑换";
						break;
					case 12:
						fieldContext="库存盘点";
						break;
					case 29:
						fieldContext = "库存调拨";
						break;
					case 30:
						fieldContext = "成本调价";
						break;
				}
			LogUtils.i("context="+fieldContext);
			} else if(value.equals("warehouseName")){
				if(!TextUtils.isEmpty(orderMaster.getWarehouseName())){
					fieldContext = orderMaster.getWarehouseName();
				}
			} else if(value.equals("supplierName")){
				if(!TextUtils.isEmpty(orderMaster.getSupplierName())){
					fieldContext = orderMaster.getSupplierName();
				} 
			} else if(value.equals("customerName")){
				if(!TextUtils.isEmpty(orderMaster.getCustomerName())){
					fieldContext = orderMaster.getCustomerName();
				}
			} else if(value.equals("drawerName")){
				if(!TextUtils.isEmpty(orderMaster.getDrawerName())){
					fieldContext = orderMaster.getDrawerName();
				}
			} else if(value.equals("userName")){
				if(!TextUtils.isEmpty(orderMaster.getUserName())){
					fieldContext = orderMaster.getUserName();
				}
			} else if(value.equals("memberName")){
				if(!TextUtils.isEmpty(orderMaster.getMemberName())){
					// Only when the member name is non-empty; the discount follows in brackets
					// with a percent sign, e.g. a discount of 95 gives "name(95%)".
					fieldContext = orderMaster.getMemberName()+"("+orderMaster.getMemberDiscount()+"%)";
				} 
			} else if(value.equals("memberDiscountPrice")){
				fieldContext = getDecimalZero(orderMaster.getMemberDiscountPrice(true));
			} else if(value.equals("discountPrice")){
				// The discount price is multiplied by the activity type. When the discount is 0
				// the multiplication is skipped and the result shows as "0" (0.0 to "0.0" to "0").
				// For example, a discount of 5.0 with activity type 2 gives 10.0, shown as "10".
				double price = 0;
				if(orderMaster.getDiscountPrice(false)!=0){
					price = orderMaster.getDiscountPrice(false)*orderMaster.getActivityType();
				}
				fieldContext = getDecimalZero(price);
			} else if(value.equals("allDiscount")){
				// Both "allDiscount" and "batchDiscount" read the same whole-order discount and
				// append a percent sign.
				fieldContext = orderMaster.getAllDiscount()+"%";
			} else if(value.equals("batchDiscount")){
				fieldContext = orderMaster.getAllDiscount()+"%";
			} else if(value.equals("allDiscountPrice")){
				fieldContext = getDecimalZero(orderMaster.getAllDiscountPrice(true));
			} else if(value.equals("totalPrice")){
				fieldContext = getDecimalZero(orderMaster.getTotalPrice(true));
			} else if(value.equals("payablePrice")){
				fieldContext = getDecimalZero(orderMaster.getPayablePrice(true));
			} else if(value.equals("totalQty")){
				fieldContext = orderMaster.getTotalQty(true)+"";
			} else if(value.equals("totalSingleDiscountPrice")){
				// Absolute gap between the current total and the original total, so it is never
				// negative: totals of 90 and 100 give 10. It is rounded but not zero-trimmed, so
				// it shows as "10.0".
				double totalSinglePrice = Math.abs(orderMaster.getTotalPrice(false)-orderMaster.getTotalOriginalPrice());
				fieldContext = getTwoDecimal(totalSinglePrice)+"";
			} else if(value.equals("totalOriginalPrice")){
				// Rounded to two places and printed as a double, so a whole amount keeps its ".0".
				fieldContext = getTwoDecimal(orderMaster.getTotalOriginalPrice())+"";
			} else if(value.equals("totalDiscount")){
				fieldContext = getDecimalZero(orderMaster.getTotalDiscount(true));
			} else if(value.equals("totalIntegral")){
				fieldContext = orderMaster.getTotalIntegral()+"";
			} else if(value.equals("oldIntegral")){
				// Shows the old points balance with this order's change added, e.g. 100 old plus
				// 20 change gives "120".
				fieldContext = (orderMaster.getOldIntegral()+orderMaster.getChangeIntegral())+"";
			} else if(value.equals("changeIntegral")){
				fieldContext = orderMaster.getChangeIntegral()+"";
			} else if(value.equals("cZTotal")){
				// A zero top-up total leaves the field empty instead of printing a zero.
				if(orderMaster.getcZTotal()!=0){
					fieldContext = orderMaster.getcZTotal()+"";
				}
			} else if(value.equals("cZBalanceTotal")){
				// The balance shows only when the top-up total, not the balance itself, is
				// non-zero.
				if(orderMaster.getcZTotal()!=0){
					fieldContext = orderMaster.getcZBalanceTotal()+"";
				}
			}
			  else if(value.equals("payTypeName"))
			{
				// Joins the account names of all payment parts with newlines. Each pass after the
				// first resets myContext to "\n" before appending, so parts "A" and "B" give
				// "A\nB". A part with an empty name still adds its newline.
				String myContext = "";
				if(orderMaster.getPayTypeDetails()!=null&&orderMaster.getPayTypeDetails().size()>0){
					for (int i = 0; i < orderMaster.getPayTypeDetails().size(); i++) {
						PayTypeDetailBean paydetail =   orderMaster.getPayTypeDetails().get(i);
							if(i!=0){
								myContext="\n";
							}
							if(!TextUtils.isEmpty(paydetail.getPayTypeName()))
								myContext+=paydetail.getPayTypeName();
							fieldContext+=myContext;
					}
				} 
			} else if(value.equals("type")){
				// Same newline joining, with each account type code mapped to a Chinese account
				// name; codes outside 0 to 4 add only the separator.
				String myContext = "";
				if(orderMaster.getPayTypeDetails()!=null&&orderMaster.getPayTypeDetails().size()>0){
					for (int i = 0; i < orderMaster.getPayTypeDetails().size(); i++) {
							if(i!=0){
								myContext="\n";
							}
							switch (orderMaster.getPayTypeDetails().get(i).getType()) {
							case 0:
								myContext+="现金账户";
								break;
							case 1:
								myContext+="银行账户";
								break;
							case 2:
								myContext+="微信账户";
								break;
							case 3:
								myContext+="支付宝账户";
								break;
							case 4:
								myContext+="其他账户";
								break;
						}
						fieldContext+=myContext;
						}
				} 
			} else if(value.equals("payWay")){
				// The label depends on both the payment way and the account type. Way 1 gives a
				// WeChat, Alipay or plain transfer label for types 2, 3 or any other. Ways 2 and 3
				// add text only for types 2 and 3, so any other type leaves that line blank.
				String myContext = "";
				if(orderMaster.getPayTypeDetails()!=null&&orderMaster.getPayTypeDetails().size()>0){
					for (int i = 0; i < orderMaster.getPayTypeDetails().size(); i++) {
						PayTypeDetailBean paydetail =   orderMaster.getPayTypeDetails().get(i);
							if(i!=0){
								myContext="\n";
							}
							switch (paydetail.getPayWay()) {
							case 0:
								myContext+="现金";
								break;
							case 1:
								if (paydetail.getType() == 2) {
									myContext+="微信转账";
								} else if (paydetail.getType() == 3) {
									myContext+="支付宝转账";
								} else {
									myContext+="转账";
								}
								break;
							case 2:
								if (paydetail.getType() == 2) {
									myContext+="微信收款码";
								} else if (paydetail.getType() == 3) {
									myContext+="支付宝收款码";
								}
								break;
							case 3:
								if (paydetail.getType() == 2) {
									myContext+="微信授权扫码";
								} else if (paydetail.getType() == 3) {
									myContext+="支付宝授权扫码";
								}
								break;
							case 4:
								myContext+="其他";
								break;
						}
							fieldContext+=myContext;

						}
				} 
			} else if(value.equals("actualPrice")){
				fieldContext = getDecimalZero(orderMaster.getActualPrice(true));
			} else if(value.equals("balancePrice")){
				fieldContext = getDecimalZero(orderMaster.getBalancePrice(true));
			} else if(value.equals("comment")){
				if(!TextUtils.isEmpty(orderMaster.getComment())){
					fieldContext = orderMaster.getComment();
				}
			}
		}
		
		// The product block runs after the header block. For the shared keys "type",
		// "supplierName" and "comment", a non-empty product value replaces what the header gave
		// when both beans are passed.
		if(product!=null){
			if(value.equals("productNum")){
				if(!TextUtils.isEmpty(product.getProductNum())){
					fieldContext = product.getProductNum();
				} 
			} else if(value.equals("productName")){
				if(!TextUtils.isEmpty(product.getProductName())){
					fieldContext = product.getProductName();
				}
			} else if(value.equals("productTypeName")){
				if(!TextUtils.isEmpty(product.getProductTypeName())){
					fieldContext = product.getProductTypeName();
				} 
			} else if(value.equals("barcode")){
				if(!TextUtils.isEmpty(product.getBarcode())){
					fieldContext = product.getBarcode();
				}
			} else if(value.equals("qrcode")){
				// "qrcode" reads the product barcode, the same source as "barcode".
				if(!TextUtils.isEmpty(product.getBarcode())){
					fieldContext = product.getBarcode();
				}
			} else if(value.equals("upname")){
				if(!TextUtils.isEmpty(product.getUpname())){
					fieldContext = product.getUpname();
				}
			} else if(value.equals("standard")){
				if(!TextUtils.isEmpty(product.getStandard())){
					fieldContext = product.getStandard();
				}
			} else if(value.equals("salePrice")){
				// Prices and points go through getDecimalZero, so they are trimmed but not
				// rounded.
				fieldContext = getDecimalZero(product.getSalePrice());
			} else if(value.equals("retailPrice")){
				fieldContext = getDecimalZero(product.getRetailPrice());
			} else if(value.equals("vipPrice")){
				fieldContext = getDecimalZero(product.getVipPrice());
			} else if(value.equals("exchangeIntegral")){
				fieldContext = getDecimalZero(product.getExchangeIntegral());
			} else if(value.equals("type")){
				if(!TextUtils.isEmpty(product.getType())){
					fieldContext = product.getType();
				} 
			} else if(value.equals("supplierName")){
				if(!TextUtils.isEmpty(product.getSupplierName())){
					fieldContext = product.getSupplierName();
				} 
			} else if(value.equals("area")){
				if(!TextUtils.isEmpty(product.getArea())){
					fieldContext = product.getArea();
				}
			} else if(value.equals("bpname")){
				if(!TextUtils.isEmpty(product.getBpname())){
					fieldContext = product.getBpname();
				}
			} else if(value.equals("apname")){
				if(!TextUtils.isEmpty(product.getApname())){
					fieldContext = product.getApname();
				}
			} else if(value.equals("ext1")){
				if(!TextUtils.isEmpty(product.getExt1())){
					fieldContext = product.getExt1();
				}
			} else if(value.equals("ext2")){
				if(!TextUtils.isEmpty(product.getExt2())){
					fieldContext = product.getExt2();
				}
			} else if(value.equals("ext3")){
				if(!TextUtils.isEmpty(product.getExt3())){
					fieldContext = product.getExt3();
				}
			} else if(value.equals("ext4")){
				if(!TextUtils.isEmpty(product.getExt4())){
					fieldContext = product.getExt4();
				}
			} else if(value.equals("ext5")){
				if(!TextUtils.isEmpty(product.getExt5())){
			  fieldContext = product.getExt5();
				}
			} else if(value.equals("comment")){
				if(!TextUtils.isEmpty(product.getComment())){
					fieldContext = product.getComment();
				}
			} 
		}
			
		// Order-line keys overlap with no product or header key, so this block only fills keys the
		// earlier blocks left alone.
		if(orderDetail!=null){
			if(value.equals("colorName")){
				if(!TextUtils.isEmpty(orderDetail.getColorName())){
					fieldContext = orderDetail.getColorName();
				}
			} else if(value.equals("sizeName")){
				if(!TextUtils.isEmpty(orderDetail.getSizeName())){
					fieldContext = orderDetail.getSizeName();
				}
			} else if(value.equals("colorsize")){
				// Colour and size are joined with a slash once either one is non-empty, e.g.
				// "Red/M". When both are empty the field stays "".
				if(!TextUtils.isEmpty(orderDetail.getColorName())|| !TextUtils.isEmpty(orderDetail.getSizeName()))
				fieldContext = orderDetail.getColorName()+"/"+orderDetail.getSizeName();
			} else if(value.equals("detailBarcode")){
				if(!TextUtils.isEmpty(orderDetail.getDetailBarcode())){
					fieldContext = orderDetail.getDetailBarcode();
				}
			} else if(value.equals("num&unit")){
				// Quantity is rounded to two places and trimmed, then the unit follows in brackets
				// when present: 3.0 with unit "pcs" gives "3(pcs)", and without a unit just "3".
				fieldContext = getTwoDecimalToString(orderDetail.getNum());
				if(!TextUtils.isEmpty(orderDetail.getUnit())){
					fieldContext += "("+orderDetail.getUnit()+")";
				} 
			} else if(value.equals("num")){
				fieldContext = getTwoDecimalToString(orderDetail.getNum());
			} else if(value.equals("unit")){
				if(!TextUtils.isEmpty(orderDetail.getUnit())){
					fieldContext = orderDetail.getUnit();
				} 
			} else if(value.equals("originalPrice")){
				fieldContext = getTwoDecimalToString(orderDetail.getOriginalPrice());
			} else if(value.equals("singlePrice")){
				fieldContext = getTwoDecimalToString(orderDetail.getSinglePrice());
			} else if(value.equals("singleDiscount")){
				fieldContext = getTwoDecimalToString(orderDetail.getSingleDiscount());
			} else if(value.equals("singleDiscountSum")){
				// Single price minus original price, so it is negative when the single price is
				// lower: 80 minus 100 gives "-20".
				fieldContext = getTwoDecimalToString(orderDetail.getSinglePrice()-orderDetail.getOriginalPrice());
			} else if(value.equals("price")){
				fieldContext = getTwoDecimalToString(orderDetail.getPrice());
			} else if(value.equals("integral")){
				fieldContext = orderDetail.getIntegral()+"";
			} else if(value.equals("subtotal")){
				// Subtotal uses the original price, not the discounted one: 2 × 19.9 = 39.8, shown
				// as "39.8".
				fieldContext = getTwoDecimalToString(orderDetail.getNum()*orderDetail.getOriginalPrice())+"";
			} else if(value.equals("nowQuantity")){
				// Stock-count quantities use getDecimalZero, so they are trimmed but not rounded.
				fieldContext = getDecimalZero(orderDetail.getNowQuantity());
			} else if(value.equals("checkQuantity")){
				fieldContext = getDecimalZero(orderDetail.getCheckQuantity());
			} else if(value.equals("profitLossQuantity")){
				fieldContext = getDecimalZero(orderDetail.getProfitLossQuantity());
			} 
		}
		return fieldContext;
	}
	
	/**
	 * 获取中文类型名字
	 */
	public static String getFieldName(String value){
		// Maps the field keys to Chinese column labels through one if-else chain where the first
		// matching branch wins. Keys not listed, such as "qrcode", "subtotal", "singlePrice" or
		// "cZTotal", give "". value must not be null.
		String fieldName = "";
			
			if(value.equals("enterpriseName")){
				fieldName = "店铺名称";} 
			
			else if(value.equals("enterprisePhone")){
				fieldName = "店铺手机";
			} else if(value.equals("mobilePhone")){
				fieldName = "店铺电话";
			} else if(value.equals("enterpriseAddress")){
				fieldName = "店铺地址";
			} else if(value.equals("fax")){
				fieldName = "传真";
			} else if(value.equals("email")){
				fieldName = "邮箱";
			} else if(value.equals("pic1")){
				fieldName = "店铺图片";
			} else if(value.equals("pic2")){
				fieldName = "店铺图片2";
			} else if(value.equals("pic3")){
				fieldName = "店铺图片3";
			} else if(value.equals("orderNum")){
				fieldName = "单据编号";
			} else if(value.equals("orderDate")){
				fieldName = "单据日期";
			} else if(value.equals("orderType")||value.equals("vchType")){
				fieldName = "单据类型";
			} else if(value.equals("warehouseName")){
				fieldName = "仓库名称";
			} else if(value.equals("supplierName")){
				fieldName = "供应商名称";
			} else if(value.equals("customerName")){
				fieldName = "客户名称";
			} else if(value.equals("drawerName")){
				fieldName = "经手人名称";
			} else if(value.equals("userName")){
				fieldName = "制单人名称";
			} else if(value.equals("memberName")){
				fieldName = "会员名称";
			} else if(value.equals("memberDiscountPrice")){
				fieldName = "会员优惠金额";
			} else if(value.equals("discountPrice")){
				fieldName = "优惠金额";
			} else if(value.equals("allDiscount")){
				fieldName = "整单折扣";
			} else if(value.equals("batchDiscount")){
				fieldName = "批量折扣";
			} else if(value.equals("allDiscountPrice")){
				fieldName = "整单折扣金额";
			} else if(value.equals("totalPrice")){
				fieldName = "总金额";
			} else if(value.equals("payablePrice")){
				fieldName = "合计金额";
			} else if(value.equals("totalQty")){
				fieldName = "总数量";
			}else if(value.equals("totalSingleDiscountPrice")){
				fieldName = "总优惠";
			} else if(value.equals("totalOriginalPrice")){
				fieldName = "总现价";
			} else if(value.equals("totalDiscount")){
				fieldName = "合计优惠";
			} else if(value.equals("totalIntegral")){
				fieldName = "合计积分";
			} else if(value.equals("payTypeName")){
				fieldName = "收付款账户名称";
			} else if(value.equals("type")){
				fieldName = "账户类型";
			} else if(value.equals("payWay")){
				fieldName = "支付方式";
			} else if(value.equals("actualPrice")){
				fieldName = "实收实付金额";
			} else if(value.equals("balancePrice")){
				fieldName = "应收应付余额";
			} else if(value.equals("comment")){
				fieldName = "单据备注";
			} else if(value.equals("productNum")){
				fieldName = "商品编号";
			} else if(value.equals("productName")){
				fieldName = "商品名称";
			} else if(value.equals("productTypeName")){
				fieldName = "商品类型";
			} else if(value.equals("barcode")||value.equals("detailBarcode")){
				fieldName = "123465";
			} else if(value.equals("upname")){
				fieldName = "单位";
			} else if(value.equals("standard")){
				fieldName = "规格";
			} else if(value.equals("salePrice")){
				fieldName = "销售价";
			} else if(value.equals("retailPrice")){
				fieldName = "零售价";
			} else if(value.equals("vipPrice")){
				fieldName = "会员价";
			} else if(value.equals("exchangeIntegral")){
				fieldName = "兑换积分";
			} else if(value.equals("type")){
				fieldName = "型号";
			} else if(value.equals("area")){
				fieldName = "厂家";
			} else if(value.equals("comment")){
				fieldName = "备注";
			} else if(value.equals("bpname")){
				fieldName = "品牌";
			} else if(value.equals("apname")){
				fieldName = "产地";
			} else if(value.equals("ext1")){
				fieldName = "成分含量";
			} else if(value.equals("ext2")){
				fieldName = "执行标准";
			} else if(value.equals("ext3")){
				fieldName = "安全类别";
			} else if(value.equals("ext4")){
				fieldName = "质量等级";
			} else if(value.equals("ext5")){
				fieldName = "检验员";
			}  else if(value.equals("colorName")){
				fieldName = "颜色";
			} else if(value.equals("sizeName")){
				fieldName = "尺码";
			} else if(value.equals("colorsize")){
				fieldName = "颜色/尺码";
			}else if(value.equals("num&unit")){
				fieldName = "数量(单位)";
			} else if(value.equals("num")){
				fieldName = "数量";
			} else if(value.equals("unit")){
				fieldName = "单位";
			} else if(value.equals("originalPrice")){
				fieldName = "原价";
			} else if(value.equals("price")){
				fieldName = "折后价";
			}  else if(value.equals("integral")){
				fieldName = "积分";
			} else if(value.equals("nowQuantity")){
				fieldName = "原库存数量";
			} else if(value.equals("checkQuantity")){
				fieldName = "盘点数量";
			} else if(value.equals("profitLossQuantity")){
				fieldName = "盈亏数量";
			} 
		return fieldName;
	}
}
