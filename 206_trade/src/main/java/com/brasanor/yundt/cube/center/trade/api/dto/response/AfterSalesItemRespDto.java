/*
 * Describes one goods line for which after-sales service is requested: trade item number, item,
 * SKU, catalog and brand identifiers, quantity, paid subtotal, and the receiver's name, phone and
 * address. Every accessor pair stores or returns its field with no validation or derived values.
 * Through BaseReqDto it also carries whatever that base class declares.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "AfterSalesItemRespDto", description = "申请售后商品")
public class AfterSalesItemRespDto extends BaseReqDto{
    /**交易商品流水号*/
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
    private String tradeItemNo;

    /**
     * A subtotal for the line, held apart from itemNum, so no unit price is stored and nothing
     * here checks the two against each other.
     */
    @ApiModelProperty(name = "payTotalAmount", value = "实际金额小计金额小计")
    private BigDecimal payTotalAmount;

    /**交易商品名称*/
    @ApiModelProperty(name = "ItemName", value = "交易商品名称")
    private String ItemName;

    /**商品数量*/
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**商品ID*/
    @ApiModelProperty(name = "itemSerial", value = "商品ID")
    private String itemSerial;

    /**skuID库存规格ID*/
    @ApiModelProperty(name = "skuSerial", value = "skuID库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;
    /**类目ID*/
    @ApiModelProperty(name = "catalogSerial", value = "类目ID")
    private String catalogSerial;

    /**品牌ID*/
    @ApiModelProperty(name = "brandSerial", value = "品牌ID")
    private String brandSerial;

    /**收货人*/
    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    /**
     * Phone and address are plain text with no format check, so any string the caller supplies is
     * returned as is.
     */
    @ApiModelProperty(name = "deliveryMobile", value = "收货人电话")
    private String deliveryMobile;

    @ApiModelProperty(name = "deliveryAddr", value = "收货人地址")
    private String deliveryAddr;

    /**
     * Item details travel as one String; any structure inside it is up to the code that writes and
     * reads it.
     */
    @ApiModelProperty(name = "itemDetail", value = "商品详情信息")
    private String itemDetail;

    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    /**
     * The field is spelled ItemName, but the accessors follow the getItemName and setItemName
     * pattern, so JavaBeans introspection sees the property as itemName.
     */
    public String getItemName() {
        return ItemName;
    }

    /**
     * The assignment needs no this. because the field ItemName and the parameter itemName differ
     * in case.
     */
    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    /**
     * itemNum is a boxed Integer, so an unset count stays null rather than 0, and zero or negative
     * counts are not rejected.
     */
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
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

    public String getBrandSerial() {
        return brandSerial;
    }

    public void setBrandSerial(String brandSerial) {
        this.brandSerial = brandSerial;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getDeliveryAddr() {
        return deliveryAddr;
    }

    public void setDeliveryAddr(String deliveryAddr) {
        this.deliveryAddr = deliveryAddr;
    }

    public String getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }
}
