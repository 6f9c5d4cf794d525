/*
 * Carries the filter values for a paged query of return-order item lines, one field per line
 * attribute, with a setter and getter for each and two constructors. Nothing is computed or
 * checked here; each accessor stores or hands back the field as is. Swagger annotations describe
 * each field for the generated API model. Whatever the BasePageDto superclass declares is
 * inherited alongside these fields.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The annotation only feeds API documentation; it adds no validation, so every field below still
 * accepts null or any value of its type.
 */
@ApiModel(value = "ReturnItemPageReqDto", description = "分页查询对象")
public class ReturnItemPageReqDto  extends BasePageDto {

	/**
	 * All fields use wrapper or reference types, so null stands for a value the caller did not
	 * supply, and a new instance from the no-arg constructor starts with every field null.
	 */
	@ApiModelProperty(name = "returnNo", value = "售后单流水号")
    private String returnNo;
	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
	@ApiModelProperty(name = "brandId", value = "品牌ID")
    private String brandId;
	@ApiModelProperty(name = "brandCode", value = "品牌code")
    private String brandCode;
	@ApiModelProperty(name = "itemId", value = "商品ID")
    private String itemId;
	@ApiModelProperty(name = "itemCode", value = "商品code（款号）")
    private String itemCode;
	@ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
	/**
	 * Whole-unit counts such as itemNum, returnedNum and returnNum are Integer, while adjustNum
	 * and the calc quantities further down are BigDecimal and can carry fractions, so mixing them
	 * needs an explicit conversion.
	 */
	@ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
	/**
	 * Money fields are BigDecimal, where equals also compares scale: new
	 * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo returns 0, so
	 * compare amounts with compareTo.
	 */
	@ApiModelProperty(name = "itemPrice", value = "商品实付单价，实际每个商品用户要支付的价格")
    private BigDecimal itemPrice;
	@ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
	@ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
	@ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
	@ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;
	@ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;
	@ApiModelProperty(name = "extCode", value = "交易平台商品编码")
    private String extCode;
	@ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;
	@ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;
	@ApiModelProperty(name = "remark", value = "备注")
    private String remark;
	@ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;
	@ApiModelProperty(name = "skuSerial", value = "退款的sku")
    private String skuSerial;
	@ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;
	@ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;
	@ApiModelProperty(name = "unit", value = "单位")
    private String unit;
	@ApiModelProperty(name = "itemAmount", value = "支付金额")
    private BigDecimal itemAmount;
	@ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;
	@ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;
	/**
	 * The 0/1 meaning of this and the other Integer flags exists only in the annotation text; no
	 * setter restricts the value, so 2, -1 or null pass through unchanged.
	 */
	@ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
	@ApiModelProperty(name = "returnRebate", value = "退款返利金额")
    private BigDecimal returnRebate;
	@ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;
	/**
	 * Because the field is Integer, not primitive boolean, its getter is getIsRefund and the
	 * JavaBeans property name keeps the "is" prefix, giving isRefund rather than refund; the same
	 * holds for isAllowReturn and isCombinedPackage.
	 */
	@ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
    private Integer isRefund;
	@ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
	@ApiModelProperty(name = "isAllowReturn", value = "是否允许退 1允许，0不允许")
    private Integer isAllowReturn;
	@ApiModelProperty(name = "adjustNum", value = "调整的数量")
    private BigDecimal adjustNum;
	@ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;
	@ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;
	/**
	 * The Long ids here differ in type from the String ids above, such as itemId and shopId, so
	 * matching across them needs a conversion and cannot be a plain equals.
	 */
	@ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;
	/**
	 * tradeItemId and applyReturnItemId are Long, so comparing two of them with == tests reference
	 * identity for values outside the small cached range; use equals.
	 */
	@ApiModelProperty(name = "tradeItemId", value = "原订单商品行ID")
    private Long tradeItemId;
	@ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;
	@ApiModelProperty(name = "applyReturnItemId", value = "原售后申请单商品行ID")
    private Long applyReturnItemId;
	@ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;
	/**
	 * calcUnit, calcItemNum and returnedCalcItemNum are separate fields with no link enforced to
	 * itemNum or returnedNum; the class neither derives one from the other nor keeps them in step.
	 */
	@ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;
	@ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;
	@ApiModelProperty(name = "returnedCalcItemNum", value = "已退计价数量")
    private BigDecimal returnedCalcItemNum;

