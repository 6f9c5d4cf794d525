/*
 * Carries one line of an after-sale (return) request back to callers: identifiers of the order
 * line, product, SKU and return document, the quantities involved, several unit prices and refund
 * amounts, yes/no flags held as Integer codes, optional bundle child lines and a free-form map.
 * The class has no logic beyond plain getters and setters, so every value is exactly what the
 * producer put there and any field may be null. The Swagger annotations only feed API
 * documentation and play no part at run time. equals, hashCode and toString all read through the
 * getters and cover every field except extFields, so two instances that differ only in that map
 * compare equal and hash alike.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 申请售后商品明细 返回数据模型
 * </p>
 *
 **/
@ApiModel(value = "ReturnItemRespDto", description = "申请售后商品明细")
public class ReturnOmniItemRespDto extends BaseRespDto{

	/**
	 * Nullable Long. equals compares it with Long.equals, so 5L matches 5L, but an unset id
	 * matches only another unset id and never 0.
	 */
	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	/**
	 * Order-line serial kept as text, next to the numeric tradeItemId further down. The two are
	 * set and compared independently, and nothing in this class keeps them consistent.
	 */
	@ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
	private String tradeItemNo;

	/**
	 * Line subtotal, stored exactly as given. This class applies no rounding or scale and does not
	 * derive it from itemPrice and a quantity.
	 */
	@ApiModelProperty(name = "payTotalAmount", value = "实际金额小计金额小计")
	private BigDecimal payTotalAmount;

	/**
	 * The field name starts with a capital letter while the accessors are getItemName and
	 * setItemName. equals and hashCode reach it only through the getter, and toString prints its
	 * label as ItemName.
	 */
	@ApiModelProperty(name = "ItemName", value = "交易商品名称")
	private String ItemName;

	/**
	 * Boxed Integer, so an absent count is null rather than 0, and equality treats the two as
	 * different. Nothing here checks it against returnNum or deliveredNum.
	 */
	@ApiModelProperty(name = "itemNum", value = "商品数量")
	private Integer itemNum;

	/**
	 * Quantity being returned on this line. No bound against itemNum or deliveredNum is enforced
	 * in this class; any such limit has to be checked where the DTO is filled.
	 */
	@ApiModelProperty(name = "returnNum", value = "退货数量")
	private Integer returnNum;

	/**
	 * Product identifier held as a String, unlike the Long ids elsewhere in the class, so plain
	 * string equality applies: "12" and "012" are different values.
	 */
	@ApiModelProperty(name = "itemId", value = "商品ID")
	private String itemId;

	/**
	 * Opaque text key; the class neither parses nor validates it, and comparisons are exact and
	 * case-sensitive.
	 */
	@ApiModelProperty(name = "skuSerial", value = "skuID库存规格ID")
	private String skuSerial;

	@ApiModelProperty(name = "catalogSerial", value = "类目ID")
	private String catalogSerial;

	/**
	 * Brand id and brand code are two separate fields with no link enforced between them, and both
	 * take part in equality.
	 */
	@ApiModelProperty(name = "brandId", value = "品牌ID")
	private String brandId;

	@ApiModelProperty(name = "brandCode", value = "品牌code")
	private String brandCode;

	/**
	 * Free text compared exactly by String.equals. remark further down is a second, independent
	 * text field, and the two are stored and compared separately.
	 */
	@ApiModelProperty(name = "reason", value = "退货原因")
	private String reason;

	/**
	 * One of four unit prices on the line, together with itemOrigPrice, itemMarketPrice and
	 * promotionPrice. None of them is derived from another here, so each one is filled explicitly
	 * or stays null.
	 */
	@ApiModelProperty(name = "itemPrice", value = "商品实付单价")
	private BigDecimal itemPrice;

	@ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
	private BigDecimal itemOrigPrice;

