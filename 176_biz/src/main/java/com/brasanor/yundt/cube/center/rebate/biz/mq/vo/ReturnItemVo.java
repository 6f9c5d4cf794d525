/*
 * Carries one returned trade line as a plain request DTO extending RequestDto: identifiers of the
 * trade, return, item and SKU, plus quantities, prices and amounts. It holds no logic. Each
 * private field has a getter and setter that read or assign it directly, with no validation,
 * defaulting or copying. Every field is a boxed or reference type, so any of them stays null until
 * set. Most fields carry ApiModelProperty metadata for API documentation; returnNum, refundAmount
 * and returnRebate do not.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.vo;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 退货明细信息vo
 * </p>
 *
 */
public class ReturnItemVo extends RequestDto {
    /**
     * 交易商品流水号tradeItemNo
     */
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
    private String tradeItemNo;

    /**
     * 实际金额小计
     */
    @ApiModelProperty(name = "payTotalAmount", value = "实际金额小计金额小计")
    private BigDecimal payTotalAmount;

    /**
     * 交易商品名称ItemName
     */
    @ApiModelProperty(name = "ItemName", value = "交易商品名称")
    private String ItemName;
    /**
     * 商品数量itemNum
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * 商品IDitemId
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * skuID库存规格IDskuSerial
     */
    @ApiModelProperty(name = "skuSerial", value = "skuID库存规格ID")
    private Long skuSerial;

    /**
     * 类目IDcatalogSerial
     */
    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;

    /**
     * 商品实付单价 item_price
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价")
    private BigDecimal itemPrice;

    /**
     * 商品应付单价
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    /**
     * 款号-it_item的code
     */
    @ApiModelProperty(name = "itemCode", value = "款号-it_item的code")
    private String itemCode;

    /**
     * 规格编码
     */
    @ApiModelProperty(name = "skuCode", value = "规格编码")
    private String skuCode;

    /**
     * 规格名称
     */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    //tradeNo交易订单号
    @ApiModelProperty(name = "tradeNo", value = "交易订单号")
    private String tradeNo;

    //priceType价格类型 枚举：
    //NORMAL(1,"NM","正常销售"),
    //HAND_PRICE(2,"MP","手工定价"),
    //PRESENT(3,"PS","赠品");

    @ApiModelProperty(name = "priceType", value = "价格类型 枚举：" +
            "    NORMAL(1,\"NM\",\"正常销售\"),\n" +
            "    HAND_PRICE(2,\"MP\",\"手工定价\"),\n" +
            "    PRESENT(3,\"PS\",\"赠品\");")
    private String priceType;

    //"规格描述skuDesc"
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    /*"是否是赠品gift"*/
    @ApiModelProperty(name = "gift", value = "是否是赠品")
    private Integer gift;


    /*"退货流水号退货单号"*/
    @ApiModelProperty(name = "returnNo", value = "退货流水号退货单号")
    private String returnNo;


    /*"已发货数量"*/
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private Integer deliveredNum;

    //退货数量
    private Integer returnNum;

    //交易退款金额小计
    private BigDecimal refundAmount;

    //退货金额已计提返利
    private BigDecimal returnRebate;

    /**
     * Returns the trade line number exactly as set, or null if it was never supplied.
     */
    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    /**
     * BigDecimal is immutable, so storing the caller's reference keeps this value fixed.
     */
    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    /**
     * Total quantity of the line as set. It is kept apart from deliveredNum and returnNum, and
     * nothing here checks one against another.
     */
    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    /**
     * skuSerial is a Long while catalogSerial is a String, so the two serials differ in type.
     */
    public Long getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(Long skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getCatalogSerial() {
        return catalogSerial;
    }

    public void setCatalogSerial(String catalogSerial) {
        this.catalogSerial = catalogSerial;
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

    /**
     * Stored independently of itemPrice; no ordering or difference between the two prices is
     * enforced here.
     */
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

    /**
     * Returns the raw String. The enum in the field comment lists both a number and a two-letter
     * code per type, and nothing here fixes which form is stored.
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public Integer getGift() {
        return gift;
    }

    /**
     * The gift flag is an Integer, not a Boolean, so any integer or null is accepted.
     */
    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public Integer getReturnNum() {
        return returnNum;
    }

    /**
     * Accepts any value, with no bound against itemNum or deliveredNum.
     */
    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * Refund subtotal for the line. It sits beside payTotalAmount and returnRebate with no
     * arithmetic between them in this class.
     */
    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getReturnRebate() {
        return returnRebate;
    }

    /**
     * Passed through unchanged, so any sign or scale the sender used is kept as is.
     */
    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }
}