	/**
	 * Each setter stores the reference it receives with no null check or copy; String, the boxed
	 * numbers and BigDecimal are immutable, so neither side can alter the other's value
	 * afterwards.
	 */
	public void setReturnNo(String returnNo) {
         this.returnNo = returnNo;
    }

	public void setTradeNo(String tradeNo) {
         this.tradeNo = tradeNo;
    }

	public void setBrandId(String brandId) {
         this.brandId = brandId;
    }

	public void setBrandCode(String brandCode) {
         this.brandCode = brandCode;
    }

	public void setItemId(String itemId) {
         this.itemId = itemId;
    }

	public void setItemCode(String itemCode) {
         this.itemCode = itemCode;
    }

	public void setItemName(String itemName) {
         this.itemName = itemName;
    }

	public void setItemNum(Integer itemNum) {
         this.itemNum = itemNum;
    }

	public void setItemPrice(BigDecimal itemPrice) {
         this.itemPrice = itemPrice;
    }

	public void setSkuCode(String skuCode) {
         this.skuCode = skuCode;
    }

	public void setSkuDesc(String skuDesc) {
         this.skuDesc = skuDesc;
    }

	public void setShopId(String shopId) {
         this.shopId = shopId;
    }

	public void setShopCode(String shopCode) {
         this.shopCode = shopCode;
    }

	public void setPayNo(String payNo) {
         this.payNo = payNo;
    }

	public void setExtCode(String extCode) {
         this.extCode = extCode;
    }

	public void setCargoSerial(String cargoSerial) {
         this.cargoSerial = cargoSerial;
    }

	public void setLineNum(Integer lineNum) {
         this.lineNum = lineNum;
    }

	public void setRemark(String remark) {
         this.remark = remark;
    }

	public void setItemOrigPrice(BigDecimal itemOrigPrice) {
         this.itemOrigPrice = itemOrigPrice;
    }

	public void setSkuSerial(String skuSerial) {
         this.skuSerial = skuSerial;
    }

	public void setReturnedNum(Integer returnedNum) {
         this.returnedNum = returnedNum;
    }

	public void setReturnNum(Integer returnNum) {
         this.returnNum = returnNum;
    }

	public void setUnit(String unit) {
         this.unit = unit;
    }

	public void setItemAmount(BigDecimal itemAmount) {
         this.itemAmount = itemAmount;
    }

	public void setRefundAmount(BigDecimal refundAmount) {
         this.refundAmount = refundAmount;
    }

	public void setDeliveryNo(String deliveryNo) {
         this.deliveryNo = deliveryNo;
    }

	public void setGift(Integer gift) {
         this.gift = gift;
    }

	public void setReturnRebate(BigDecimal returnRebate) {
         this.returnRebate = returnRebate;
    }