	@ApiModelProperty(name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
	private BigDecimal itemMarketPrice;

	/**
	 * Style code, distinct from itemId and skuCode; all three are stored and compared on their
	 * own.
	 */
	@ApiModelProperty(name = "itemCode", value = "款号-it_item的code")
	private String itemCode;

	@ApiModelProperty(name = "skuCode", value = "规格编码")
	private String skuCode;

	@ApiModelProperty(name = "skuName", value = "规格名称")
	private String skuName;

	/**
	 * Order number of the parent trade. Each line carries its own copy, so lines from the same
	 * order repeat the same value.
	 */
	@ApiModelProperty(name = "tradeNo", value = "交易订单号")
	private String tradeNo;

	/**
	 * Plain String with no enum type and no validation, so any text is accepted and comparisons
	 * are exact. The listed enum entries pair a number with a two-letter code, and this class does
	 * not fix which form is stored.
	 */
	@ApiModelProperty(name = "priceType", value = "价格类型 枚举：    NORMAL(1,\"NM\",\"正常销售\"),\n" +
			"    HAND_PRICE(2,\"MP\",\"手工定价\"),\n" +
			"    PRESENT(3,\"PS\",\"赠品\");")
	private String priceType;

	@ApiModelProperty(name = "remark", value = "售后商品明细备注(退货原因)")
	private String remark;

	@ApiModelProperty(name = "skuDesc", value = "规格描述")
	private String skuDesc;

	@ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
	private String cargoSerial;

	/**
	 * Integer flag rather than boolean, so it has more than two states: null, 0 and 1 all differ
	 * under equals, and any other integer is accepted as well.
	 */
	@ApiModelProperty(name = "gift", value = "是否是赠品")
	private Integer gift;

	/**
	 * Return document number. Several lines of one return can share it, so it does not single out
	 * a line by itself.
	 */
	@ApiModelProperty(name = "returnNo", value = "退货流水号退货单号")
	private String returnNo;

	/**
	 * Freight amount to refund. Whether freight is refunded is signalled separately by isRefund,
	 * and this class does not tie the two together: isRefund 0 with a non-zero amount is accepted
	 * as is.
	 */
	@ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
	private BigDecimal returnFreightAmount;

	@ApiModelProperty(name = "returnRebate", value = "应退返利")
	private BigDecimal returnRebate;

	@ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
	private Integer isRefund;

	/**
	 * Same Integer flag convention as gift: null, 0 and 1 are distinct, and no range check is
	 * made.
	 */
	@ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
	private Integer ifExchange;

	@ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
	private Integer isCombinedPackage;

	/**
	 * Activity id for a combined package, set independently of isCombinedPackage. As far as this
	 * class is concerned, a line may carry one without the other.
	 */
	@ApiModelProperty(name = "combinedPackageActivityId", value = "是否为换购商品，0否，1是")
	private Long combinedPackageActivityId;

	/**
	 * Points back to the line of the earlier after-sale application, while tradeItemId points to
	 * the order line. Both are nullable Longs and are compared like id.
	 */
	@ApiModelProperty(name = "applyReturnItemId", value = "原售后申请单商品行ID")
	private Long applyReturnItemId;

	@ApiModelProperty(name = "tradeItemId", value = "订单商品行ID")
	private Long tradeItemId;

    /**
     * Promotional unit price, kept apart from itemPrice and itemOrigPrice with no rule linking
     * them.
     */
    @ApiModelProperty(name = "promotionPrice", value = "促销单价")
    private BigDecimal promotionPrice;

	/**
	 * Pricing quantity and unit are BigDecimal, unlike the Integer itemNum, so fractional amounts
	 * fit here. calcUnitDesc carries the readable unit text.
	 */
	@ApiModelProperty(value = "calcItemNum", name = "计价数量" )
	private BigDecimal calcItemNum;

	@ApiModelProperty(value = "calcUnit", name = "计价单位")
	private BigDecimal calcUnit;

	@ApiModelProperty(value = "calcUnitDesc", name = "计价单位描述")
	private String calcUnitDesc;

	/**
	 * Child lines of a bundle. The setter stores the caller's list reference as is and the getter
	 * hands back that same list, so edits made through either side change this object, and with it
	 * the result of equals and hashCode.
	 */
	@ApiModelProperty(name = "bundleItemDtos", value = "组合商品子商品列表")
	private List<ReturnBundleItemRespDto> bundleItemDtos;

    /**
     * Already-shipped quantity as a boxed Integer; it is stored independently of itemNum and
     * returnNum.
     */
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private Integer deliveredNum;
	/**
	 * 单品优惠分摊金额
	 */
	@ApiModelProperty(name = "eachShareAmount", value = "单品优惠分摊金额")
	private BigDecimal eachShareAmount;
	/**
	 * 享受的折扣抵扣
	 */
	@ApiModelProperty(name = "discountAmount", value = "折扣抵扣")
	private BigDecimal discountAmount;
	/**
	 * 单个商品所能折扣退款
	 */
	@ApiModelProperty(name = "eachDiscountAmount", value = "单个商品的折扣抵扣")
	private BigDecimal eachDiscountAmount;
	/**
	 * 享受的赠品抵扣
	 */
	@ApiModelProperty(name = "giftDeductionAmount", value = "赠品抵扣")
	private BigDecimal giftDeductionAmount;
	/**
	 * 单个商品所能赠品抵扣退款
	 */
	@ApiModelProperty(name = "eachGiftDeductionAmount", value = "单个商品的赠品抵扣")
	private BigDecimal eachGiftDeductionAmount;

	/**
	 * Integer flag like gift and isRefund: null, 0 and 1 are all distinct values, and no other
	 * check is made.
	 */
	@ApiModelProperty(name = "isAllowReturn", value = "是否允许退 1允许，0不允许")
	private Integer isAllowReturn;
	@ApiModelProperty(name = "batchNo", value = "批次号")
	private String batchNo;
	/**
	 * BigDecimal, unlike the Integer quantities above, so it can hold fractional or negative
	 * values without conversion.
	 */
	@ApiModelProperty(name = "adjustNum", value = "调整数量")
	private BigDecimal adjustNum;

	@ApiModelProperty(name = "shopId", value = "店铺ID")
	private String shopId;

	/**
	 * Open-ended extra values keyed by name. It is the one field left out of equals, hashCode and
	 * toString, so values stored here never affect comparisons or log output. The map reference is
	 * stored and returned without copying.
	 */
	@ApiModelProperty(name = "extFields", value = "扩展属性")
	private Map<String, Object> extFields;

	/**
	 * The accessors that follow are plain reads and writes of one field each, with no validation,
	 * defaulting or copying; null is accepted by every setter.
	 */
	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public Long getApplyReturnItemId() {
		return applyReturnItemId;
	}

	public void setApplyReturnItemId(Long applyReturnItemId) {
		this.applyReturnItemId = applyReturnItemId;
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

	public Integer getIsRefund() {
		return isRefund;
	}

	public void setIsRefund(Integer isRefund) {
		this.isRefund = isRefund;
	}

	public BigDecimal getReturnFreightAmount() {
		return returnFreightAmount;
	}

	public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
		this.returnFreightAmount = returnFreightAmount;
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

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public BigDecimal getItemMarketPrice() {
		return itemMarketPrice;
	}

	public void setItemMarketPrice(BigDecimal itemMarketPrice) {
		this.itemMarketPrice = itemMarketPrice;
	}

	public BigDecimal getEachShareAmount() {
		return eachShareAmount;
	}

	public void setEachShareAmount(BigDecimal eachShareAmount) {
		this.eachShareAmount = eachShareAmount;
	}

	public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public String getTradeItemNo() {
		return tradeItemNo;
	}

	public void setTradeItemNo(String tradeItemNo) {
		this.tradeItemNo = tradeItemNo;
	}

	public BigDecimal getPayTotalAmount() {
		return payTotalAmount;
	}

	public void setPayTotalAmount(BigDecimal payTotalAmount) {
		this.payTotalAmount = payTotalAmount;
	}

	public String getItemName() {
		return ItemName;
	}

	/**
	 * The parameter itemName differs in case from the field ItemName, so the plain assignment
	 * targets the field without needing this.
	 */
	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public Integer getItemNum() {
		return itemNum;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Declared apart from getItemNum, but it is the matching writer for that same field; member
	 * order has no effect on behaviour.
	 */
	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
	}

	public String getSkuSerial() {
		return skuSerial;
	}

	public void setSkuSerial(String skuSerial) {
		this.skuSerial = skuSerial;
	}

	public String getCatalogSerial() {
		return catalogSerial;
	}

	public void setCatalogSerial(String catalogSerial) {
		this.catalogSerial = catalogSerial;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public BigDecimal getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(BigDecimal itemPrice) {
		this.itemPrice = itemPrice;
	}

	public BigDecimal getItemOrigPrice() {
		return itemOrigPrice;
	}

	public void setItemOrigPrice(BigDecimal itemOrigPrice) {
		this.itemOrigPrice = itemOrigPrice;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSkuDesc() {
		return skuDesc;
	}

	public void setSkuDesc(String skuDesc) {
		this.skuDesc = skuDesc;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getCargoSerial() {
		return cargoSerial;
	}

	public void setCargoSerial(String cargoSerial) {
		this.cargoSerial = cargoSerial;
	}

	public Integer getGift() {
		return gift;
	}

	public void setGift(Integer gift) {
		this.gift = gift;
	}

	public List<ReturnBundleItemRespDto> getBundleItemDtos() {
		return bundleItemDtos;
	}

	/**
	 * Keeps the passed list itself, not a copy; later changes to that list show up in this object.
	 */
	public void setBundleItemDtos(List<ReturnBundleItemRespDto> bundleItemDtos) {
		this.bundleItemDtos = bundleItemDtos;
	}

	public BigDecimal getReturnRebate() {
		return returnRebate;
	}

	public void setReturnRebate(BigDecimal returnRebate) {
		this.returnRebate = returnRebate;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public BigDecimal getAdjustNum() {
		return adjustNum;
	}

	public void setAdjustNum(BigDecimal adjustNum) {
		this.adjustNum = adjustNum;
	}

	public Integer getReturnNum() {
		return returnNum;
	}

	public void setReturnNum(Integer returnNum) {
		this.returnNum = returnNum;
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

	public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
		this.combinedPackageActivityId = combinedPackageActivityId;
	}
	public BigDecimal getCalcItemNum() {
		return this.calcItemNum;
	}

	public BigDecimal getCalcUnit() {
		return this.calcUnit;
	}

	public String getCalcUnitDesc() {
		return this.calcUnitDesc;
	}

	/**
	 * The final modifier on these parameters only stops reassignment inside the method body and
	 * does not change what callers can pass.
	 */
	public void setCalcItemNum(final BigDecimal calcItemNum) {
		this.calcItemNum = calcItemNum;
	}

	public void setCalcUnit(final BigDecimal calcUnit) {
		this.calcUnit = calcUnit;
	}

	public void setCalcUnitDesc(final String calcUnitDesc) {
		this.calcUnitDesc = calcUnitDesc;
	}

	public Map<String, Object> getExtFields() {
		return extFields;
	}

	/**
	 * Stores the map reference unchanged, and null is accepted; since extFields takes no part in
	 * equals, replacing it never changes whether two instances compare equal.
	 */
	public void setExtFields(Map<String, Object> extFields) {
		this.extFields = extFields;
	}

	/**
	 * Compares field by field through the getters in a fixed order: identity shortcut, type test,
	 * canEqual handshake, then each pair must be both null or equal by the value's own equals. The
	 * first mismatch returns false.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference is equal at once without reading any field, which covers comparing an
		// instance with itself even when every field is null.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException; instances of subclasses pass this test.
		if (!(o instanceof ReturnOmniItemRespDto)) return false;
		final ReturnOmniItemRespDto other = (ReturnOmniItemRespDto) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type makes both a.equals(b) and b.equals(a) false, keeping the relation
		// symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe pattern used for every field: null equals only null, otherwise the value's
		// equals decides. For example, id 7L against 7L passes, while 7L against null fails.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$itemNum = this.getItemNum();
		final Object other$itemNum = other.getItemNum();
		// Integer.equals compares numeric value, so itemNum 3 equals another itemNum 3 even when
		// the two are different Integer objects.
		if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
		final Object this$returnNum = this.getReturnNum();
		final Object other$returnNum = other.getReturnNum();
		if (this$returnNum == null ? other$returnNum != null : !this$returnNum.equals(other$returnNum)) return false;
		final Object this$gift = this.getGift();
		final Object other$gift = other.getGift();
		if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) return false;
		final Object this$isRefund = this.getIsRefund();
		final Object other$isRefund = other.getIsRefund();
		if (this$isRefund == null ? other$isRefund != null : !this$isRefund.equals(other$isRefund)) return false;
		final Object this$ifExchange = this.getIfExchange();
		final Object other$ifExchange = other.getIfExchange();
		if (this$ifExchange == null ? other$ifExchange != null : !this$ifExchange.equals(other$ifExchange))
			return false;
		final Object this$isCombinedPackage = this.getIsCombinedPackage();
		final Object other$isCombinedPackage = other.getIsCombinedPackage();
		if (this$isCombinedPackage == null ? other$isCombinedPackage != null : !this$isCombinedPackage.equals(other$isCombinedPackage))
			return false;
		final Object this$combinedPackageActivityId = this.getCombinedPackageActivityId();
		final Object other$combinedPackageActivityId = other.getCombinedPackageActivityId();
		if (this$combinedPackageActivityId == null ? other$combinedPackageActivityId != null : !this$combinedPackageActivityId.equals(other$combinedPackageActivityId))
			return false;
		final Object this$applyReturnItemId = this.getApplyReturnItemId();
		final Object other$applyReturnItemId = other.getApplyReturnItemId();
		if (this$applyReturnItemId == null ? other$applyReturnItemId != null : !this$applyReturnItemId.equals(other$applyReturnItemId))
			return false;
		final Object this$tradeItemId = this.getTradeItemId();
		final Object other$tradeItemId = other.getTradeItemId();
		if (this$tradeItemId == null ? other$tradeItemId != null : !this$tradeItemId.equals(other$tradeItemId))
			return false;
		final Object this$deliveredNum = this.getDeliveredNum();
		final Object other$deliveredNum = other.getDeliveredNum();
		if (this$deliveredNum == null ? other$deliveredNum != null : !this$deliveredNum.equals(other$deliveredNum))
			return false;
		final Object this$isAllowReturn = this.getIsAllowReturn();
		final Object other$isAllowReturn = other.getIsAllowReturn();
		if (this$isAllowReturn == null ? other$isAllowReturn != null : !this$isAllowReturn.equals(other$isAllowReturn))
			return false;
		final Object this$tradeItemNo = this.getTradeItemNo();
		final Object other$tradeItemNo = other.getTradeItemNo();
		if (this$tradeItemNo == null ? other$tradeItemNo != null : !this$tradeItemNo.equals(other$tradeItemNo))
			return false;
		final Object this$payTotalAmount = this.getPayTotalAmount();
		final Object other$payTotalAmount = other.getPayTotalAmount();
		// BigDecimal.equals also compares scale: payTotalAmount 5.5 against 5.50 fails here even
		// though compareTo would treat them as the same amount. The same holds for every
		// BigDecimal field below.
		if (this$payTotalAmount == null ? other$payTotalAmount != null : !this$payTotalAmount.equals(other$payTotalAmount))
			return false;
		final Object this$ItemName = this.getItemName();
		final Object other$ItemName = other.getItemName();
		// Reads the capitalised ItemName field through getItemName.
		if (this$ItemName == null ? other$ItemName != null : !this$ItemName.equals(other$ItemName)) return false;
		final Object this$itemId = this.getItemId();
		final Object other$itemId = other.getItemId();
		if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
		final Object this$skuSerial = this.getSkuSerial();
		final Object other$skuSerial = other.getSkuSerial();
		if (this$skuSerial == null ? other$skuSerial != null : !this$skuSerial.equals(other$skuSerial)) return false;
		final Object this$catalogSerial = this.getCatalogSerial();
		final Object other$catalogSerial = other.getCatalogSerial();
		if (this$catalogSerial == null ? other$catalogSerial != null : !this$catalogSerial.equals(other$catalogSerial))
			return false;
		final Object this$brandId = this.getBrandId();
		final Object other$brandId = other.getBrandId();
		if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
		final Object this$brandCode = this.getBrandCode();
		final Object other$brandCode = other.getBrandCode();
		if (this$brandCode == null ? other$brandCode != null : !this$brandCode.equals(other$brandCode)) return false;
		final Object this$reason = this.getReason();
		final Object other$reason = other.getReason();
		if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
		final Object this$itemPrice = this.getItemPrice();
		final Object other$itemPrice = other.getItemPrice();
		if (this$itemPrice == null ? other$itemPrice != null : !this$itemPrice.equals(other$itemPrice)) return false;
		final Object this$itemOrigPrice = this.getItemOrigPrice();
		final Object other$itemOrigPrice = other.getItemOrigPrice();
		if (this$itemOrigPrice == null ? other$itemOrigPrice != null : !this$itemOrigPrice.equals(other$itemOrigPrice))
			return false;
		final Object this$itemMarketPrice = this.getItemMarketPrice();
		final Object other$itemMarketPrice = other.getItemMarketPrice();
		if (this$itemMarketPrice == null ? other$itemMarketPrice != null : !this$itemMarketPrice.equals(other$itemMarketPrice))
			return false;
		final Object this$itemCode = this.getItemCode();
		final Object other$itemCode = other.getItemCode();
		if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
		final Object this$skuCode = this.getSkuCode();
		final Object other$skuCode = other.getSkuCode();
		if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
		final Object this$skuName = this.getSkuName();
		final Object other$skuName = other.getSkuName();
		if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
		final Object this$tradeNo = this.getTradeNo();
		final Object other$tradeNo = other.getTradeNo();
		if (this$tradeNo == null ? other$tradeNo != null : !this$tradeNo.equals(other$tradeNo)) return false;
		final Object this$priceType = this.getPriceType();
		final Object other$priceType = other.getPriceType();
		// priceType is free text, so exact string equality decides; codes that differ only in case
		// or spacing make the lines unequal.
		if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$skuDesc = this.getSkuDesc();
		final Object other$skuDesc = other.getSkuDesc();
		if (this$skuDesc == null ? other$skuDesc != null : !this$skuDesc.equals(other$skuDesc)) return false;
		final Object this$cargoSerial = this.getCargoSerial();
		final Object other$cargoSerial = other.getCargoSerial();
		if (this$cargoSerial == null ? other$cargoSerial != null : !this$cargoSerial.equals(other$cargoSerial))
			return false;
		final Object this$returnNo = this.getReturnNo();
		final Object other$returnNo = other.getReturnNo();
		if (this$returnNo == null ? other$returnNo != null : !this$returnNo.equals(other$returnNo)) return false;
		final Object this$returnFreightAmount = this.getReturnFreightAmount();
		final Object other$returnFreightAmount = other.getReturnFreightAmount();
		if (this$returnFreightAmount == null ? other$returnFreightAmount != null : !this$returnFreightAmount.equals(other$returnFreightAmount))
			return false;
		final Object this$returnRebate = this.getReturnRebate();
		final Object other$returnRebate = other.getReturnRebate();
		if (this$returnRebate == null ? other$returnRebate != null : !this$returnRebate.equals(other$returnRebate))
			return false;
		final Object this$promotionPrice = this.getPromotionPrice();
		final Object other$promotionPrice = other.getPromotionPrice();
		if (this$promotionPrice == null ? other$promotionPrice != null : !this$promotionPrice.equals(other$promotionPrice))
			return false;
		final Object this$calcItemNum = this.getCalcItemNum();
		final Object other$calcItemNum = other.getCalcItemNum();
		// Scale matters here too: calcItemNum 2 and 2.000 are not equal.
		if (this$calcItemNum == null ? other$calcItemNum != null : !this$calcItemNum.equals(other$calcItemNum))
			return false;
		final Object this$calcUnit = this.getCalcUnit();
		final Object other$calcUnit = other.getCalcUnit();
		if (this$calcUnit == null ? other$calcUnit != null : !this$calcUnit.equals(other$calcUnit)) return false;
		final Object this$calcUnitDesc = this.getCalcUnitDesc();
		final Object other$calcUnitDesc = other.getCalcUnitDesc();
		if (this$calcUnitDesc == null ? other$calcUnitDesc != null : !this$calcUnitDesc.equals(other$calcUnitDesc))
			return false;
		final Object this$bundleItemDtos = this.getBundleItemDtos();
		final Object other$bundleItemDtos = other.getBundleItemDtos();
		// List.equals compares element by element in order and relies on ReturnBundleItemRespDto's
		// own equals, so the same children in a different order make two lines unequal.
		if (this$bundleItemDtos == null ? other$bundleItemDtos != null : !this$bundleItemDtos.equals(other$bundleItemDtos))
			return false;
		final Object this$eachShareAmount = this.getEachShareAmount();
		final Object other$eachShareAmount = other.getEachShareAmount();
		if (this$eachShareAmount == null ? other$eachShareAmount != null : !this$eachShareAmount.equals(other$eachShareAmount))
			return false;
		final Object this$discountAmount = this.getDiscountAmount();
		final Object other$discountAmount = other.getDiscountAmount();
		if (this$discountAmount == null ? other$discountAmount != null : !this$discountAmount.equals(other$discountAmount))
			return false;
		final Object this$eachDiscountAmount = this.getEachDiscountAmount();
		final Object other$eachDiscountAmount = other.getEachDiscountAmount();
		if (this$eachDiscountAmount == null ? other$eachDiscountAmount != null : !this$eachDiscountAmount.equals(other$eachDiscountAmount))
			return false;
		final Object this$giftDeductionAmount = this.getGiftDeductionAmount();
		final Object other$giftDeductionAmount = other.getGiftDeductionAmount();
		if (this$giftDeductionAmount == null ? other$giftDeductionAmount != null : !this$giftDeductionAmount.equals(other$giftDeductionAmount))
			return false;
		final Object this$eachGiftDeductionAmount = this.getEachGiftDeductionAmount();
		final Object other$eachGiftDeductionAmount = other.getEachGiftDeductionAmount();
		if (this$eachGiftDeductionAmount == null ? other$eachGiftDeductionAmount != null : !this$eachGiftDeductionAmount.equals(other$eachGiftDeductionAmount))
			return false;
		final Object this$batchNo = this.getBatchNo();
		final Object other$batchNo = other.getBatchNo();
		if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
		final Object this$adjustNum = this.getAdjustNum();
		final Object other$adjustNum = other.getAdjustNum();
		if (this$adjustNum == null ? other$adjustNum != null : !this$adjustNum.equals(other$adjustNum)) return false;
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		// Reaching this point means every compared pair matched; extFields and any state held by
		// BaseRespDto are not examined.
		return true;
	}

	/**
	 * Symmetry hook used by equals. It accepts any ReturnOmniItemRespDto, including subclasses,
	 * unless a subclass overrides it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ReturnOmniItemRespDto;
	}

	/**
	 * Folds the same fields in the same order as equals, so objects that compare equal always hash
	 * alike. The result changes whenever a compared field, or an element inside the bundleItemDtos
	 * list, changes, so an instance should not be mutated while it is a key in a hash-based
	 * collection.
	 */
	@Override
	public int hashCode() {
		// Starts from 1 and, for each field, computes result * 59 + the field's hash, using 43 for
		// null. Example: id 5L gives 1 * 59 + 5 = 64, then a null itemNum gives 64 * 59 + 43 =
		// 3819.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// int arithmetic wraps around on overflow without error, so the final hash can be
		// negative; only agreement with equals matters.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $itemNum = this.getItemNum();
		result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
		final Object $returnNum = this.getReturnNum();
		result = result * PRIME + ($returnNum == null ? 43 : $returnNum.hashCode());
		final Object $gift = this.getGift();
		result = result * PRIME + ($gift == null ? 43 : $gift.hashCode());
		final Object $isRefund = this.getIsRefund();
		result = result * PRIME + ($isRefund == null ? 43 : $isRefund.hashCode());
		final Object $ifExchange = this.getIfExchange();
		result = result * PRIME + ($ifExchange == null ? 43 : $ifExchange.hashCode());
		final Object $isCombinedPackage = this.getIsCombinedPackage();
		result = result * PRIME + ($isCombinedPackage == null ? 43 : $isCombinedPackage.hashCode());
		final Object $combinedPackageActivityId = this.getCombinedPackageActivityId();
		result = result * PRIME + ($combinedPackageActivityId == null ? 43 : $combinedPackageActivityId.hashCode());
		final Object $applyReturnItemId = this.getApplyReturnItemId();
		result = result * PRIME + ($applyReturnItemId == null ? 43 : $applyReturnItemId.hashCode());
		final Object $tradeItemId = this.getTradeItemId();
		result = result * PRIME + ($tradeItemId == null ? 43 : $tradeItemId.hashCode());
		final Object $deliveredNum = this.getDeliveredNum();
		result = result * PRIME + ($deliveredNum == null ? 43 : $deliveredNum.hashCode());
		final Object $isAllowReturn = this.getIsAllowReturn();
		result = result * PRIME + ($isAllowReturn == null ? 43 : $isAllowReturn.hashCode());
		final Object $tradeItemNo = this.getTradeItemNo();
		result = result * PRIME + ($tradeItemNo == null ? 43 : $tradeItemNo.hashCode());
		final Object $payTotalAmount = this.getPayTotalAmount();
		// BigDecimal.hashCode depends on scale, in line with equals: 5.5 and 5.50 hash
		// differently.
		result = result * PRIME + ($payTotalAmount == null ? 43 : $payTotalAmount.hashCode());
		final Object $ItemName = this.getItemName();
		result = result * PRIME + ($ItemName == null ? 43 : $ItemName.hashCode());
		final Object $itemId = this.getItemId();
		result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
		final Object $skuSerial = this.getSkuSerial();
		result = result * PRIME + ($skuSerial == null ? 43 : $skuSerial.hashCode());
		final Object $catalogSerial = this.getCatalogSerial();
		result = result * PRIME + ($catalogSerial == null ? 43 : $catalogSerial.hashCode());
		final Object $brandId = this.getBrandId();
		result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
		final Object $brandCode = this.getBrandCode();
		result = result * PRIME + ($brandCode == null ? 43 : $brandCode.hashCode());
		final Object $reason = this.getReason();
		result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
		final Object $itemPrice = this.getItemPrice();
		result = result * PRIME + ($itemPrice == null ? 43 : $itemPrice.hashCode());
		final Object $itemOrigPrice = this.getItemOrigPrice();
		result = result * PRIME + ($itemOrigPrice == null ? 43 : $itemOrigPrice.hashCode());
		final Object $itemMarketPrice = this.getItemMarketPrice();
		result = result * PRIME + ($itemMarketPrice == null ? 43 : $itemMarketPrice.hashCode());
		final Object $itemCode = this.getItemCode();
		result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
		final Object $skuCode = this.getSkuCode();
		result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
		final Object $skuName = this.getSkuName();
		result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
		final Object $tradeNo = this.getTradeNo();
		result = result * PRIME + ($tradeNo == null ? 43 : $tradeNo.hashCode());
		final Object $priceType = this.getPriceType();
		result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $skuDesc = this.getSkuDesc();
		result = result * PRIME + ($skuDesc == null ? 43 : $skuDesc.hashCode());
		final Object $cargoSerial = this.getCargoSerial();
		result = result * PRIME + ($cargoSerial == null ? 43 : $cargoSerial.hashCode());
		final Object $returnNo = this.getReturnNo();
		result = result * PRIME + ($returnNo == null ? 43 : $returnNo.hashCode());
		final Object $returnFreightAmount = this.getReturnFreightAmount();
		result = result * PRIME + ($returnFreightAmount == null ? 43 : $returnFreightAmount.hashCode());
		final Object $returnRebate = this.getReturnRebate();
		result = result * PRIME + ($returnRebate == null ? 43 : $returnRebate.hashCode());
		final Object $promotionPrice = this.getPromotionPrice();
		result = result * PRIME + ($promotionPrice == null ? 43 : $promotionPrice.hashCode());
		final Object $calcItemNum = this.getCalcItemNum();
		result = result * PRIME + ($calcItemNum == null ? 43 : $calcItemNum.hashCode());
		final Object $calcUnit = this.getCalcUnit();
		result = result * PRIME + ($calcUnit == null ? 43 : $calcUnit.hashCode());
		final Object $calcUnitDesc = this.getCalcUnitDesc();
		result = result * PRIME + ($calcUnitDesc == null ? 43 : $calcUnitDesc.hashCode());
		final Object $bundleItemDtos = this.getBundleItemDtos();
		// List.hashCode is built from the elements in order, so reordering bundle children changes
		// the hash just as it changes equality.
		result = result * PRIME + ($bundleItemDtos == null ? 43 : $bundleItemDtos.hashCode());
		final Object $eachShareAmount = this.getEachShareAmount();
		result = result * PRIME + ($eachShareAmount == null ? 43 : $eachShareAmount.hashCode());
		final Object $discountAmount = this.getDiscountAmount();
		result = result * PRIME + ($discountAmount == null ? 43 : $discountAmount.hashCode());
		final Object $eachDiscountAmount = this.getEachDiscountAmount();
		result = result * PRIME + ($eachDiscountAmount == null ? 43 : $eachDiscountAmount.hashCode());
		final Object $giftDeductionAmount = this.getGiftDeductionAmount();
		result = result * PRIME + ($giftDeductionAmount == null ? 43 : $giftDeductionAmount.hashCode());
		final Object $eachGiftDeductionAmount = this.getEachGiftDeductionAmount();
		result = result * PRIME + ($eachGiftDeductionAmount == null ? 43 : $eachGiftDeductionAmount.hashCode());
		final Object $batchNo = this.getBatchNo();
		result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
		final Object $adjustNum = this.getAdjustNum();
		result = result * PRIME + ($adjustNum == null ? 43 : $adjustNum.hashCode());
		final Object $shopId = this.getShopId();
		// shopId is the last field folded in; extFields is never added, so its contents cannot
		// change the hash.
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		return result;
	}

	/**
	 * Builds a ClassName(field=value, ...) string through the getters, printing null as the text
	 * null. extFields is left out, while bundle children appear through their own toString.
	 */
	@Override
	public String toString() {
		// Fields are listed in declaration order, not the order used by equals and hashCode, and
		// free-text fields such as reason and remark are printed in full.
		return "ReturnOmniItemRespDto(id=" + this.getId() + ", tradeItemNo=" + this.getTradeItemNo() + ", payTotalAmount=" + this.getPayTotalAmount() + ", ItemName=" + this.getItemName() + ", itemNum=" + this.getItemNum() + ", returnNum=" + this.getReturnNum() + ", itemId=" + this.getItemId() + ", skuSerial=" + this.getSkuSerial() + ", catalogSerial=" + this.getCatalogSerial() + ", brandId=" + this.getBrandId() + ", brandCode=" + this.getBrandCode() + ", reason=" + this.getReason() + ", itemPrice=" + this.getItemPrice() + ", itemOrigPrice=" + this.getItemOrigPrice() + ", itemMarketPrice=" + this.getItemMarketPrice() + ", itemCode=" + this.getItemCode() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", tradeNo=" + this.getTradeNo() + ", priceType=" + this.getPriceType() + ", remark=" + this.getRemark() + ", skuDesc=" + this.getSkuDesc() + ", cargoSerial=" + this.getCargoSerial() + ", gift=" + this.getGift() + ", returnNo=" + this.getReturnNo() + ", returnFreightAmount=" + this.getReturnFreightAmount() + ", returnRebate=" + this.getReturnRebate() + ", isRefund=" + this.getIsRefund() + ", ifExchange=" + this.getIfExchange() + ", isCombinedPackage=" + this.getIsCombinedPackage() + ", combinedPackageActivityId=" + this.getCombinedPackageActivityId() + ", applyReturnItemId=" + this.getApplyReturnItemId() + ", tradeItemId=" + this.getTradeItemId() + ", promotionPrice=" + this.getPromotionPrice() + ", calcItemNum=" + this.getCalcItemNum() + ", calcUnit=" + this.getCalcUnit() + ", calcUnitDesc=" + this.getCalcUnitDesc() + ", bundleItemDtos=" + this.getBundleItemDtos() + ", deliveredNum=" + this.getDeliveredNum() + ", eachShareAmount=" + this.getEachShareAmount() + ", discountAmount=" + this.getDiscountAmount() + ", eachDiscountAmount=" + this.getEachDiscountAmount() + ", giftDeductionAmount=" + this.getGiftDeductionAmount() + ", eachGiftDeductionAmount=" + this.getEachGiftDeductionAmount() + ", isAllowReturn=" + this.getIsAllowReturn() + ", batchNo=" + this.getBatchNo() + ", adjustNum=" + this.getAdjustNum() + ", shopId=" + this.getShopId() + ")";
	}
}
