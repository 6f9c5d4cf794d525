/*
 * Carries the filter values for a paged query over return-application item lines, with the paging
 * parameters inherited from BasePageDto. Every field is a reference or boxed type with a plain
 * getter and setter, so any of them may be null, and nothing here validates, trims or converts a
 * value. Callers fill it field by field through the setters or in one go through the 39-argument
 * constructor. Both paths write the same private fields, and neither touches the inherited paging
 * state. The Swagger annotations only shape the generated API documentation and play no part at
 * run time.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The model name is a literal string, so renaming the class leaves the generated docs under the
 * old name unless this value changes with it.
 */
@ApiModel(value = "ApplyReturnItemPageReqDto", description = "分页查询对象")
public class ApplyReturnItemPageReqDto extends BasePageDto {

    /**
     * Identifiers such as returnNo, tradeNo, payNo and deliveryNo are plain strings whose format
     * is never checked here, so an empty string and null are both kept exactly as given.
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
     * Counts are Integer rather than int, so an unset count stays null instead of becoming 0. Any
     * code that unboxes itemNum, lineNum, returnedNum or returnNum must check for null first.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * Money fields are BigDecimal and are stored exactly as passed, with no rounding or scale
     * change. Because 10.0 and 10.00 are unequal under equals, amounts should be compared with
     * compareTo.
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

    /**
     * returnedNum and returnNum are held separately and never compared here, so a query may set
     * either one, both or neither, and no check keeps returnNum within itemNum.
     */
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;

    @ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;

    @ApiModelProperty(name = "returnRebate", value = "退款返利金额")
    private BigDecimal returnRebate;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * itemAmount and refundAmount are independent fields. Nothing here derives refundAmount from
     * itemAmount, itemPrice or returnNum, so callers must keep them consistent.
     */
    @ApiModelProperty(name = "itemAmount", value = "支付金额")
    private BigDecimal itemAmount;

    @ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;

    /**
     * The 0/1 flags gift, isRefund, ifExchange and isCombinedPackage are Integer, and their
     * setters take any value, including null or 2. Nothing in this class limits them to 0 or 1.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    /**
     * returnFreightAmount is not tied to isRefund in this class. Setting the flag to 0 leaves any
     * freight amount already stored in place.
     */
    @ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;

    @ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
    private Integer isRefund;

    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;

    /**
     * This field and tradeItemId are the only Long fields among mostly String IDs, so a numeric ID
     * that arrives as text must be parsed by the caller before it is set.
     */
    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "tradeItemId", value = "原订单商品行ID")
    private Long tradeItemId;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;

    /**
     * calcUnit and calcItemNum are BigDecimal, so fractional pricing units and counts keep their
     * exact digits, while itemNum beside them stays a whole Integer.
     */
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;

    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;

    /**
     * Setters assign the passed reference directly, and a later call simply replaces the earlier
     * value with no record of it.
     */
    public void setReturnNo(final String returnNo) {
        this.returnNo = returnNo;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setBrandId(final String brandId) {
        this.brandId = brandId;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setItemNum(final Integer itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemPrice(final BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuDesc(final String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setExtCode(final String extCode) {
        this.extCode = extCode;
    }

    public void setCargoSerial(final String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public void setLineNum(final Integer lineNum) {
        this.lineNum = lineNum;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setItemOrigPrice(final BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public void setSkuSerial(final String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public void setReturnedNum(final Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public void setReturnNum(final Integer returnNum) {
        this.returnNum = returnNum;
    }

    public void setReturnRebate(final BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setItemAmount(final BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setDeliveryNo(final String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setGift(final Integer gift) {
        this.gift = gift;
    }

    public void setReturnFreightAmount(final BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    public void setIsRefund(final Integer isRefund) {
        this.isRefund = isRefund;
    }

    public void setIfExchange(final Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public void setIsCombinedPackage(final Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    public void setCombinedPackageActivityId(final Long combinedPackageActivityId) {
        this.combinedPackageActivityId = combinedPackageActivityId;
    }

    public void setTradeItemId(final Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setCalcUnitDesc(final String calcUnitDesc) {
        this.calcUnitDesc = calcUnitDesc;
    }

    public void setCalcUnit(final BigDecimal calcUnit) {
        this.calcUnit = calcUnit;
    }

    public void setCalcItemNum(final BigDecimal calcItemNum) {
        this.calcItemNum = calcItemNum;
    }

    /**
     * Getters return the stored field as is, including null when nothing was set.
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

    public BigDecimal getReturnRebate() {
        return returnRebate;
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

    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    public Integer getIsRefund() {
        return isRefund;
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

    public String getBatchNo() {
        return batchNo;
    }

    public String getCustomerId() {
        return customerId;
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
     * Leaves all 39 declared fields null. The inherited paging fields get whatever BasePageDto's
     * no-argument constructor sets, through the implicit super() call.
     */
    public ApplyReturnItemPageReqDto() {
    }

    /**
     * Arguments map to fields strictly by position, and many neighbouring parameters share a type,
     * so a swap still compiles. For example, passing "T1" then "R1" first stores T1 in returnNo
     * and R1 in tradeNo with no error. Adding a field means changing this parameter list and the
     * assignments together.
     */
    public ApplyReturnItemPageReqDto(final String returnNo, final String tradeNo, final String brandId, final String brandCode, final String itemId, final String itemCode, final String itemName, final Integer itemNum, final BigDecimal itemPrice, final String skuCode, final String skuDesc, final String shopId, final String shopCode, final String payNo, final String extCode, final String cargoSerial, final Integer lineNum, final String remark, final BigDecimal itemOrigPrice, final String skuSerial, final Integer returnedNum, final Integer returnNum, final BigDecimal returnRebate, final String unit, final BigDecimal itemAmount, final BigDecimal refundAmount, final String deliveryNo, final Integer gift, final BigDecimal returnFreightAmount, final Integer isRefund, final Integer ifExchange, final Integer isCombinedPackage, final Long combinedPackageActivityId
            , final Long tradeItemId, final String batchNo, final String customerId, final String calcUnitDesc, final BigDecimal calcUnit, final BigDecimal calcItemNum) {
        // The assignments follow the field declaration order, so a missing or duplicated line can
        // be spotted by reading them against the field list.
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
        this.returnRebate = returnRebate;
        this.unit = unit;
        this.itemAmount = itemAmount;
        this.refundAmount = refundAmount;
        this.deliveryNo = deliveryNo;
        this.gift = gift;
        this.returnFreightAmount = returnFreightAmount;
        this.isRefund = isRefund;
        this.ifExchange = ifExchange;
        this.isCombinedPackage = isCombinedPackage;
        this.combinedPackageActivityId = combinedPackageActivityId;
        // Parameters after the line break in the signature are assigned the same way. The
        // inherited paging fields are never set by this constructor, so paging has to be set
        // afterwards.
        this.tradeItemId = tradeItemId;
        this.batchNo = batchNo;
        this.customerId = customerId;
        this.calcUnitDesc = calcUnitDesc;
        this.calcUnit = calcUnit;
        this.calcItemNum = calcItemNum;
    }
}
