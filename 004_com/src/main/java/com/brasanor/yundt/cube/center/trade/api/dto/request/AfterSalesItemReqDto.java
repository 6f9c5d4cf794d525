/*
 * Carries one goods line of an after-sales request: its order and trade-item identifiers, quantity
 * and price, SKU, goods and cargo identifiers, gift, exchange and combined-package flags, batch
 * and pricing-unit data. The Swagger annotations describe each field for generated API docs, and
 * values move only through the plain getters and setters. equals, hashCode and toString each read
 * the same eighteen fields through the getters. A new field must be added to all three, or equal
 * objects may hash differently or print incompletely.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "AfterSalesItemReqDto", description = "申请售后商品")
public class AfterSalesItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;

    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
    private String tradeItemNo;

    /**
     * Nothing here checks the range, so a null, zero or negative count is stored and compared as
     * given.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    @ApiModelProperty(name = "itemPrice", value = "支付金额")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "itemCode", value = "商品编号（款号）")
    private String itemCode;

    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private String itemSerial;

    /**
     * This starts at 0 rather than null, so a new line counts as a non-gift unless set. Only an
     * explicit setGift(null) makes it null, and equals then treats it as different from 0.
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;

    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

    /**
     * This is an Integer code rather than a boolean, so null is a third state that equals and
     * hashCode keep apart from 0.
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "是否为换购商品，0否，1是")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private Long tradeItemId;

    /**
     * The count, unit and unit text here are stored apart from itemNum and itemPrice, and nothing
     * in this class keeps them consistent with those fields.
     */
    @ApiModelProperty(value = "calcItemNum", name = "计价数量")
    private BigDecimal calcItemNum;

    @ApiModelProperty(value = "calcUnit", name = "计价单位")
    private BigDecimal calcUnit;

    @ApiModelProperty(value = "calcUnitDesc", name = "计价单位描述")
    private String calcUnitDesc;

    public Long getTradeItemId() {
        return this.tradeItemId;
    }

    public void setTradeItemId(final Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    public Integer getIfExchange() {
        return this.ifExchange;
    }

    public void setIfExchange(final Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public String getCargoSerial() {
        return this.cargoSerial;
    }

    public void setCargoSerial(final String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getOrderTradeNo() {
        return this.orderTradeNo;
    }

    public void setOrderTradeNo(final String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public Integer getGift() {
        return this.gift;
    }

    public void setGift(final Integer gift) {
        this.gift = gift;
    }

    public BigDecimal getItemPrice() {
        return this.itemPrice;
    }

    public void setItemPrice(final BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getTradeItemNo() {
        return this.tradeItemNo;
    }

    public void setTradeItemNo(final String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public Integer getItemNum() {
        return this.itemNum;
    }

    public void setItemNum(final Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getSkuSerial() {
        return this.skuSerial;
    }

    public void setSkuSerial(final String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemSerial() {
        return this.itemSerial;
    }

    public void setItemSerial(final String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public Integer getIsCombinedPackage() {
        return this.isCombinedPackage;
    }

    public void setIsCombinedPackage(final Integer isCombinedPackage) {
        this.isCombinedPackage = isCombinedPackage;
    }

    public Long getCombinedPackageActivityId() {
        return this.combinedPackageActivityId;
    }

    public void setCombinedPackageActivityId(final Long combinedPackageActivityId) {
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

    public void setCalcItemNum(final BigDecimal calcItemNum) {
        this.calcItemNum = calcItemNum;
    }

    public void setCalcUnit(final BigDecimal calcUnit) {
        this.calcUnit = calcUnit;
    }

    public void setCalcUnitDesc(final String calcUnitDesc) {
        this.calcUnitDesc = calcUnitDesc;
    }

    /**
     * Two lines are equal only when every one of the eighteen declared fields matches. The fields
     * are checked in the same order that hashCode folds them in.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, and the field checks are skipped.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here without any field
        // being read.
        if (!(o instanceof AfterSalesItemReqDto)) return false;
        final AfterSalesItemReqDto other = (AfterSalesItemReqDto) o;
        // This asks the other object whether it accepts this class. If a subclass overrides
        // canEqual to demand its own type, a plain instance and a subclass instance stay unequal
        // whichever side calls, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every field uses the same null-safe test: two nulls match, exactly one null fails, and
        // otherwise the field's own equals decides. The first mismatch returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$itemNum = this.getItemNum();
        final Object other$itemNum = other.getItemNum();
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
        final Object this$gift = this.getGift();
        final Object other$gift = other.getGift();
        if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) return false;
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
        final Object this$orderTradeNo = this.getOrderTradeNo();
        final Object other$orderTradeNo = other.getOrderTradeNo();
        if (this$orderTradeNo == null ? other$orderTradeNo != null : !this$orderTradeNo.equals(other$orderTradeNo))
            return false;
        final Object this$tradeItemNo = this.getTradeItemNo();
        final Object other$tradeItemNo = other.getTradeItemNo();
        if (this$tradeItemNo == null ? other$tradeItemNo != null : !this$tradeItemNo.equals(other$tradeItemNo))
            return false;
        final Object this$itemPrice = this.getItemPrice();
        final Object other$itemPrice = other.getItemPrice();
        // BigDecimal.equals counts scale, so prices of 10.0 and 10.00 make two lines unequal even
        // though they compare as the same amount.
        if (this$itemPrice == null ? other$itemPrice != null : !this$itemPrice.equals(other$itemPrice)) return false;
        final Object this$skuSerial = this.getSkuSerial();
        final Object other$skuSerial = other.getSkuSerial();
        if (this$skuSerial == null ? other$skuSerial != null : !this$skuSerial.equals(other$skuSerial)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemSerial = this.getItemSerial();
        final Object other$itemSerial = other.getItemSerial();
        if (this$itemSerial == null ? other$itemSerial != null : !this$itemSerial.equals(other$itemSerial))
            return false;
        final Object this$cargoSerial = this.getCargoSerial();
        final Object other$cargoSerial = other.getCargoSerial();
        if (this$cargoSerial == null ? other$cargoSerial != null : !this$cargoSerial.equals(other$cargoSerial))
            return false;
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        // calcItemNum and calcUnit are BigDecimal too, so a scale difference alone, such as 1
        // against 1.0, also fails here.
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
        // This is reached only when all fields match. super.equals is never called, so fields
        // inherited from BaseReqDto play no part.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that narrows this lets its
     * instances refuse equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AfterSalesItemReqDto;
    }

    /**
     * The hash is built from the same fields as equals, so equal lines always hash alike. Because
     * every field is mutable, changing one after the object is put in a HashSet or used as a
     * HashMap key leaves it under its old hash, where lookups miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each step multiplies the running value by 59 and adds the field's hash, with 43 standing
        // in for null. With id and itemNum both null, the result goes from 1 to 1*59+43 = 102,
        // then to 102*59+43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $itemNum = this.getItemNum();
        result = result * 59 + ($itemNum == null ? 43 : $itemNum.hashCode());
        final Object $gift = this.getGift();
        result = result * 59 + ($gift == null ? 43 : $gift.hashCode());
        final Object $ifExchange = this.getIfExchange();
        result = result * 59 + ($ifExchange == null ? 43 : $ifExchange.hashCode());
        final Object $isCombinedPackage = this.getIsCombinedPackage();
        result = result * 59 + ($isCombinedPackage == null ? 43 : $isCombinedPackage.hashCode());
        final Object $combinedPackageActivityId = this.getCombinedPackageActivityId();
        result = result * 59 + ($combinedPackageActivityId == null ? 43 : $combinedPackageActivityId.hashCode());
        final Object $tradeItemId = this.getTradeItemId();
        result = result * 59 + ($tradeItemId == null ? 43 : $tradeItemId.hashCode());
        final Object $orderTradeNo = this.getOrderTradeNo();
        result = result * 59 + ($orderTradeNo == null ? 43 : $orderTradeNo.hashCode());
        final Object $tradeItemNo = this.getTradeItemNo();
        result = result * 59 + ($tradeItemNo == null ? 43 : $tradeItemNo.hashCode());
        final Object $itemPrice = this.getItemPrice();
        result = result * 59 + ($itemPrice == null ? 43 : $itemPrice.hashCode());
        final Object $skuSerial = this.getSkuSerial();
        result = result * 59 + ($skuSerial == null ? 43 : $skuSerial.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * 59 + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemSerial = this.getItemSerial();
        result = result * 59 + ($itemSerial == null ? 43 : $itemSerial.hashCode());
        final Object $cargoSerial = this.getCargoSerial();
        result = result * 59 + ($cargoSerial == null ? 43 : $cargoSerial.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * 59 + ($batchNo == null ? 43 : $batchNo.hashCode());
        final Object $calcItemNum = this.getCalcItemNum();
        result = result * 59 + ($calcItemNum == null ? 43 : $calcItemNum.hashCode());
        final Object $calcUnit = this.getCalcUnit();
        result = result * 59 + ($calcUnit == null ? 43 : $calcUnit.hashCode());
        final Object $calcUnitDesc = this.getCalcUnitDesc();
        result = result * 59 + ($calcUnitDesc == null ? 43 : $calcUnitDesc.hashCode());
        // int arithmetic wraps silently on overflow, which happens after a few fields; the wrapped
        // value is still deterministic for the same field values.
        return result;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields by name through the getters, with null values shown as the
        // text null. Inherited fields are not included.
        return "AfterSalesItemReqDto(id=" + this.getId() + ", orderTradeNo=" + this.getOrderTradeNo() + ", tradeItemNo=" + this.getTradeItemNo() + ", itemNum=" + this.getItemNum() + ", itemPrice=" + this.getItemPrice() + ", skuSerial=" + this.getSkuSerial() + ", itemCode=" + this.getItemCode() + ", itemSerial=" + this.getItemSerial() + ", gift=" + this.getGift() + ", cargoSerial=" + this.getCargoSerial() + ", ifExchange=" + this.getIfExchange() + ", isCombinedPackage=" + this.getIsCombinedPackage() + ", combinedPackageActivityId=" + this.getCombinedPackageActivityId() + ", batchNo=" + this.getBatchNo() + ", tradeItemId=" + this.getTradeItemId() + ", calcItemNum=" + this.getCalcItemNum() + ", calcUnit=" + this.getCalcUnit() + ", calcUnitDesc=" + this.getCalcUnitDesc() + ")";
    }
}
