/*
 * Holds one line of an after-sales return application for a response. The line carries identifiers
 * of the return, the order and the item, quantities already returned, requested and still
 * returnable, unit prices, refund and discount amounts, integer flags, and two lists of batch
 * entries. Each setter stores its argument as given and each getter returns the stored value; no
 * field is checked, defaulted or derived from another. equals, hashCode and toString read the same
 * set of fields through the getters, so equal instances always hash alike and print alike.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 *售后单商品申请明细Eo对象
 */
@ApiModel(value = "ApplyReturnItemRespDto", description = "售后单商品申请明细Eo对象")
public class ApplyReturnItemRespDto extends com.brasanor.dto.BaseRespDto {
    /**
     * Boxed Long, so it may be null. equals checks it first, and a null id matches only another
     * null id. Two unsaved lines with null ids can therefore still be equal when every other
     * compared field matches.
     */
    @ApiModelProperty( name = "id", value = "主键id")
    private java.lang.Long id;
    /**
     * Compared with String.equals in equals, so case and whitespace count: "R1" and "r1" are
     * different return numbers here.
     */
    @ApiModelProperty( name = "returnNo", value = "售后单流水号")
    private String returnNo;
    /**
     * Nothing in this class ties tradeNo to returnNo or to tradeItemNo. A caller may set them from
     * different orders and the object keeps them as given.
     */
    @ApiModelProperty( name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    /**
     * brandId and brandCode are stored separately and never reconciled. Changing one through its
     * setter leaves the other as it was.
     */
    @ApiModelProperty( name = "brandId", value = "品牌ID")
    private String brandId;
    @ApiModelProperty( name = "brandCode", value = "品牌code")
    private String brandCode;
    /**
     * Kept as a String, while tradeItemId and combinedPackageActivityId are Long. Numeric-looking
     * values such as "007" and "7" are therefore different item ids under equals.
     */
    @ApiModelProperty( name = "itemId", value = "商品ID")
    private String itemId;
    /**
     * Described in its annotation as the style number. It takes part in equals and hashCode like
     * the other String fields.
     */
    @ApiModelProperty( name = "itemCode", value = "商品code（款号）")
    private String itemCode;
    @ApiModelProperty( name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * Integer count of the line, possibly null. Callers that unbox it for arithmetic must check
     * for null first, or the unboxing throws NullPointerException.
     */
    @ApiModelProperty( name = "itemNum", value = "商品数量")
    private java.lang.Integer itemNum;
    /**
     * A BigDecimal whose equality depends on scale. An itemPrice of 9.9 and another of 9.90 make
     * two otherwise identical lines unequal and usually give them different hash codes.
     */
    @ApiModelProperty( name = "itemPrice", value = "商品实付单价，实际每个商品用户要支付的价格")
    private java.math.BigDecimal itemPrice;
    /**
     * skuCode, skuSerial and skuDesc are three separate strings. None is derived from another, so
     * each must be set on its own.
     */
    @ApiModelProperty( name = "skuCode", value = "skuCode")
    private String skuCode;
    @ApiModelProperty( name = "skuDesc", value = "规格描述")
    private String skuDesc;
    /**
     * shopId and shopCode are independent; equals compares both, so two lines naming the same shop
     * in only one of the two forms are unequal.
     */
    @ApiModelProperty( name = "shopId", value = "店铺ID")
    private String shopId;
    @ApiModelProperty( name = "shopCode", value = "门店代码")
    private String shopCode;
    /**
     * Payment serial number, copied in as given. It is not checked against tradeNo or anything
     * else here.
     */
    @ApiModelProperty( name = "payNo", value = "支付流水号")
    private String payNo;
    /**
     * External platform item code, kept apart from itemCode. Both take part in equals.
     */
    @ApiModelProperty( name = "extCode", value = "交易平台商品编码")
    private String extCode;
    @ApiModelProperty( name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;
    /**
     * Integer position of the line. No ordering or uniqueness among lines is kept by this class,
     * and null is allowed.
     */
    @ApiModelProperty( name = "lineNum", value = "行号")
    private java.lang.Integer lineNum;
    @ApiModelProperty( name = "remark", value = "备注")
    private String remark;
    /**
     * Its annotation describes it as the payable unit price, while itemPrice is the paid unit
     * price. This class never computes one from the other or from promotionPrice; each holds only
     * what its setter received.
     */
    @ApiModelProperty( name = "itemOrigPrice", value = "商品应付单价")
    private java.math.BigDecimal itemOrigPrice;
    @ApiModelProperty( name = "skuSerial", value = "退款的sku")
    private String skuSerial;
    /**
     * returnedNum, returnNum and canReturnedNum are three independent Integers. For itemNum 5 and
     * returnedNum 2, canReturnedNum stays null until a caller sets it; the class never subtracts.
     * No check stops returnNum from exceeding itemNum either.
     */
    @ApiModelProperty( name = "returnedNum", value = "已退数量")
    private java.lang.Integer returnedNum;
    @ApiModelProperty( name = "returnNum", value = "退货数量")
    private java.lang.Integer returnNum;
    /**
     * Rebate amount as a BigDecimal; null when never set, since the field has no initial value.
     */
    @ApiModelProperty( name = "returnRebate", value = "退款返利金额")
    private java.math.BigDecimal returnRebate;
    /**
     * unit and unitName are separate strings. Their accessors sit apart in the file, but both are
     * compared in equals and printed by toString.
     */
    @ApiModelProperty( name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty( name = "unitName", value = "单位name")
    private String unitName;
    /**
     * itemAmount, refundAmount and subTotalReturnAmount are three separate BigDecimal amounts. The
     * class does not add, multiply or compare them; each keeps whatever scale the caller supplied.
     */
    @ApiModelProperty( name = "itemAmount", value = "支付金额")
    private java.math.BigDecimal itemAmount;
    @ApiModelProperty( name = "refundAmount", value = "应退金额")
    private java.math.BigDecimal refundAmount;
    @ApiModelProperty( name = "subTotalReturnAmount", value = "商品项应退金额")
    private java.math.BigDecimal subTotalReturnAmount;
    /**
     * Delivery record serial. It is stored independently of the batch fields below.
     */
    @ApiModelProperty( name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;
    /**
     * Described as a 0/1 flag but held as a boxed Integer with no range check. Any value, or null,
     * is stored. Compare it with equals or unbox after a null check, because == on boxed values
     * compares references.
     */
    @ApiModelProperty( name = "gift", value = "是否赠品：0否，1是")
    private java.lang.Integer gift;
    /**
     * Freight to refund. It is stored separately from the isRefund flag, so a value here does not
     * by itself mean freight is refunded.
     */
    @ApiModelProperty( name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;
    /**
     * Integer flag described as 1 or 0, with the same boxing caveats as gift. No value is
     * enforced.
     */
    @ApiModelProperty( name = "isRefund", value = "1退运费，0不退运费")
    private java.lang.Integer isRefund;
    @ApiModelProperty( name = "imgPath", value = "商品图片")
    private String imgPath;
    /**
     * Integer subtype code with no validation. Its meaning is not defined in this class.
     */
    @ApiModelProperty( name = "subType", value = "商品子类型")
    private Integer subType;

    /**
     * String reference to the original order line. tradeItemId below holds a Long form, and the
     * two are not kept in step.
     */
    @ApiModelProperty( name = "tradeItemNo", value = "原订单的交易商品流水号")
    private String tradeItemNo;

    /**
     * Already-delivered quantity on the original order, an Integer. It is not compared with
     * itemNum or returnNum here.
     */
    @ApiModelProperty( name = "deliveredNum", value = "原订单的已发货数量")
    private Integer deliveredNum;

    /**
     * eachShareAmount, discountAmount, eachDiscountAmount, giftDeductionAmount and
     * eachGiftDeductionAmount are independent BigDecimals. A discountAmount of 10.00 with itemNum
     * 4 does not yield an eachDiscountAmount of 2.50 here; it stays unset until assigned.
     */
    @ApiModelProperty( name = "eachShareAmount", value = "原订单的单品优惠分摊金额")
    private BigDecimal eachShareAmount;
    @ApiModelProperty( name = "discountAmount", value = "原订单的折扣抵扣")
    private BigDecimal discountAmount;
    @ApiModelProperty( name = "eachDiscountAmount", value = "单个商品的折扣抵扣")
    private BigDecimal eachDiscountAmount;
    @ApiModelProperty( name = "giftDeductionAmount", value = "原订单的赠品抵扣")
    private BigDecimal giftDeductionAmount;
    @ApiModelProperty( name = "eachGiftDeductionAmount", value = "单个商品的赠品抵扣")
    private BigDecimal eachGiftDeductionAmount;
    /**
     * Promotion unit price. Like the other price fields, it compares by scale in equals.
     */
    @ApiModelProperty( name = "promotionPrice", value = "促销单价")
    private java.math.BigDecimal promotionPrice;
    /**
     * Market price described as retail or wholesale. Only one value is held, and nothing in this
     * class records which of the two it is.
     */
    @ApiModelProperty( name = "itemMarketPrice", value = "商品市场价(零售价/批发价)")
    private java.math.BigDecimal itemMarketPrice;

    /**
     * Returnable quantity, stored as given. See returnedNum for how the quantity fields relate.
     */
    @ApiModelProperty( name = "canReturnedNum", value = "可退数量")
    private java.lang.Integer canReturnedNum;

    /**
     * Integer permission flag described as 1 or 0. Nothing here blocks setting returnNum when it
     * is 0.
     */
    @ApiModelProperty( name = "isAllowReturn", value = "是否允许退 1允许，0不允许")
    private java.lang.Integer isAllowReturn;
    /**
     * Single batch number string. The list fields further down carry batch detail separately, and
     * neither is filled from the other.
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * Unlike the Integer quantities, this is a BigDecimal, so it can hold fractional or negative
     * values such as 0.5 or -2.
     */
    @ApiModelProperty(name = "adjustNum", value = "调整数量")
    private java.math.BigDecimal adjustNum;

    /**
     * Integer flag described as 0 or 1, with no enforcement.
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    /**
     * Integer flag described as 0 or 1. It is not checked against combinedPackageActivityId.
     */
    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;

    /**
     * Long id, possibly null. It takes part in equals and hashCode with the other boxed fields.
     */
    @ApiModelProperty(name = "combinedPackageActivityId", value = "是否为换购商品，0否，1是")
    private Long combinedPackageActivityId;

    /**
     * Long form of the original order line id, compared early in equals with the other boxed
     * numeric fields.
     */
    @ApiModelProperty(name = "tradeItemId", value = "订单商品行ID")
    private Long tradeItemId;

    /**
     * A null list and an empty list are different under equals: null equals only null, while an
     * empty list equals any other empty list. The list is compared element by element in order, so
     * the same entries in another order make the lines unequal.
     */
    @ApiModelProperty(name = "applyItemBatchNoDtos", value = "批次号信息")
    private List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos;

    /**
     * Activity code string, compared and printed like the other strings.
     */
    @ApiModelProperty(name = "activityCode", value = "活动编号")
    private String activityCode;

    /**
     * String form of the original delivery batches. srcTradeItemBatchNoDtos holds a list form, and
     * the class keeps no link between the two.
     */
    @ApiModelProperty(name = "srcBatchNo", value = "原订单发货批次号(string)")
    private String srcBatchNo;

    /**
     * Same element type as applyItemBatchNoDtos but a separate list. Entries set in one never
     * appear in the other.
     */
    @ApiModelProperty(name = "srcTradeItemBatchNoDtos", value = "原订单发货批次号")
    private List<ApplyReturnItemBatchRespDto> srcTradeItemBatchNoDtos;

    /**
     * Pricing quantity as a BigDecimal, separate from the Integer itemNum. It may hold fractional
     * amounts.
     */
    @ApiModelProperty(value = "calcItemNum", name = "计价数量")
    private BigDecimal calcItemNum;

    /**
     * Held as a BigDecimal rather than a String. calcUnitDesc carries the text form, and the two
     * are set independently.
     */
    @ApiModelProperty(value = "calcUnit", name = "计价单位")
    private BigDecimal calcUnit;

    @ApiModelProperty(value = "calcUnitDesc", name = "计价单位描述")
    private String calcUnitDesc;

    /**
     * Free-form extension string. It is the one field that equals, hashCode and toString all leave
     * out, so two lines that differ only here compare equal and print the same.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    /**
     * Returns the stored string as is; null when never set.
     */
    public String getExtension() {
        return extension;
    }

    /**
     * Replaces the stored string. Because extension is outside equals and hashCode, changing it
     * keeps an instance's place in hash-based collections.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getSrcBatchNo() {
        return srcBatchNo;
    }

    public void setSrcBatchNo(String srcBatchNo) {
        this.srcBatchNo = srcBatchNo;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding to or removing from the
     * returned list changes this object and its hash code.
     */
    public List<ApplyReturnItemBatchRespDto> getSrcTradeItemBatchNoDtos() {
        return srcTradeItemBatchNoDtos;
    }

    /**
     * Keeps the reference passed in. Later changes to that list by the caller show through this
     * object, and null is accepted.
     */
    public void setSrcTradeItemBatchNoDtos(List<ApplyReturnItemBatchRespDto> srcTradeItemBatchNoDtos) {
        this.srcTradeItemBatchNoDtos = srcTradeItemBatchNoDtos;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    /**
     * Returns the live list. Mutating it after this object is stored in a HashSet or used as a
     * HashMap key changes hashCode and can make the entry unreachable.
     */
    public List<ApplyReturnItemBatchRespDto> getApplyItemBatchNoDtos() {
        return applyItemBatchNoDtos;
    }

    /**
     * Stores the given reference unchanged. Passing an empty list rather than null changes the
     * result of equals against an instance that still holds null.
     */
    public void setApplyItemBatchNoDtos(List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos) {
        this.applyItemBatchNoDtos = applyItemBatchNoDtos;
    }

    /**
     * Returns the boxed value; unboxing a null result throws.
     */
    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    /**
     * Returns the raw flag, which may be null or any integer.
     */
    public Integer getIfExchange() {
        return ifExchange;
    }

    public void setIfExchange(Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    /**
     * id feeds both equals and hashCode. Changing it on an instance already held in a hash-based
     * collection leaves the entry filed under the old hash.
     */
    public void setId(java.lang.Long id){
        this.id = id;
    }

    public java.lang.Long getId(){
        return this.id;
    }
    /**
     * Stores the return number as given, including null or an empty string.
     */
    public void setReturnNo(String returnNo){
        this.returnNo = returnNo;
    }

    public String getReturnNo(){
        return this.returnNo;
    }
    public void setTradeNo(String tradeNo){
        this.tradeNo = tradeNo;
    }

    public String getTradeNo(){
        return this.tradeNo;
    }
    public void setBrandId(String brandId){
        this.brandId = brandId;
    }

    public String getBrandId(){
        return this.brandId;
    }
    public void setBrandCode(String brandCode){
        this.brandCode = brandCode;
    }

    public String getBrandCode(){
        return this.brandCode;
    }
    public void setItemId(String itemId){
        this.itemId = itemId;
    }

    public String getItemId(){
        return this.itemId;
    }
    /**
     * Stores the style code; no trimming or case change is applied.
     */
    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public String getItemCode(){
        return this.itemCode;
    }
    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public String getItemName(){
        return this.itemName;
    }
    /**
     * Accepts null and negative values alike. No check relates it to the return quantities.
     */
    public void setItemNum(java.lang.Integer itemNum){
        this.itemNum = itemNum;
    }

    public java.lang.Integer getItemNum(){
        return this.itemNum;
    }
    /**
     * The scale of the argument is kept. Setting 9.9 on one line and 9.90 on another makes the two
     * unequal in equals.
     */
    public void setItemPrice(java.math.BigDecimal itemPrice){
        this.itemPrice = itemPrice;
    }

    public java.math.BigDecimal getItemPrice(){
        return this.itemPrice;
    }
    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public String getSkuCode(){
        return this.skuCode;
    }
    public void setSkuDesc(String skuDesc){
        this.skuDesc = skuDesc;
    }

    public String getSkuDesc(){
        return this.skuDesc;
    }
    public void setShopId(String shopId){
        this.shopId = shopId;
    }

    public String getShopId(){
        return this.shopId;
    }
    public void setShopCode(String shopCode){
        this.shopCode = shopCode;
    }

    public String getShopCode(){
        return this.shopCode;
    }
    public void setPayNo(String payNo){
        this.payNo = payNo;
    }

    public String getPayNo(){
        return this.payNo;
    }
    public void setExtCode(String extCode){
        this.extCode = extCode;
    }

    public String getExtCode(){
        return this.extCode;
    }
    public void setCargoSerial(String cargoSerial){
        this.cargoSerial = cargoSerial;
    }

    public String getCargoSerial(){
        return this.cargoSerial;
    }
    /**
     * Stores the line position without checking uniqueness among lines.
     */
    public void setLineNum(java.lang.Integer lineNum){
        this.lineNum = lineNum;
    }

    public java.lang.Integer getLineNum(){
        return this.lineNum;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }
    /**
     * Stored as given; it is not recomputed from itemPrice or promotionPrice.
     */
    public void setItemOrigPrice(java.math.BigDecimal itemOrigPrice){
        this.itemOrigPrice = itemOrigPrice;
    }

    public java.math.BigDecimal getItemOrigPrice(){
        return this.itemOrigPrice;
    }
    public void setSkuSerial(String skuSerial){
        this.skuSerial = skuSerial;
    }

    public String getSkuSerial(){
        return this.skuSerial;
    }

    /**
     * Stored without checking against itemNum or canReturnedNum.
     */
    public void setReturnedNum(java.lang.Integer returnedNum){
        this.returnedNum = returnedNum;
    }
    public java.lang.Integer getReturnedNum(){
        return this.returnedNum;
    }

    /**
     * Stored without checking against itemNum, returnedNum or isAllowReturn.
     */
    public void setReturnNum(java.lang.Integer returnNum){
        this.returnNum = returnNum;
    }
    public java.lang.Integer getReturnNum(){
        return this.returnNum;
    }

    public void setReturnRebate(java.math.BigDecimal returnRebate){
        this.returnRebate = returnRebate;
    }

    public java.math.BigDecimal getReturnRebate(){
        return this.returnRebate;
    }
    public void setUnit(String unit){
        this.unit = unit;
    }

    public String getUnit(){
        return this.unit;
    }
    /**
     * Stored as given. No total is recomputed from itemPrice and itemNum.
     */
    public void setItemAmount(java.math.BigDecimal itemAmount){
        this.itemAmount = itemAmount;
    }

    public java.math.BigDecimal getItemAmount(){
        return this.itemAmount;
    }
    /**
     * Stored as given. It is not checked against itemAmount or subTotalReturnAmount.
     */
    public void setRefundAmount(java.math.BigDecimal refundAmount){
        this.refundAmount = refundAmount;
    }

    public java.math.BigDecimal getRefundAmount(){
        return this.refundAmount;
    }

    public void setDeliveryNo(String deliveryNo){
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryNo(){
        return this.deliveryNo;
    }
    /**
     * Any Integer is accepted, not only 0 or 1.
     */
    public void setGift(java.lang.Integer gift){
        this.gift = gift;
    }

    public java.lang.Integer getGift(){
        return this.gift;
    }


    /**
     * Freight amount, stored independently of the isRefund flag.
     */
    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    /**
     * Any Integer is accepted. The flag does not alter returnFreightAmount.
     */
    public void setIsRefund(java.lang.Integer isRefund) {
        this.isRefund = isRefund;
    }

    public java.lang.Integer getIsRefund() {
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

    /**
     * Its field sits beside unit. The accessors are placed further down, but the field takes part
     * in equals and hashCode directly after unit.
     */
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

    /**
     * Returns the original delivered quantity as set, possibly null.
     */
    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    /**
     * Returns the per-unit share as set; it is not derived from any order-level amount.
     */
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

    /**
     * Returns only what setCanReturnedNum stored; no subtraction is done on read.
     */
    public Integer getCanReturnedNum() {
        return canReturnedNum;
    }

    /**
     * Accepts any value, including one larger than itemNum.
     */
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

    /**
     * Returns the stored line subtotal, not a sum of other fields.
     */
    public BigDecimal getSubTotalReturnAmount() {
        return subTotalReturnAmount;
    }

    public void setSubTotalReturnAmount(BigDecimal subTotalReturnAmount) {
        this.subTotalReturnAmount = subTotalReturnAmount;
    }

    /**
     * Returns the raw flag; a null result means it was never set.
     */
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

    /**
     * BigDecimal adjustment, unlike the Integer quantity getters nearby.
     */
    public java.math.BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public void setAdjustNum(java.math.BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }

    /**
     * Returns the raw 0/1-described flag, unchecked.
     */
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

    /**
     * Returns the BigDecimal pricing quantity as stored, keeping its scale.
     */
    public BigDecimal getCalcItemNum() {
        return calcItemNum;
    }

    public BigDecimal getCalcUnit() {
        return calcUnit;
    }

    public String getCalcUnitDesc() {
        return calcUnitDesc;
    }

    /**
     * The final modifier only stops reassignment of the parameter inside the method; callers see
     * no difference from the other setters.
     */
    public void setCalcItemNum(final BigDecimal calcItemNum) {
        this.calcItemNum = calcItemNum;
    }

    /**
     * Stores the BigDecimal unit, keeping its scale for equals.
     */
    public void setCalcUnit(final BigDecimal calcUnit) {
        this.calcUnit = calcUnit;
    }

    /**
     * Stores the description text; it is not compared with calcUnit.
     */
    public void setCalcUnitDesc(final String calcUnitDesc) {
        this.calcUnitDesc = calcUnitDesc;
    }

    /**
     * Compares field by field and returns false at the first mismatch. Every field declared here
     * except extension takes part. The boxed Integer and Long fields come first, then the strings,
     * amounts and lists. Fields of the base response type are never read, because super.equals is
     * not called.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, which also keeps equals reflexive without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof ApplyReturnItemRespDto)) return false;
        final ApplyReturnItemRespDto other = (ApplyReturnItemRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then refuses plain instances in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This ternary is the null-safe comparison repeated for each field below. When this side
        // is null, the values match only if the other side is also null; otherwise equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$itemNum = this.getItemNum();
        final Object other$itemNum = other.getItemNum();
        // Integer.equals compares numeric value, so two separately boxed 500s match even though ==
        // on them may not.
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
        final Object this$lineNum = this.getLineNum();
        final Object other$lineNum = other.getLineNum();
        if (this$lineNum == null ? other$lineNum != null : !this$lineNum.equals(other$lineNum)) return false;
        final Object this$returnedNum = this.getReturnedNum();
        final Object other$returnedNum = other.getReturnedNum();
        if (this$returnedNum == null ? other$returnedNum != null : !this$returnedNum.equals(other$returnedNum))
            return false;
        final Object this$returnNum = this.getReturnNum();
        final Object other$returnNum = other.getReturnNum();
        if (this$returnNum == null ? other$returnNum != null : !this$returnNum.equals(other$returnNum)) return false;
        final Object this$gift = this.getGift();
        final Object other$gift = other.getGift();
        if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) return false;
        final Object this$isRefund = this.getIsRefund();
        final Object other$isRefund = other.getIsRefund();
        if (this$isRefund == null ? other$isRefund != null : !this$isRefund.equals(other$isRefund)) return false;
        final Object this$subType = this.getSubType();
        final Object other$subType = other.getSubType();
        if (this$subType == null ? other$subType != null : !this$subType.equals(other$subType)) return false;
        final Object this$deliveredNum = this.getDeliveredNum();
        final Object other$deliveredNum = other.getDeliveredNum();
        if (this$deliveredNum == null ? other$deliveredNum != null : !this$deliveredNum.equals(other$deliveredNum))
            return false;
        final Object this$canReturnedNum = this.getCanReturnedNum();
        final Object other$canReturnedNum = other.getCanReturnedNum();
        if (this$canReturnedNum == null ? other$canReturnedNum != null : !this$canReturnedNum.equals(other$canReturnedNum))
            return false;
        final Object this$isAllowReturn = this.getIsAllowReturn();
        final Object other$isAllowReturn = other.getIsAllowReturn();
        if (this$isAllowReturn == null ? other$isAllowReturn != null : !this$isAllowReturn.equals(other$isAllowReturn))
            return false;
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
        final Object this$tradeItemId = this.getTradeItemId();
        final Object other$tradeItemId = other.getTradeItemId();
        if (this$tradeItemId == null ? other$tradeItemId != null : !this$tradeItemId.equals(other$tradeItemId))
            return false;
        final Object this$returnNo = this.getReturnNo();
        final Object other$returnNo = other.getReturnNo();
        // From here the String fields are compared with String.equals, which is exact and
        // case-sensitive.
        if (this$returnNo == null ? other$returnNo != null : !this$returnNo.equals(other$returnNo)) return false;
        final Object this$tradeNo = this.getTradeNo();
        final Object other$tradeNo = other.getTradeNo();
        if (this$tradeNo == null ? other$tradeNo != null : !this$tradeNo.equals(other$tradeNo)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$brandCode = this.getBrandCode();
        final Object other$brandCode = other.getBrandCode();
        if (this$brandCode == null ? other$brandCode != null : !this$brandCode.equals(other$brandCode)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$itemPrice = this.getItemPrice();
        final Object other$itemPrice = other.getItemPrice();
        // BigDecimal.equals checks both value and scale, so 9.9 and 9.90 fail here. The same
        // applies to every amount and price compared below.
        if (this$itemPrice == null ? other$itemPrice != null : !this$itemPrice.equals(other$itemPrice)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuDesc = this.getSkuDesc();
        final Object other$skuDesc = other.getSkuDesc();
        if (this$skuDesc == null ? other$skuDesc != null : !this$skuDesc.equals(other$skuDesc)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$shopCode = this.getShopCode();
        final Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) return false;
        final Object this$payNo = this.getPayNo();
        final Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) return false;
        final Object this$extCode = this.getExtCode();
        final Object other$extCode = other.getExtCode();
        if (this$extCode == null ? other$extCode != null : !this$extCode.equals(other$extCode)) return false;
        final Object this$cargoSerial = this.getCargoSerial();
        final Object other$cargoSerial = other.getCargoSerial();
        if (this$cargoSerial == null ? other$cargoSerial != null : !this$cargoSerial.equals(other$cargoSerial))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$itemOrigPrice = this.getItemOrigPrice();
        final Object other$itemOrigPrice = other.getItemOrigPrice();
        if (this$itemOrigPrice == null ? other$itemOrigPrice != null : !this$itemOrigPrice.equals(other$itemOrigPrice))
            return false;
        final Object this$skuSerial = this.getSkuSerial();
        final Object other$skuSerial = other.getSkuSerial();
        if (this$skuSerial == null ? other$skuSerial != null : !this$skuSerial.equals(other$skuSerial)) return false;
        final Object this$returnRebate = this.getReturnRebate();
        final Object other$returnRebate = other.getReturnRebate();
        if (this$returnRebate == null ? other$returnRebate != null : !this$returnRebate.equals(other$returnRebate))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$itemAmount = this.getItemAmount();
        final Object other$itemAmount = other.getItemAmount();
        if (this$itemAmount == null ? other$itemAmount != null : !this$itemAmount.equals(other$itemAmount))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$subTotalReturnAmount = this.getSubTotalReturnAmount();
        final Object other$subTotalReturnAmount = other.getSubTotalReturnAmount();
        if (this$subTotalReturnAmount == null ? other$subTotalReturnAmount != null : !this$subTotalReturnAmount.equals(other$subTotalReturnAmount))
            return false;
        final Object this$deliveryNo = this.getDeliveryNo();
        final Object other$deliveryNo = other.getDeliveryNo();
        if (this$deliveryNo == null ? other$deliveryNo != null : !this$deliveryNo.equals(other$deliveryNo))
            return false;
        final Object this$returnFreightAmount = this.getReturnFreightAmount();
        final Object other$returnFreightAmount = other.getReturnFreightAmount();
        if (this$returnFreightAmount == null ? other$returnFreightAmount != null : !this$returnFreightAmount.equals(other$returnFreightAmount))
            return false;
        final Object this$imgPath = this.getImgPath();
        final Object other$imgPath = other.getImgPath();
        if (this$imgPath == null ? other$imgPath != null : !this$imgPath.equals(other$imgPath)) return false;
        final Object this$tradeItemNo = this.getTradeItemNo();
        final Object other$tradeItemNo = other.getTradeItemNo();
        if (this$tradeItemNo == null ? other$tradeItemNo != null : !this$tradeItemNo.equals(other$tradeItemNo))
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
        final Object this$promotionPrice = this.getPromotionPrice();
        final Object other$promotionPrice = other.getPromotionPrice();
        if (this$promotionPrice == null ? other$promotionPrice != null : !this$promotionPrice.equals(other$promotionPrice))
            return false;
        final Object this$itemMarketPrice = this.getItemMarketPrice();
        final Object other$itemMarketPrice = other.getItemMarketPrice();
        if (this$itemMarketPrice == null ? other$itemMarketPrice != null : !this$itemMarketPrice.equals(other$itemMarketPrice))
            return false;
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        final Object this$adjustNum = this.getAdjustNum();
        final Object other$adjustNum = other.getAdjustNum();
        if (this$adjustNum == null ? other$adjustNum != null : !this$adjustNum.equals(other$adjustNum)) return false;
        final Object this$applyItemBatchNoDtos = this.getApplyItemBatchNoDtos();
        final Object other$applyItemBatchNoDtos = other.getApplyItemBatchNoDtos();
        // List.equals checks size and then each pair of elements in order, using the elements' own
        // equals.
        if (this$applyItemBatchNoDtos == null ? other$applyItemBatchNoDtos != null : !this$applyItemBatchNoDtos.equals(other$applyItemBatchNoDtos))
            return false;
        final Object this$activityCode = this.getActivityCode();
        final Object other$activityCode = other.getActivityCode();
        if (this$activityCode == null ? other$activityCode != null : !this$activityCode.equals(other$activityCode))
            return false;
        final Object this$srcBatchNo = this.getSrcBatchNo();
        final Object other$srcBatchNo = other.getSrcBatchNo();
        if (this$srcBatchNo == null ? other$srcBatchNo != null : !this$srcBatchNo.equals(other$srcBatchNo))
            return false;
        final Object this$srcTradeItemBatchNoDtos = this.getSrcTradeItemBatchNoDtos();
        final Object other$srcTradeItemBatchNoDtos = other.getSrcTradeItemBatchNoDtos();
        // The second batch list is compared separately, so the same entries placed in the other
        // list still make the two instances unequal.
        if (this$srcTradeItemBatchNoDtos == null ? other$srcTradeItemBatchNoDtos != null : !this$srcTradeItemBatchNoDtos.equals(other$srcTradeItemBatchNoDtos))
            return false;
        final Object this$calcItemNum = this.getCalcItemNum();
        final Object other$calcItemNum = other.getCalcItemNum();
        if (this$calcItemNum == null ? other$calcItemNum != null : !this$calcItemNum.equals(other$calcItemNum))
            return false;
        final Object this$calcUnit = this.getCalcUnit();
        final Object other$calcUnit = other.getCalcUnit();
        if (this$calcUnit == null ? other$calcUnit != null : !this$calcUnit.equals(other$calcUnit)) return false;
        final Object this$calcUnitDesc = this.getCalcUnitDesc();
        final Object other$calcUnitDesc = other.getCalcUnitDesc();
        if (this$calcUnitDesc == null ? other$calcUnitDesc != null : !this$calcUnitDesc.equals(other$calcUnitDesc))
            return false;
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Counterpart of the check in equals. Subclasses that add compared fields can override it to
     * return true only for their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ApplyReturnItemRespDto;
    }

    /**
     * Combines the same fields as equals, in the same order, so equal instances always get equal
     * hash codes. extension is left out here as well.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, using 43 for
        // null. Because of that, a null field and a field whose hash is 0 still contribute
        // differently.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Starting from 1, a null id gives 1 * 59 + 43 = 102. A null itemNum then gives 102 * 59 +
        // 43 = 6061. Later steps overflow int and wrap silently, which is harmless for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $itemNum = this.getItemNum();
        result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
        final Object $lineNum = this.getLineNum();
        result = result * PRIME + ($lineNum == null ? 43 : $lineNum.hashCode());
        final Object $returnedNum = this.getReturnedNum();
        result = result * PRIME + ($returnedNum == null ? 43 : $returnedNum.hashCode());
        final Object $returnNum = this.getReturnNum();
        result = result * PRIME + ($returnNum == null ? 43 : $returnNum.hashCode());
        final Object $gift = this.getGift();
        result = result * PRIME + ($gift == null ? 43 : $gift.hashCode());
        final Object $isRefund = this.getIsRefund();
        result = result * PRIME + ($isRefund == null ? 43 : $isRefund.hashCode());
        final Object $subType = this.getSubType();
        result = result * PRIME + ($subType == null ? 43 : $subType.hashCode());
        final Object $deliveredNum = this.getDeliveredNum();
        result = result * PRIME + ($deliveredNum == null ? 43 : $deliveredNum.hashCode());
        final Object $canReturnedNum = this.getCanReturnedNum();
        result = result * PRIME + ($canReturnedNum == null ? 43 : $canReturnedNum.hashCode());
        final Object $isAllowReturn = this.getIsAllowReturn();
        result = result * PRIME + ($isAllowReturn == null ? 43 : $isAllowReturn.hashCode());
        final Object $ifExchange = this.getIfExchange();
        result = result * PRIME + ($ifExchange == null ? 43 : $ifExchange.hashCode());
        final Object $isCombinedPackage = this.getIsCombinedPackage();
        result = result * PRIME + ($isCombinedPackage == null ? 43 : $isCombinedPackage.hashCode());
        final Object $combinedPackageActivityId = this.getCombinedPackageActivityId();
        result = result * PRIME + ($combinedPackageActivityId == null ? 43 : $combinedPackageActivityId.hashCode());
        final Object $tradeItemId = this.getTradeItemId();
        result = result * PRIME + ($tradeItemId == null ? 43 : $tradeItemId.hashCode());
        final Object $returnNo = this.getReturnNo();
        result = result * PRIME + ($returnNo == null ? 43 : $returnNo.hashCode());
        final Object $tradeNo = this.getTradeNo();
        result = result * PRIME + ($tradeNo == null ? 43 : $tradeNo.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $brandCode = this.getBrandCode();
        result = result * PRIME + ($brandCode == null ? 43 : $brandCode.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $itemPrice = this.getItemPrice();
        // BigDecimal.hashCode depends on scale, so 9.9 and 9.90 usually hash differently,
        // consistent with equals treating them as unequal.
        result = result * PRIME + ($itemPrice == null ? 43 : $itemPrice.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuDesc = this.getSkuDesc();
        result = result * PRIME + ($skuDesc == null ? 43 : $skuDesc.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $shopCode = this.getShopCode();
        result = result * PRIME + ($shopCode == null ? 43 : $shopCode.hashCode());
        final Object $payNo = this.getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        final Object $extCode = this.getExtCode();
        result = result * PRIME + ($extCode == null ? 43 : $extCode.hashCode());
        final Object $cargoSerial = this.getCargoSerial();
        result = result * PRIME + ($cargoSerial == null ? 43 : $cargoSerial.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $itemOrigPrice = this.getItemOrigPrice();
        result = result * PRIME + ($itemOrigPrice == null ? 43 : $itemOrigPrice.hashCode());
        final Object $skuSerial = this.getSkuSerial();
        result = result * PRIME + ($skuSerial == null ? 43 : $skuSerial.hashCode());
        final Object $returnRebate = this.getReturnRebate();
        result = result * PRIME + ($returnRebate == null ? 43 : $returnRebate.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $itemAmount = this.getItemAmount();
        result = result * PRIME + ($itemAmount == null ? 43 : $itemAmount.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $subTotalReturnAmount = this.getSubTotalReturnAmount();
        result = result * PRIME + ($subTotalReturnAmount == null ? 43 : $subTotalReturnAmount.hashCode());
        final Object $deliveryNo = this.getDeliveryNo();
        result = result * PRIME + ($deliveryNo == null ? 43 : $deliveryNo.hashCode());
        final Object $returnFreightAmount = this.getReturnFreightAmount();
        result = result * PRIME + ($returnFreightAmount == null ? 43 : $returnFreightAmount.hashCode());
        final Object $imgPath = this.getImgPath();
        result = result * PRIME + ($imgPath == null ? 43 : $imgPath.hashCode());
        final Object $tradeItemNo = this.getTradeItemNo();
        result = result * PRIME + ($tradeItemNo == null ? 43 : $tradeItemNo.hashCode());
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
        final Object $promotionPrice = this.getPromotionPrice();
        result = result * PRIME + ($promotionPrice == null ? 43 : $promotionPrice.hashCode());
        final Object $itemMarketPrice = this.getItemMarketPrice();
        result = result * PRIME + ($itemMarketPrice == null ? 43 : $itemMarketPrice.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        final Object $adjustNum = this.getAdjustNum();
        result = result * PRIME + ($adjustNum == null ? 43 : $adjustNum.hashCode());
        final Object $applyItemBatchNoDtos = this.getApplyItemBatchNoDtos();
        // List.hashCode folds in each element's hash in order. Mutating the list after storing
        // this object as a key changes the result.
        result = result * PRIME + ($applyItemBatchNoDtos == null ? 43 : $applyItemBatchNoDtos.hashCode());
        final Object $activityCode = this.getActivityCode();
        result = result * PRIME + ($activityCode == null ? 43 : $activityCode.hashCode());
        final Object $srcBatchNo = this.getSrcBatchNo();
        result = result * PRIME + ($srcBatchNo == null ? 43 : $srcBatchNo.hashCode());
        final Object $srcTradeItemBatchNoDtos = this.getSrcTradeItemBatchNoDtos();
        result = result * PRIME + ($srcTradeItemBatchNoDtos == null ? 43 : $srcTradeItemBatchNoDtos.hashCode());
        final Object $calcItemNum = this.getCalcItemNum();
        result = result * PRIME + ($calcItemNum == null ? 43 : $calcItemNum.hashCode());
        final Object $calcUnit = this.getCalcUnit();
        result = result * PRIME + ($calcUnit == null ? 43 : $calcUnit.hashCode());
        final Object $calcUnitDesc = this.getCalcUnitDesc();
        result = result * PRIME + ($calcUnitDesc == null ? 43 : $calcUnitDesc.hashCode());
        // The result may be negative after overflow; hash-based collections accept any int.
        return result;
    }

    /**
     * Builds the text by concatenation through the getters. A null field prints as "null", and
     * extension is not included.
     */
    @Override
    public String toString() {
        // The list fields print through List.toString, which calls toString on each batch entry.
        // BigDecimal fields print with their stored scale, for example 9.90.
        return "ApplyReturnItemRespDto(id=" + this.getId() + ", returnNo=" + this.getReturnNo() + ", tradeNo=" + this.getTradeNo() + ", brandId=" + this.getBrandId() + ", brandCode=" + this.getBrandCode() + ", itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", itemNum=" + this.getItemNum() + ", itemPrice=" + this.getItemPrice() + ", skuCode=" + this.getSkuCode() + ", skuDesc=" + this.getSkuDesc() + ", shopId=" + this.getShopId() + ", shopCode=" + this.getShopCode() + ", payNo=" + this.getPayNo() + ", extCode=" + this.getExtCode() + ", cargoSerial=" + this.getCargoSerial() + ", lineNum=" + this.getLineNum() + ", remark=" + this.getRemark() + ", itemOrigPrice=" + this.getItemOrigPrice() + ", skuSerial=" + this.getSkuSerial() + ", returnedNum=" + this.getReturnedNum() + ", returnNum=" + this.getReturnNum() + ", returnRebate=" + this.getReturnRebate() + ", unit=" + this.getUnit() + ", unitName=" + this.getUnitName() + ", itemAmount=" + this.getItemAmount() + ", refundAmount=" + this.getRefundAmount() + ", subTotalReturnAmount=" + this.getSubTotalReturnAmount() + ", deliveryNo=" + this.getDeliveryNo() + ", gift=" + this.getGift() + ", returnFreightAmount=" + this.getReturnFreightAmount() + ", isRefund=" + this.getIsRefund() + ", imgPath=" + this.getImgPath() + ", subType=" + this.getSubType() + ", tradeItemNo=" + this.getTradeItemNo() + ", deliveredNum=" + this.getDeliveredNum() + ", eachShareAmount=" + this.getEachShareAmount() + ", discountAmount=" + this.getDiscountAmount() + ", eachDiscountAmount=" + this.getEachDiscountAmount() + ", giftDeductionAmount=" + this.getGiftDeductionAmount() + ", eachGiftDeductionAmount=" + this.getEachGiftDeductionAmount() + ", promotionPrice=" + this.getPromotionPrice() + ", itemMarketPrice=" + this.getItemMarketPrice() + ", canReturnedNum=" + this.getCanReturnedNum() + ", isAllowReturn=" + this.getIsAllowReturn() + ", batchNo=" + this.getBatchNo() + ", adjustNum=" + this.getAdjustNum() + ", ifExchange=" + this.getIfExchange() + ", isCombinedPackage=" + this.getIsCombinedPackage() + ", combinedPackageActivityId=" + this.getCombinedPackageActivityId() + ", tradeItemId=" + this.getTradeItemId() + ", applyItemBatchNoDtos=" + this.getApplyItemBatchNoDtos() + ", activityCode=" + this.getActivityCode() + ", srcBatchNo=" + this.getSrcBatchNo() + ", srcTradeItemBatchNoDtos=" + this.getSrcTradeItemBatchNoDtos() + ", calcItemNum=" + this.getCalcItemNum() + ", calcUnit=" + this.getCalcUnit() + ", calcUnitDesc=" + this.getCalcUnitDesc() + ")";
    }
}