	public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
         this.returnFreightAmount = returnFreightAmount;
    }

	/**
	 * Setter name matches the getter getIsRefund, so bean-mapping tools see one read/write
	 * property named isRefund.
	 */
	public void setIsRefund(Integer isRefund) {
         this.isRefund = isRefund;
    }

	public void setBatchNo(String batchNo) {
         this.batchNo = batchNo;
    }

	public void setIsAllowReturn(Integer isAllowReturn) {
         this.isAllowReturn = isAllowReturn;
    }

	public void setAdjustNum(BigDecimal adjustNum) {
         this.adjustNum = adjustNum;
    }

	public void setIfExchange(Integer ifExchange) {
         this.ifExchange = ifExchange;
    }

	public void setIsCombinedPackage(Integer isCombinedPackage) {
         this.isCombinedPackage = isCombinedPackage;
    }

	public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
         this.combinedPackageActivityId = combinedPackageActivityId;
    }

	public void setTradeItemId(Long tradeItemId) {
         this.tradeItemId = tradeItemId;
    }

	public void setCustomerId(String customerId) {
         this.customerId = customerId;
    }

	public void setApplyReturnItemId(Long applyReturnItemId) {
         this.applyReturnItemId = applyReturnItemId;
    }

	public void setCalcUnitDesc(String calcUnitDesc) {
         this.calcUnitDesc = calcUnitDesc;
    }

	public void setCalcUnit(BigDecimal calcUnit) {
         this.calcUnit = calcUnit;
    }

	public void setCalcItemNum(BigDecimal calcItemNum) {
         this.calcItemNum = calcItemNum;
    }

	/**
	 * Last setter; all 43 fields have exactly one setter and one getter, so a new field needs both
	 * plus a slot in the all-args constructor.
	 */
	public void setReturnedCalcItemNum(BigDecimal returnedCalcItemNum) {
         this.returnedCalcItemNum = returnedCalcItemNum;
    }


	/**
	 * Getters return the stored reference, or null if the field was never set, so callers must
	 * null-check before unboxing an Integer or Long or calling methods on a BigDecimal.
	 */
	public String getReturnNo() {
        return returnNo;
    }

	public String getTradeNo() {
        return tradeNo;
    }

	public String getBrandId() {
        return brandId;
    }

	public String getBrandCode() {
        return brandCode;
    }

	public String getItemId() {
        return itemId;
    }

	public String getItemCode() {
        return itemCode;
    }

	public String getItemName() {
        return itemName;
    }

	public Integer getItemNum() {
        return itemNum;
    }

	public BigDecimal getItemPrice() {
        return itemPrice;
    }

	public String getSkuCode() {
        return skuCode;
    }

	public String getSkuDesc() {
        return skuDesc;
    }

	public String getShopId() {
        return shopId;
    }

	public String getShopCode() {
        return shopCode;
    }

	public String getPayNo() {
        return payNo;
    }

	public String getExtCode() {
        return extCode;
    }

	public String getCargoSerial() {
        return cargoSerial;
    }

	public Integer getLineNum() {
        return lineNum;
    }

	public String getRemark() {
        return remark;
    }

	public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

	public String getSkuSerial() {
        return skuSerial;
    }

	public Integer getReturnedNum() {
        return returnedNum;
    }

	public Integer getReturnNum() {
        return returnNum;
    }

	public String getUnit() {
        return unit;
    }

	public BigDecimal getItemAmount() {
        return itemAmount;
    }

	public BigDecimal getRefundAmount() {
        return refundAmount;
    }

	public String getDeliveryNo() {
        return deliveryNo;
    }

	public Integer getGift() {
        return gift;
    }

	public BigDecimal getReturnRebate() {
        return returnRebate;
    }

	public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

	/**
	 * Returns Integer, so using it in a boolean test such as getIsRefund() == 1 unboxes it and
	 * throws NullPointerException when the field is null.
	 */
	public Integer getIsRefund() {
        return isRefund;
    }

	public String getBatchNo() {
        return batchNo;
    }

	public Integer getIsAllowReturn() {
        return isAllowReturn;
    }

	public BigDecimal getAdjustNum() {
        return adjustNum;
    }

	public Integer getIfExchange() {
        return ifExchange;
    }

	public Integer getIsCombinedPackage() {
        return isCombinedPackage;
    }

	public Long getCombinedPackageActivityId() {
        return combinedPackageActivityId;
    }

	public Long getTradeItemId() {
        return tradeItemId;
    }

	public String getCustomerId() {
        return customerId;
    }

	public Long getApplyReturnItemId() {
        return applyReturnItemId;
    }

	public String getCalcUnitDesc() {
        return calcUnitDesc;
    }

	public BigDecimal getCalcUnit() {
        return calcUnit;
    }

	public BigDecimal getCalcItemNum() {
        return calcItemNum;
    }

	/**
	 * Last getter; like the others it performs no defaulting, so an unset quantity comes back as
	 * null rather than BigDecimal.ZERO.
	 */
	public BigDecimal getReturnedCalcItemNum() {
        return returnedCalcItemNum;
    }

	/**
	 * This constructor must stay: declaring the all-args constructor removes the default one the
	 * compiler would otherwise supply, and code that creates the object empty and then calls
	 * setters needs it.
	 */
	public ReturnItemPageReqDto() {
	}

	/**
	 * Takes all 43 fields in declaration order. Many neighbouring parameters share a type, such as
	 * returnNo, tradeNo, brandId and brandCode, all String, so swapping two of them still compiles
	 * and silently puts values in the wrong fields. It calls no superclass constructor with
	 * arguments, so inherited state is only what BasePageDto's no-arg constructor sets.
	 */
	public ReturnItemPageReqDto(String returnNo,String tradeNo,String brandId,String brandCode,String itemId,String itemCode,String itemName,Integer itemNum,BigDecimal itemPrice,String skuCode,String skuDesc,String shopId,String shopCode,String payNo,String extCode,String cargoSerial,Integer lineNum,String remark,BigDecimal itemOrigPrice,String skuSerial,Integer returnedNum,Integer returnNum,String unit,BigDecimal itemAmount,BigDecimal refundAmount,String deliveryNo,Integer gift,BigDecimal returnRebate,BigDecimal returnFreightAmount,Integer isRefund,String batchNo,Integer isAllowReturn,BigDecimal adjustNum,Integer ifExchange,Integer isCombinedPackage,Long combinedPackageActivityId,Long tradeItemId,String customerId,Long applyReturnItemId,String calcUnitDesc,BigDecimal calcUnit,BigDecimal calcItemNum,BigDecimal returnedCalcItemNum) {
	// Assignments follow parameter order one to one; when adding or removing a field, change the
	// parameter list and this block together so the positions stay aligned.
	this.returnNo = returnNo;
	this.tradeNo = tradeNo;
	this.brandId = brandId;
	this.brandCode = brandCode;
	this.itemId = itemId;
	this.itemCode = itemCode;
	this.itemName = itemName;
	this.itemNum = itemNum;
	this.itemPrice = itemPrice;
	this.skuCode = skuCode;
	this.skuDesc = skuDesc;
	this.shopId = shopId;
	this.shopCode = shopCode;
	this.payNo = payNo;
	this.extCode = extCode;
	this.cargoSerial = cargoSerial;
	this.lineNum = lineNum;
	this.remark = remark;
	this.itemOrigPrice = itemOrigPrice;
	this.skuSerial = skuSerial;
	this.returnedNum = returnedNum;
	this.returnNum = returnNum;
	this.unit = unit;
	this.itemAmount = itemAmount;
	this.refundAmount = refundAmount;
	this.deliveryNo = deliveryNo;
	this.gift = gift;
	this.returnRebate = returnRebate;
	this.returnFreightAmount = returnFreightAmount;
	this.isRefund = isRefund;
	this.batchNo = batchNo;
	this.isAllowReturn = isAllowReturn;
	// adjustNum sits between the Integer flags isAllowReturn and ifExchange but is BigDecimal, so
	// a positional caller passing an Integer here fails to compile rather than shifting silently.
	this.adjustNum = adjustNum;
	this.ifExchange = ifExchange;
	this.isCombinedPackage = isCombinedPackage;
	this.combinedPackageActivityId = combinedPackageActivityId;
	this.tradeItemId = tradeItemId;
	this.customerId = customerId;
	this.applyReturnItemId = applyReturnItemId;
	this.calcUnitDesc = calcUnitDesc;
	this.calcUnit = calcUnit;
	this.calcItemNum = calcItemNum;
	// Last assignment; no field is derived or defaulted in this constructor, so any null argument
	// leaves that field null.
	this.returnedCalcItemNum = returnedCalcItemNum;
	}

}
