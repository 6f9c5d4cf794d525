/*
 * Holds one item line of a return application, as its Swagger annotations describe it, as a
 * mutable bean with a getter and setter for each field and no other logic. A service fills it
 * through the setters and a caller reads it back through the getters. Nothing is validated,
 * derived or defaulted here, so every field starts as null until set and keeps whatever value was
 * last assigned. Two nested lists, described as batch-number details for the applied line and for
 * the source order, carry ApplyReturnItemBatchRespDto entries.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * The ApiModel and ApiModelProperty annotations only feed the generated Swagger API description.
 * They set no default and check no value, so codes listed there, such as 0/1, are documentation
 * and not constraints.
 */
@ApiModel(value = "ApplyReturnItemRespDto", description = "售后单商品申请明细Eo对象")
public class ApplyReturnItemRespDto extends com.brasanor.dto.BaseRespDto {

	/**
	 * Identifiers are Long or String wrappers, so an unset id is null rather than zero, and
	 * callers must test for null before unboxing.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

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
	 * Quantities are Integer, so auto-unboxing a null itemNum, returnNum or returnedNum in
	 * arithmetic throws NullPointerException; for example, itemNum - returnedNum fails while
	 * either one is unset.
	 */
	@ApiModelProperty(name = "itemNum", value = "商品数量")
	private Integer itemNum;

	/**
	 * Money fields are BigDecimal, so compare them with compareTo. The equals method also compares
	 * scale, so 10.0 and 10.00 are unequal under equals, while compareTo returns 0.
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

	@ApiModelProperty(name = "returnRebate", value = "退款返利金额")
	private BigDecimal returnRebate;

	@ApiModelProperty(name = "unit", value = "单位")
	private String unit;

	@ApiModelProperty(name = "unitName", value = "单位name")
	private String unitName;
	
	@ApiModelProperty(name = "itemAmount", value = "支付金额")
	private BigDecimal itemAmount;

	@ApiModelProperty(name = "refundAmount", value = "应退金额")
	private BigDecimal refundAmount;

	/**
	 * subTotalReturnAmount, refundAmount and itemAmount are independent fields. No getter sums or
	 * derives one from another, so changing one leaves the others as they were.
	 */
	@ApiModelProperty(name = "subTotalReturnAmount", value = "商品项应退金额")
	private BigDecimal subTotalReturnAmount;

	@ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
	private String deliveryNo;

	/**
	 * gift and the other 0/1 flags below are Integer, which gives three states: 1, 0, and null
	 * when unset. A check such as Integer.valueOf(1).equals(gift) treats null as not a gift
	 * instead of throwing.
	 */
	@ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
	private Integer gift;

	@ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
	private BigDecimal returnFreightAmount;

	/**
	 * isRefund is kept apart from returnFreightAmount; setting one does not change the other, so
	 * the producer must keep them consistent.
	 */
	@ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
	private Integer isRefund;

	@ApiModelProperty(name = "imgPath", value = "商品图片")
	private String imgPath;

	@ApiModelProperty(name = "subType", value = "商品子类型")
	private Integer subType;
	
	@ApiModelProperty(name = "tradeItemNo", value = "原订单的交易商品流水号")
	private String tradeItemNo;
	
	@ApiModelProperty(name = "deliveredNum", value = "原订单的已发货数量")
	private Integer deliveredNum;
	
	/**
	 * The each* amounts sit beside their order-level totals, such as discountAmount beside
	 * eachDiscountAmount. Nothing here divides a total by a quantity, so the caller must supply
	 * both values.
	 */
	@ApiModelProperty(name = "eachShareAmount", value = "原订单的单品优惠分摊金额")
	private BigDecimal eachShareAmount;
	
	@ApiModelProperty(name = "discountAmount", value = "原订单的折扣抵扣")
	private BigDecimal discountAmount;
	
	@ApiModelProperty(name = "eachDiscountAmount", value = "单个商品的折扣抵扣")
	private BigDecimal eachDiscountAmount;
	
	@ApiModelProperty(name = "giftDeductionAmount", value = "原订单的赠品抵扣")
	private BigDecimal giftDeductionAmount;
	
	@ApiModelProperty(name = "eachGiftDeductionAmount", value = "单个商品的赠品抵扣")
	private BigDecimal eachGiftDeductionAmount;
	
	@ApiModelProperty(name = "promotionPrice", value = "促销单价")
	private BigDecimal promotionPrice;
	
	@ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
	private BigDecimal  itemMarketPrice;
	
	/**
	 * canReturnedNum is stored as given and is not computed from itemNum, deliveredNum or
	 * returnedNum. For example, with itemNum 5 and returnedNum 2, this object still reports
	 * whatever the caller set, not 3.
	 */
	@ApiModelProperty(name = "canReturnedNum", value = "可退数量")
	private Integer canReturnedNum;
	
