/*
 * Describes one goods line in an after-sales return received into stock. It holds item, cargo and
 * SKU identifiers; ordered, current and already received counts; gift and exchange flags; a batch
 * number; paid and payable prices; and the original order number and order line id. It extends
 * BaseRequestDto, so it carries that base's fields as well. Counts are Long and prices are
 * BigDecimal. Only gift and matchedNum start with a value, so a fresh instance reports 0 for those
 * two and null for every other field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.tob;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseRequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ReturnItemConfirmDetailReqDto", description = "售后商品入库明细")
public class ReturnItemConfirmDetailReqDto extends BaseRequestDto {
    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 货品id
     */
    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;
    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
     * 订购数量
     */
    @ApiModelProperty(name = "buyNum", value = "订购数量")
    private Long buyNum;
    /**
     * 本次入库数量
     */
    @ApiModelProperty(name = "currentNum", value = "本次入库数量")
    private Long currentNum;
    /**
     * 已入库数量
     */
    @ApiModelProperty(name = "receivedNum", value = "已入库数量")
    private Long receivedNum;
    /**
     * skuID
     */
    @ApiModelProperty(name = "skuSerial", value = "skuID")
    private String skuSerial;
    /**
     * 赠品：1是，0否, 默认0
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * 商品实付价格
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付价格")
    private BigDecimal itemPrice;
    /**
     * 商品应付单价
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;
    /**
     * 原订单号
     */
    @ApiModelProperty(name = "orderNo", value = "原订单号")
    private String orderNo;
    /**
     * 是否为换购商品 0否 1是
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;
    /**
     * 原订单商品行ID
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "原订单商品行ID")
    private Long tradeOrderItemId;
    /**
     * 已匹配数量
     */
    @ApiModelProperty(name = "matchNum", value = "已匹配数量")
    private Long matchedNum = 0L;

    /**
     * matchedNum starts at 0L, so code that adds to it works on a fresh instance. Passing null to
     * the setter removes that default, and unboxing would then throw NullPointerException.
     */
    public Long getMatchedNum() {
        return matchedNum;
    }

    public void setMatchedNum(Long matchedNum) {
        this.matchedNum = matchedNum;
    }

    /**
     * The original order line id has no default, so it reads as null until set.
     */
    public Long getTradeOrderItemId() {
        return tradeOrderItemId;
    }

    public void setTradeOrderItemId(Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    /**
     * ifExchange is documented as 0 for no and 1 for yes. Unlike gift it has no default, so an
     * unset value reads as null rather than 0.
     */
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

    /**
     * gift defaults to 0, documented as not a gift. The setter stores any integer unchecked, so
     * values other than 0 and 1 pass through.
     */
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

    /**
     * buyNum, receivedNum and currentNum are independent counts here. Nothing keeps receivedNum
     * plus currentNum within buyNum: for example, 10 ordered, 8 received and 5 current is stored
     * as is.
     */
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

    /**
     * itemPrice and itemOrigPrice are both BigDecimal, and no scale or rounding is applied here,
     * so 10.5 and 10.50 stay distinct under equals.
     */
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
}
