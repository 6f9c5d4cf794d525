/*
 * Holds one item line of a delivery note: product and SKU identity, image, unit price, ordered
 * quantity, shipped and unshipped quantities, and the linked cargo record. It is a plain holder
 * with getter and setter pairs, and lists of it fill the items field of DeliveryRespDto. Nothing
 * here computes or checks the quantities, so the code that fills the object keeps them consistent.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Swagger lists this model as DeliveryOrderItemRespDto rather than by the class name, so search
 * the generated docs under that name.
 */
@ApiModel(value = "DeliveryOrderItemRespDto", description = "发货单订单商品明细dto")
public class DeliverysItemRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "发货单商品ID")
    private Long id;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemCode", value = "商品编号（款号）")
    private String itemCode;
    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;
    /**
     * Unit price as BigDecimal, avoiding binary rounding; a line total such as 12.50 × 3 = 37.50
     * is not stored here and has to be computed from itemPrice and itemNum.
     */
    @ApiModelProperty(name = "itemPrice", value = "单价")
    private BigDecimal itemPrice;
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * What the annotation calls the skuId, kept as a String next to skuCode.
     */
    @ApiModelProperty(name = "skuSerial", value = "skuId")
    private String skuSerial;
    @ApiModelProperty(name = "skuDesc", value = "sku描述（属性）")
    private String skuDesc;
    /**
     * deliveredNum and undeliveredNum are independent Integers; with itemNum 5 and 2 delivered,
     * undeliveredNum reads 3 only if the filler sets it so.
     */
    @ApiModelProperty(name = "deliveredNum", value = "已发货数量")
    private Integer deliveredNum;
    @ApiModelProperty(name = "undeliveredNum", value = "未发货数量")
    private Integer undeliveredNum;
    @ApiModelProperty(name = "cargoSerial", value = "货品编码")
    private String cargoSerial;
    /**
     * Nested cargo details; cargoSerial above holds a cargo code in its own field, and the two are
     * not kept in step here.
     */
    @ApiModelProperty(name = "cargo", value = "货品信息")
    private DeliveryCargoRespDto cargo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemImgPath() {
        return itemImgPath;
    }

    public void setItemImgPath(String itemImgPath) {
        this.itemImgPath = itemImgPath;
    }

    public Integer getUndeliveredNum() {
        return undeliveredNum;
    }

    public void setUndeliveredNum(Integer undeliveredNum) {
        this.undeliveredNum = undeliveredNum;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public DeliveryCargoRespDto getCargo() {
        return cargo;
    }

    public void setCargo(DeliveryCargoRespDto cargo) {
        this.cargo = cargo;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }
}