	/**
	 * isAllowReturn is only a stored flag; this class does not consult it when returnNum or
	 * canReturnedNum is set.
	 */
	@ApiModelProperty(name = "isAllowReturn", value="是否允许退 1允许，0不允许")
	private Integer isAllowReturn;

	@ApiModelProperty(name = "batchNo", value = "批次号")
	private String batchNo;
	
	/**
	 * adjustNum is BigDecimal while the other counts are Integer, so it can hold a fractional
	 * value such as 1.5. Converting it with intValue drops the fraction.
	 */
	@ApiModelProperty(name = "adjustNum", value = "调整数量")
	private BigDecimal adjustNum;
	@ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
	private Integer ifExchange;
	
	@ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
	private Integer isCombinedPackage;
	
	/**
	 * combinedPackageActivityId is a Long that stays null until set, and nothing here ties it to
	 * the isCombinedPackage flag.
	 */
	@ApiModelProperty(name = "combinedPackageActivityId", value = "是否为换购商品，0否，1是")
	private Long combinedPackageActivityId;

	@ApiModelProperty(name = "tradeItemId", value = "订单商品行ID")
	private Long tradeItemId;
	
	/**
	 * The two batch lists are held by reference. Their setters store the caller's list as is, and
	 * the getters hand back that same list, so changes made through either side show on the other.
	 */
	@ApiModelProperty(name = "applyItemBatchNoDtos", value = "批次号信息")
	private List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos;
	
	@ApiModelProperty(name = "activityCode", value = "活动编号")
	private String activityCode;
		
	/**
	 * srcBatchNo is a single String alongside the srcTradeItemBatchNoDtos list. Nothing keeps the
	 * string and the list in step, so the producer fills both.
	 */
	@ApiModelProperty(name = "srcBatchNo", value = "原订单发货批次号(string)")
	private String srcBatchNo;
	

	@ApiModelProperty(name = "srcTradeItemBatchNoDtos", value = "原订单发货批次号")
	private List<ApplyReturnItemBatchRespDto> srcTradeItemBatchNoDtos;
	
	
	
	public String getSrcBatchNo() {
		return srcBatchNo;
	}

	public void setSrcBatchNo(String srcBatchNo) {
		this.srcBatchNo = srcBatchNo;
	}

	public List<ApplyReturnItemBatchRespDto> getSrcTradeItemBatchNoDtos() {
		return srcTradeItemBatchNoDtos;
	}

	/**
	 * Null is accepted and stored, so code that loops over getSrcTradeItemBatchNoDtos needs a null
	 * check first.
	 */
	public void setSrcTradeItemBatchNoDtos(
			List<ApplyReturnItemBatchRespDto> srcTradeItemBatchNoDtos) {
		this.srcTradeItemBatchNoDtos = srcTradeItemBatchNoDtos;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public List<ApplyReturnItemBatchRespDto> getApplyItemBatchNoDtos() {
		return applyItemBatchNoDtos;
	}

	public void setApplyItemBatchNoDtos(List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos) {
		this.applyItemBatchNoDtos = applyItemBatchNoDtos;
	}

	public Long getTradeItemId() {
		return tradeItemId;
	}

	public void setTradeItemId(Long tradeItemId) {
		this.tradeItemId = tradeItemId;
	}

	public Integer getIfExchange() {
		return ifExchange;
	}

	public void setIfExchange(Integer ifExchange) {
		this.ifExchange = ifExchange;
	}

	/**
	 * Setters accept any value, including null, and do no validation, so a negative quantity or
	 * amount is stored unchanged.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}
	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public String getReturnNo() {
		return returnNo;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getTradeNo() {
		return tradeNo;
	}
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandId() {
		return brandId;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getBrandCode() {
		return brandCode;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemId() {
		return itemId;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemCode() {
		return itemCode;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}
	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
	}

	public Integer getItemNum() {
		return itemNum;
	}
	public void setItemPrice(BigDecimal itemPrice) {
		this.itemPrice = itemPrice;
	}

	public BigDecimal getItemPrice() {
		return itemPrice;
	}
	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getSkuCode() {
		return skuCode;
	}
	public void setSkuDesc(String skuDesc) {
		this.skuDesc = skuDesc;
	}

	public String getSkuDesc() {
		return skuDesc;
	}
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getShopId() {
		return shopId;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopCode() {
		return shopCode;
	}
	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayNo() {
		return payNo;
	}
	public void setExtCode(String extCode) {
		this.extCode = extCode;
	}

	public String getExtCode() {
		return extCode;
	}
	public void setCargoSerial(String cargoSerial) {
		this.cargoSerial = cargoSerial;
	}

	public String getCargoSerial() {
		return cargoSerial;
	}
	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	public Integer getLineNum() {
		return lineNum;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}
	public void setItemOrigPrice(BigDecimal itemOrigPrice) {
		this.itemOrigPrice = itemOrigPrice;
	}

	public BigDecimal getItemOrigPrice() {
		return itemOrigPrice;
	}
	public void setSkuSerial(String skuSerial) {
		this.skuSerial = skuSerial;
	}

	public String getSkuSerial() {
		return skuSerial;
	}
	/**
	 * returnedNum and returnNum differ by one letter. The first is documented as already returned
	 * and the second as the quantity being returned. Both are Integer, so mixing them up compiles
	 * and shifts counts silently.
	 */
	public void setReturnedNum(Integer returnedNum) {
		this.returnedNum = returnedNum;
	}

	public Integer getReturnedNum() {
		return returnedNum;
	}
	public void setReturnNum(Integer returnNum) {
		this.returnNum = returnNum;
	}

	public Integer getReturnNum() {
		return returnNum;
	}
	public void setReturnRebate(BigDecimal returnRebate) {
		this.returnRebate = returnRebate;
	}

	public BigDecimal getReturnRebate() {
		return returnRebate;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit() {
		return unit;
	}
	public void setItemAmount(BigDecimal itemAmount) {
		this.itemAmount = itemAmount;
	}

	public BigDecimal getItemAmount() {
		return itemAmount;
	}
	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}
	public void setDeliveryNo(String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}

	public String getDeliveryNo() {
		return deliveryNo;
	}
	public void setGift(Integer gift) {
		this.gift = gift;
	}

	public Integer getGift() {
		return gift;
	}
	public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
		this.returnFreightAmount = returnFreightAmount;
	}

