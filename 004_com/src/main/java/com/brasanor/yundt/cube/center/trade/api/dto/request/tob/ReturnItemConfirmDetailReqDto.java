/*
 * Holds one line of an after-sales return receipt: item, cargo and SKU identifiers, the ordered,
 * current and already-received quantities, the paid and payable prices, a link back to the
 * original order line, and the pricing-unit figures. Instances are plain mutable beans, filled
 * through setters and read through getters, with no validation anywhere. equals, hashCode and
 * toString are written out by hand over the same twenty fields declared here, each reading through
 * the getters. A field added later stays consistent only if it is added to all three. Of these
 * fields, only gift and matchedNum start with a non-null value.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Although the class extends BaseReqDto, none of the methods below look at inherited state. Two
 * instances that differ only in BaseReqDto fields therefore compare equal and hash alike.
 */
@ApiModel(value = "ReturnItemConfirmDetailReqDto", description = "售后商品入库明细")
public class ReturnItemConfirmDetailReqDto extends BaseReqDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * buyNum, currentNum and receivedNum are boxed and may each be null. Nothing in this class
     * ties them together, for example by checking that the current plus received count stays
     * within the ordered count.
     */
    @ApiModelProperty(name = "buyNum", value = "订购数量")
    private Long buyNum;

    @ApiModelProperty(name = "currentNum", value = "本次入库数量")
    private Long currentNum;

    @ApiModelProperty(name = "receivedNum", value = "已入库数量")
    private Long receivedNum;

    @ApiModelProperty(name = "skuSerial", value = "skuID")
    private String skuSerial;

    /**
     * Defaults to 0, so a freshly built instance reports "not a gift" rather than null.
     * setGift(null) replaces that default, and equals then treats the instance as different from
     * one still holding 0.
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * BigDecimal equality depends on scale. An itemPrice of 10.0 and one of 10.00 make equals
     * return false and give different hash codes, even though compareTo reports them as the same
     * amount. The same holds for itemOrigPrice, calcItemNum and calcUnit.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "orderNo", value = "原订单号")
    private String orderNo;

    /**
     * Unlike gift, this flag has no default and stays null until it is set.
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "tradeOrderItemId", value = "原订单商品行ID")
    private Long tradeOrderItemId;

    /**
     * Starts at 0L, so matching logic that reads this value gets zero rather than null on a new
     * instance. A fresh instance therefore has exactly two non-null fields, gift and matchedNum,
     * and any two fresh instances compare equal.
     */
    @ApiModelProperty(name = "matchNum", value = "已匹配数量")
    private Long matchedNum = 0L;
    
    /**
     * 根据计价单位计算出来的数量
     */
    @ApiModelProperty(value = "calcItemNum", name = "计价数量")
    private BigDecimal calcItemNum;
    
    /**
     * 计价单位换算关系
     */
    @ApiModelProperty(value = "calcUnit", name = "计价单位")
    private BigDecimal calcUnit;
    
    /**
     * 计价单位描述
     */
    @ApiModelProperty(value = "calcUnitDesc", name = "计价单位描述")
    private String calcUnitDesc;

    public Long getMatchedNum() {
        return matchedNum;
    }

    /**
     * Accepts null, which overwrites the 0L default. Any caller that adds to getMatchedNum() must
     * then handle the unboxing of null.
     */
    public void setMatchedNum(Long matchedNum) {
        this.matchedNum = matchedNum;
    }

    public Long getTradeOrderItemId() {
        return tradeOrderItemId;
    }

    public void setTradeOrderItemId(Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public Integer getIfExchange() {
        return ifExchange;
    }

    public void setIfExchange(Integer ifExchange) {
        this.ifExchange = ifExchange;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Long buyNum) {
        this.buyNum = buyNum;
    }

    public Long getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(Long currentNum) {
        this.currentNum = currentNum;
    }

    public Long getReceivedNum() {
        return receivedNum;
    }

    public void setReceivedNum(Long receivedNum) {
        this.receivedNum = receivedNum;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

	public BigDecimal getCalcItemNum() {
		return calcItemNum;
	}

	public BigDecimal getCalcUnit() {
		return calcUnit;
	}

	public String getCalcUnitDesc() {
		return calcUnitDesc;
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
	 * Returns true at once for the same reference and false for anything that is not this type.
	 * Otherwise it compares the twenty fields one by one and returns false at the first mismatch,
	 * so the field order affects only speed, not the result.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ReturnItemConfirmDetailReqDto)) return false;
		final ReturnItemConfirmDetailReqDto other = (ReturnItemConfirmDetailReqDto) o;
		// Asking the other object whether it accepts this one lets a subclass that overrides
		// canEqual refuse equality with a plain instance. Without this step, a.equals(b) and
		// b.equals(a) could disagree.
		if (!other.canEqual((Object) this)) return false;
		final Object this$buyNum = this.getBuyNum();
		final Object other$buyNum = other.getBuyNum();
		// Each field is compared null-safely: null matches only null, and otherwise the boxed
		// value's own equals decides. A Long 5 and a Long 5 match; a null and a 0 do not.
		if (this$buyNum == null ? other$buyNum != null : !this$buyNum.equals(other$buyNum)) return false;
		final Object this$currentNum = this.getCurrentNum();
		final Object other$currentNum = other.getCurrentNum();
		if (this$currentNum == null ? other$currentNum != null : !this$currentNum.equals(other$currentNum))
			return false;
		final Object this$receivedNum = this.getReceivedNum();
		final Object other$receivedNum = other.getReceivedNum();
		if (this$receivedNum == null ? other$receivedNum != null : !this$receivedNum.equals(other$receivedNum))
			return false;
		final Object this$gift = this.getGift();
		final Object other$gift = other.getGift();
		if (this$gift == null ? other$gift != null : !this$gift.equals(other$gift)) return false;
		final Object this$ifExchange = this.getIfExchange();
		final Object other$ifExchange = other.getIfExchange();
		if (this$ifExchange == null ? other$ifExchange != null : !this$ifExchange.equals(other$ifExchange))
			return false;
		final Object this$tradeOrderItemId = this.getTradeOrderItemId();
		final Object other$tradeOrderItemId = other.getTradeOrderItemId();
		if (this$tradeOrderItemId == null ? other$tradeOrderItemId != null : !this$tradeOrderItemId.equals(other$tradeOrderItemId))
			return false;
		final Object this$matchedNum = this.getMatchedNum();
		final Object other$matchedNum = other.getMatchedNum();
		if (this$matchedNum == null ? other$matchedNum != null : !this$matchedNum.equals(other$matchedNum))
			return false;
		final Object this$itemId = this.getItemId();
		final Object other$itemId = other.getItemId();
		if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
		final Object this$itemCode = this.getItemCode();
		final Object other$itemCode = other.getItemCode();
		if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
		final Object this$itemName = this.getItemName();
		final Object other$itemName = other.getItemName();
		if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
		final Object this$cargoSerial = this.getCargoSerial();
		final Object other$cargoSerial = other.getCargoSerial();
		if (this$cargoSerial == null ? other$cargoSerial != null : !this$cargoSerial.equals(other$cargoSerial))
			return false;
		final Object this$cargoCode = this.getCargoCode();
		final Object other$cargoCode = other.getCargoCode();
		if (this$cargoCode == null ? other$cargoCode != null : !this$cargoCode.equals(other$cargoCode)) return false;
		final Object this$skuSerial = this.getSkuSerial();
		final Object other$skuSerial = other.getSkuSerial();
		if (this$skuSerial == null ? other$skuSerial != null : !this$skuSerial.equals(other$skuSerial)) return false;
		final Object this$batchNo = this.getBatchNo();
		final Object other$batchNo = other.getBatchNo();
		if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
		// BigDecimal.equals compares scale as well as value, so prices that differ only in
		// trailing zeros make the two objects unequal.
		final Object this$itemPrice = this.getItemPrice();
		final Object other$itemPrice = other.getItemPrice();
		if (this$itemPrice == null ? other$itemPrice != null : !this$itemPrice.equals(other$itemPrice)) return false;
		final Object this$itemOrigPrice = this.getItemOrigPrice();
		final Object other$itemOrigPrice = other.getItemOrigPrice();
		if (this$itemOrigPrice == null ? other$itemOrigPrice != null : !this$itemOrigPrice.equals(other$itemOrigPrice))
			return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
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
		return true;
	}

	/**
	 * Protected hook used by equals. It returns true for this type and any subclass, and a
	 * subclass can narrow it to keep equality symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ReturnItemConfirmDetailReqDto;
	}

	/**
	 * Hashes exactly the fields that equals compares, reading them in the same order. Objects that
	 * are equal therefore always produce the same hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
		// field is null. For example, buyNum = 5L gives 1*59+5 = 64, and then a null currentNum
		// gives 64*59+43 = 3819.
		final int PRIME = 59;
		int result = 1;
		final Object $buyNum = this.getBuyNum();
		result = result * PRIME + ($buyNum == null ? 43 : $buyNum.hashCode());
		final Object $currentNum = this.getCurrentNum();
		result = result * PRIME + ($currentNum == null ? 43 : $currentNum.hashCode());
		final Object $receivedNum = this.getReceivedNum();
		result = result * PRIME + ($receivedNum == null ? 43 : $receivedNum.hashCode());
		final Object $gift = this.getGift();
		result = result * PRIME + ($gift == null ? 43 : $gift.hashCode());
		final Object $ifExchange = this.getIfExchange();
		result = result * PRIME + ($ifExchange == null ? 43 : $ifExchange.hashCode());
		final Object $tradeOrderItemId = this.getTradeOrderItemId();
		result = result * PRIME + ($tradeOrderItemId == null ? 43 : $tradeOrderItemId.hashCode());
		final Object $matchedNum = this.getMatchedNum();
		result = result * PRIME + ($matchedNum == null ? 43 : $matchedNum.hashCode());
		final Object $itemId = this.getItemId();
		result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
		final Object $itemCode = this.getItemCode();
		result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
		final Object $itemName = this.getItemName();
		result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
		final Object $cargoSerial = this.getCargoSerial();
		result = result * PRIME + ($cargoSerial == null ? 43 : $cargoSerial.hashCode());
		final Object $cargoCode = this.getCargoCode();
		result = result * PRIME + ($cargoCode == null ? 43 : $cargoCode.hashCode());
		final Object $skuSerial = this.getSkuSerial();
		result = result * PRIME + ($skuSerial == null ? 43 : $skuSerial.hashCode());
		final Object $batchNo = this.getBatchNo();
		result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
		final Object $itemPrice = this.getItemPrice();
		// BigDecimal.hashCode also depends on scale, which keeps it in step with equals for 10.0
		// versus 10.00.
		result = result * PRIME + ($itemPrice == null ? 43 : $itemPrice.hashCode());
		final Object $itemOrigPrice = this.getItemOrigPrice();
		result = result * PRIME + ($itemOrigPrice == null ? 43 : $itemOrigPrice.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $calcItemNum = this.getCalcItemNum();
		result = result * PRIME + ($calcItemNum == null ? 43 : $calcItemNum.hashCode());
		final Object $calcUnit = this.getCalcUnit();
		result = result * PRIME + ($calcUnit == null ? 43 : $calcUnit.hashCode());
		final Object $calcUnitDesc = this.getCalcUnitDesc();
		result = result * PRIME + ($calcUnitDesc == null ? 43 : $calcUnitDesc.hashCode());
		// The int arithmetic may overflow and wrap around. That only changes the hash value and
		// never throws.
		return result;
	}

	/**
	 * Lists the fields in declaration order, reading each through its getter. Null fields print as
	 * "null", and BigDecimal values use their own toString, which can switch to exponent form such
	 * as 1E+3.
	 */
	@Override
	public String toString() {
		return "ReturnItemConfirmDetailReqDto(itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", cargoSerial=" + this.getCargoSerial() + ", cargoCode=" + this.getCargoCode() + ", buyNum=" + this.getBuyNum() + ", currentNum=" + this.getCurrentNum() + ", receivedNum=" + this.getReceivedNum() + ", skuSerial=" + this.getSkuSerial() + ", gift=" + this.getGift() + ", batchNo=" + this.getBatchNo() + ", itemPrice=" + this.getItemPrice() + ", itemOrigPrice=" + this.getItemOrigPrice() + ", orderNo=" + this.getOrderNo() + ", ifExchange=" + this.getIfExchange() + ", tradeOrderItemId=" + this.getTradeOrderItemId() + ", matchedNum=" + this.getMatchedNum() + ", calcItemNum=" + this.getCalcItemNum() + ", calcUnit=" + this.getCalcUnit() + ", calcUnitDesc=" + this.getCalcUnitDesc() + ")";
	}
}
