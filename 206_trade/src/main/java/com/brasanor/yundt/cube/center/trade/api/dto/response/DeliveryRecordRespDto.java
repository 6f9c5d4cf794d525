/*
 * Describes one shipped line of a delivery note: the delivery number, item name, code, image path,
 * unit price and quantity, the SKU code, serial and description, and how many units were sent,
 * when and by whom. Each field is a plain holder with a getter and setter; nothing links or checks
 * the values against each other.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "DeliveryRecordRespDto", description = "发货单发货记录信息DTO")
public class DeliveryRecordRespDto extends BaseVo {
    /**
     * 发货单号
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 商品编号（款号）
     */
    @ApiModelProperty(name = "itemCode", value = "商品编号（款号）")
    private String itemCode;

    /**
     * 商品图片
     */
    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;
    /**
     * 单价
     */
    @ApiModelProperty(name = "itemPrice", value = "单价")
    private BigDecimal itemPrice;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * skuId
     */
    @ApiModelProperty(name = "skuSerial", value = "skuId")
    private String skuSerial;

    /**
     * sku描述（属性）
     */
    @ApiModelProperty(name = "skuDesc", value = "sku描述（属性）")
    private String skuDesc;

    /**
     * 发货数量
     */
    @ApiModelProperty(name = "deliveredNum", value = "发货数量")
    private Integer deliveredNum;

    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * 发货人
     */
    @ApiModelProperty(name = "deliverySender", value = "发货人")
    private String deliverySender;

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

    /**
     * Price is a BigDecimal kept at whatever scale the caller supplies; this class does no
     * rounding or arithmetic on it.
     */
    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    /**
     * itemNum is the item quantity and deliveredNum the shipped quantity; they are independent, so
     * itemNum 5 with deliveredNum 3 is stored as is, and nothing stops deliveredNum exceeding
     * itemNum.
     */
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemImgPath() {
        return itemImgPath;
    }

    /**
     * The image path is stored as given; no URL or file format is checked here.
     */
    public void setItemImgPath(String itemImgPath) {
        this.itemImgPath = itemImgPath;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Keeps the caller's Date object, not a copy.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliverySender() {
        return deliverySender;
    }

    public void setDeliverySender(String deliverySender) {
        this.deliverySender = deliverySender;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    /**
     * Accepts null or negative values; no range check applies.
     */
    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    /**
     * skuSerial is documented as the skuId yet typed String, and is kept separate from skuCode.
     */
    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }
}