	public BigDecimal getReturnFreightAmount() {
		return returnFreightAmount;
	}
	public void setIsRefund(Integer isRefund) {
		this.isRefund = isRefund;
	}

	public Integer getIsRefund() {
		return isRefund;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public Integer getSubType() {
		return subType;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getTradeItemNo() {
		return tradeItemNo;
	}

	public void setTradeItemNo(String tradeItemNo) {
		this.tradeItemNo = tradeItemNo;
	}

	public Integer getDeliveredNum() {
		return deliveredNum;
	}

	public void setDeliveredNum(Integer deliveredNum) {
		this.deliveredNum = deliveredNum;
	}

	public BigDecimal getEachShareAmount() {
		return eachShareAmount;
	}

	public void setEachShareAmount(BigDecimal eachShareAmount) {
		this.eachShareAmount = eachShareAmount;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public BigDecimal getItemMarketPrice() {
		return itemMarketPrice;
	}

	public void setItemMarketPrice(BigDecimal itemMarketPrice) {
		this.itemMarketPrice = itemMarketPrice;
	}

	public Integer getCanReturnedNum() {
		return canReturnedNum;
	}

	public void setCanReturnedNum(Integer canReturnedNum) {
		this.canReturnedNum = canReturnedNum;
	}

	public BigDecimal getEachDiscountAmount() {
		return eachDiscountAmount;
	}

	public void setEachDiscountAmount(BigDecimal eachDiscountAmount) {
		this.eachDiscountAmount = eachDiscountAmount;
	}

	public BigDecimal getGiftDeductionAmount() {
		return giftDeductionAmount;
	}

	public void setGiftDeductionAmount(BigDecimal giftDeductionAmount) {
		this.giftDeductionAmount = giftDeductionAmount;
	}

	public BigDecimal getEachGiftDeductionAmount() {
		return eachGiftDeductionAmount;
	}

	public void setEachGiftDeductionAmount(BigDecimal eachGiftDeductionAmount) {
		this.eachGiftDeductionAmount = eachGiftDeductionAmount;
	}

	public BigDecimal getSubTotalReturnAmount() {
		return subTotalReturnAmount;
	}

	public void setSubTotalReturnAmount(BigDecimal subTotalReturnAmount) {
		this.subTotalReturnAmount = subTotalReturnAmount;
	}

	public Integer getIsAllowReturn() {
		return isAllowReturn;
	}

	public void setIsAllowReturn(Integer isAllowReturn) {
		this.isAllowReturn = isAllowReturn;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public BigDecimal getAdjustNum() {
		return adjustNum;
	}

	/**
	 * Setting adjustNum leaves itemNum, returnNum and canReturnedNum untouched.
	 */
	public void setAdjustNum(BigDecimal adjustNum) {
		this.adjustNum = adjustNum;
	}
	public Integer getIsCombinedPackage() {
		return isCombinedPackage;
	}

	public void setIsCombinedPackage(Integer isCombinedPackage) {
		this.isCombinedPackage = isCombinedPackage;
	}

	public Long getCombinedPackageActivityId() {
		return combinedPackageActivityId;
	}

	/**
	 * The class defines no equals, hashCode or toString of its own, so any such behaviour comes
	 * from BaseRespDto or Object.
	 */
	public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
		this.combinedPackageActivityId = combinedPackageActivityId;
	}
}
