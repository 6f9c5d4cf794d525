/*
 * Describes one item line received into stock for an after-sales return. It carries ids for the
 * item, cargo, SKU, batch and original order line, plus the ordered, already-received and current
 * inbound quantities, prices, and gift and exchange flags. It only stores values, and nothing here
 * compares the quantities or prices with each other. Only gift and matchedNum start with a
 * default, both 0; every other field is null until set.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 售后商品入库明细
 */
@ApiModel(value = "ReturnItemConfirmDetailReqDto", description = "售后商品入库明细")
public class ReturnItemConfirmDetailReqDto extends BaseReqDto {


    @ApiModelProperty(name = "itemId", value = "商品id")
    private String itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * Quantities use Long wrappers, so an absent value is null rather than 0 and must be
     * null-checked before arithmetic. For example, receivedNum + currentNum throws
     * NullPointerException when receivedNum was never sent.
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
     * The 0 default holds when the JSON omits the key, because Jackson builds the object and calls
     * setters only for keys present. An explicit null still reaches setGift and replaces the
     * default.
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * The paid price here and the payable unit price below are kept side by side as BigDecimal, so
     * decimal amounts stay exact rather than being rounded as double.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "orderNo", value = "原订单号")
    private String orderNo;

    /**
     * An Integer flag where 1 marks an exchange item and 0 does not; with no default, it is null
     * when omitted.
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    /**
     * Points back to the original order's line and pairs with orderNo, which names the original
     * order.
     */
    @ApiModelProperty(name = "tradeOrderItemId", value = "原订单商品行ID")
    private Long tradeOrderItemId;

    /**
     * Swagger documents this as matchNum, but Jackson derives the JSON key from getMatchedNum and
     * setMatchedNum, so the key actually bound is matchedNum. It starts at 0 in the same way as
     * gift.
     */
    @ApiModelProperty(name = "matchNum", value = "已匹配数量")
    private Long matchedNum = 0L;

    public Long getMatchedNum() {
        return matchedNum;
    }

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
}
