/*
 * Carries one line of an after-sales return application: identifiers tying the line to its return,
 * trade, payment and delivery records, the item and SKU being returned, quantities, unit prices,
 * and the refund, rebate and freight amounts. The class only stores values. Each setter assigns
 * its argument unchanged and each getter returns the stored reference, so nothing is validated,
 * defaulted or computed here, and every field stays null until set. Numbers use wrapper types and
 * money uses BigDecimal, so callers must handle null before unboxing or doing arithmetic.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The ApiModel value and description only feed Swagger documentation; they do not affect
 * serialization or validation.
 */
@ApiModel(value = "ApplyReturnItemReqDto", description = "售后单商品申请明细Eo对象")
public class ApplyReturnItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * returnNo ties this line to its after-sales order and tradeNo ties it to the original trade;
     * nothing here checks that the two belong together.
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
    /**
     * The annotation gives itemCode as the style number, which is kept apart from itemId and from
     * skuCode, the code for the specific variant.
     */
    @ApiModelProperty(name = "itemCode", value = "商品code（款号）")
    private String itemCode;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * itemNum is the quantity on the original line; returnedNum and returnNum further down hold
     * the already-returned and requested quantities, and no check relates them, so itemNum 3,
     * returnedNum 1 and returnNum 5 is stored exactly as given.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
    /**
     * itemPrice is the unit price the buyer actually paid, while itemOrigPrice below is the
     * payable unit price; keep the two apart when working out refunds.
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
    /**
     * extCode is the item code on the trading platform, and cargoSerial is the code of the
     * matching base record in the inventory system.
     */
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
    /**
     * The annotation describes skuSerial as the SKU being refunded; it is a separate field from
     * skuCode.
     */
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
    /**
     * itemAmount is the amount paid for the line and refundAmount the amount due back; neither is
     * derived from the other or from the unit prices here.
     */
    @ApiModelProperty(name = "itemAmount", value = "支付金额")
    private BigDecimal itemAmount;
    @ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;
    @ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;
    /**
     * As a Boolean it holds true, false, or null when unset; the annotation reads 0 as not a gift
     * and 1 as a gift.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Boolean gift;
    /**
     * returnFreightAmount and the isRefund flag below are independent fields; isRefund 0 (no
     * freight refund) does not clear returnFreightAmount in this class.
     */
    @ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;
    @ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
    private Integer isRefund;

    /**
     * Accessors follow the JavaBean getX/setX pattern that bean-based mappers use to match
     * properties, so renaming one changes the property name those mappers see.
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
        return this.returnNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandCode() {
        return this.brandCode;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getItemNum() {
        return this.itemNum;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemPrice() {
        return this.itemPrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getSkuDesc() {
        return this.skuDesc;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayNo() {
        return this.payNo;
    }

    public void setExtCode(String extCode) {
        this.extCode = extCode;
    }

    public String getExtCode() {
        return this.extCode;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getCargoSerial() {
        return this.cargoSerial;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public Integer getLineNum() {
        return this.lineNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public BigDecimal getItemOrigPrice() {
        return this.itemOrigPrice;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getSkuSerial() {
        return this.skuSerial;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public Integer getReturnedNum() {
        return this.returnedNum;
    }

    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }

    public Integer getReturnNum() {
        return this.returnNum;
    }

    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }

    public BigDecimal getReturnRebate() {
        return this.returnRebate;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public BigDecimal getItemAmount() {
        return this.itemAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryNo() {
        return this.deliveryNo;
    }

    public void setGift(Boolean gift) {
        this.gift = gift;
    }

    /**
     * Because the field is the Boolean wrapper, the getter must be named getGift; bean
     * introspection treats is-prefixed getters as properties only for primitive boolean.
     */
    public Boolean getGift() {
        return this.gift;
    }

    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }

    public BigDecimal getReturnFreightAmount() {
        return this.returnFreightAmount;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * The name getIsRefund keeps the bean property name isRefund, which matches the annotation
     * name.
     */
    public Integer getIsRefund() {
        return this.isRefund;
    }

}
