/*
 * Carries the same thirty refund-line fields as RefundItemDto, in the same order and with the same
 * types, but extends BasePageDto instead of CanExtensionDto, so it has no extension-typed
 * companion. The two classes share no type, so a field added to or renamed in one is not reflected
 * in the other and must be changed in both by hand. As in RefundItemDto, every field has a plain
 * getter and setter. Instances are built either empty and then filled by setters, or through the
 * thirty-argument constructor; nothing in this class filters, pages or computes.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Swagger annotations only feed the generated API documentation; a field left null here simply
 * holds no value, and how null is treated in a query is decided by the code that reads this
 * object, not here.
 */
@ApiModel(value="RefundItemPageReqDto", description="分页查询对象")
public class RefundItemPageReqDto extends BasePageDto {

    /**
     * Identifier fields are stored as given; with the empty constructor every one starts null, so
     * a caller filling only tradeNo leaves the other twenty-nine fields null.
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
     * Numeric fields use boxed Integer and BigDecimal so each can be null when not supplied;
     * unboxing a null Integer into an int throws NullPointerException.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价，实际每个商品用户要支付的价格")
    private BigDecimal itemPrice;
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    /**
     * payNo and deliveryNo are plain strings, with no link kept to any payment or delivery record
     * here.
     */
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
    /**
     * itemOrigPrice and itemPrice are both BigDecimal and independent; this class never derives
     * one from the other.
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;
    @ApiModelProperty(name = "skuSerial", value = "退款的sku")
    private String skuSerial;
    /**
     * returnedNum and returnNum are separate Integer fields, with no relation enforced between
     * them or with itemNum.
     */
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;
    @ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;
    @ApiModelProperty(name = "itemAmount", value = "支付金额")
    private BigDecimal itemAmount;
    @ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;
    /**
     * gift and isRefund accept any Integer or null; the 0 and 1 meanings given in the annotations
     * are not checked by this class.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    @ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;
    @ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
    private Integer isRefund;
    @ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;
    @ApiModelProperty(name = "returnRebate", value = "退款返利金额")
    private BigDecimal returnRebate;

    /**
     * Each setter overwrites one field with the argument as passed, null included, and the setters
     * can be called in any order since no field depends on another.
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


    public void setUnit(final String unit) {
        this.unit = unit;
    }


    public void setItemAmount(final BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }


    /**
     * refundAmount is stored directly; returnFreightAmount and returnRebate are kept apart from
     * it, and nothing adds them together here.
     */
    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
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


    public void setDeliveryNo(final String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }


    public void setReturnRebate(final BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }


    /**
     * Getters return the stored references; String, Integer and BigDecimal are immutable, so
     * callers cannot change this object through them.
     */
    public String getReturnNo() {
        return this.returnNo;
    }


    public String getTradeNo() {
        return this.tradeNo;
    }


    public String getBrandId() {
        return this.brandId;
    }


    public String getBrandCode() {
        return this.brandCode;
    }


    public String getItemId() {
        return this.itemId;
    }


    public String getItemCode() {
        return this.itemCode;
    }


    public String getItemName() {
        return this.itemName;
    }


    public Integer getItemNum() {
        return this.itemNum;
    }


    public BigDecimal getItemPrice() {
        return this.itemPrice;
    }


    public String getSkuCode() {
        return this.skuCode;
    }


    public String getSkuDesc() {
        return this.skuDesc;
    }


    public String getShopId() {
        return this.shopId;
    }


    public String getShopCode() {
        return this.shopCode;
    }


    public String getPayNo() {
        return this.payNo;
    }


    public String getExtCode() {
        return this.extCode;
    }


    public String getCargoSerial() {
        return this.cargoSerial;
    }


    public Integer getLineNum() {
        return this.lineNum;
    }


    public String getRemark() {
        return this.remark;
    }


    public BigDecimal getItemOrigPrice() {
        return this.itemOrigPrice;
    }


    public String getSkuSerial() {
        return this.skuSerial;
    }


    public Integer getReturnedNum() {
        return this.returnedNum;
    }


    public Integer getReturnNum() {
        return this.returnNum;
    }


    public String getUnit() {
        return this.unit;
    }


    public BigDecimal getItemAmount() {
        return this.itemAmount;
    }


    public BigDecimal getRefundAmount() {
        return this.refundAmount;
    }


    public Integer getGift() {
        return this.gift;
    }


    public BigDecimal getReturnFreightAmount() {
        return this.returnFreightAmount;
    }


    public Integer getIsRefund() {
        return this.isRefund;
    }


    public String getDeliveryNo() {
        return this.deliveryNo;
    }


    /**
     * returnRebate is the last field, and like every getter here this one returns null when
     * nothing was set.
     */
    public BigDecimal getReturnRebate() {
        return this.returnRebate;
    }


    /**
     * The empty constructor leaves all fields null and lets JSON and mapping libraries build an
     * instance before filling it through the setters.
     */
    public RefundItemPageReqDto() {
        super();
    }


    /**
     * Argument order mirrors RefundItemDto's constructor exactly, thirty parameters; because many
     * neighbours share a type, swapping, say, refundAmount (25th) and returnFreightAmount (27th),
     * both BigDecimal, compiles and stores them in each other's fields.
     */
    public RefundItemPageReqDto(final String returnNo, final String tradeNo,
        final String brandId, final String brandCode, final String itemId, final String itemCode,
        final String itemName, final Integer itemNum, final BigDecimal itemPrice,
        final String skuCode, final String skuDesc, final String shopId, final String shopCode,
        final String payNo, final String extCode, final String cargoSerial, final Integer lineNum,
        final String remark, final BigDecimal itemOrigPrice, final String skuSerial,
        final Integer returnedNum, final Integer returnNum, final String unit,
        final BigDecimal itemAmount, final BigDecimal refundAmount, final Integer gift,
        final BigDecimal returnFreightAmount, final Integer isRefund, final String deliveryNo,
        final BigDecimal returnRebate) {
        // super() runs the BasePageDto constructor before this class assigns its own fields.
        super();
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
        // extCode (15th) and cargoSerial (16th) are both String, while lineNum (17th) is the only
        // Integer nearby, so swapping the two strings compiles silently but shifting a string into
        // lineNum's slot does not.
        this.cargoSerial = cargoSerial;
        this.lineNum = lineNum;
        this.remark = remark;
        this.itemOrigPrice = itemOrigPrice;
        this.skuSerial = skuSerial;
        this.returnedNum = returnedNum;
        this.returnNum = returnNum;
        this.unit = unit;
        this.itemAmount = itemAmount;
        this.refundAmount = refundAmount;
        this.gift = gift;
        this.returnFreightAmount = returnFreightAmount;
        this.isRefund = isRefund;
        this.deliveryNo = deliveryNo;
        // returnRebate is the 30th and final argument; each assignment copies a reference, so the
        // caller's objects are stored as they are.
        this.returnRebate = returnRebate;
    }
}
