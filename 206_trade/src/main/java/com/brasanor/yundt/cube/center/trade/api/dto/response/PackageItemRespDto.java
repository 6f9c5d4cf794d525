/*
 * Describes one order item line inside a shipment, linking it to its trade number, the delivery
 * record it belongs to and the order item number. It also records what was actually shipped for
 * that line, which can differ from what was ordered, and the delivery system and carrier
 * references that carry it. Fields are set and read through plain accessors with no checks, and
 * anything not set stays null. It extends BaseRespDto and adds nothing beyond these fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="PackageItemRespDto", description="")
public class PackageItemRespDto extends BaseRespDto {

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 所属发货记录流水号
     */
    @ApiModelProperty(name = "deliveryNo", value = "所属发货记录流水号")
    private String deliveryNo;

    /**
     * 订单商品明细id
     */
    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private Integer trOrderItemNo;

    /**
     * 发货类型 普通发送, 发补发, 换货重发
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型 普通发送, 发补发, 换货重发")
    private String deliveryType;

    /**
     * 发货小类 比如补发, 可以是漏发的补发, 损坏的补发, 一般可不使用
     */
    @ApiModelProperty(name = "deliverySubType", value = "发货小类 比如补发, 可以是漏发的补发, 损坏的补发, 一般可不使用")
    private String deliverySubType;

    /**
     * 商品来源系统
     */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;

    /**
     * 实发skuId 满足货品替换的场景, 比如买了5个散装, 用5连包替换.
     */
    @ApiModelProperty(name = "actualSkuSerial", value = "实发skuId 满足货品替换的场景, 比如买了5个散装, 用5连包替换.")
    private String actualSkuSerial;

    /**
     * 实发sku数量 这里存实际sku的发货数量, 可以为0
     */
    @ApiModelProperty(name = "actualDeliverySkuNum", value = "实发sku数量 这里存实际sku的发货数量, 可以为0")
    private Integer actualDeliverySkuNum;

    /**
     * 实际的sku对应的应发货数量,如 应发 5瓶酒, 实际发一箱, 可对应5瓶 通过跟库存系统的对接发现发货数量不对应, 可以在这个字段修改 默认取应发货数量的值
     */
    @ApiModelProperty(name = "actualDeliveryNum", value = "实际的sku对应的应发货数量,如 应发 5瓶酒, 实际发一箱, 可对应5瓶 通过跟库存系统的对接发现发货数量不对应, 可以在这个字段修改 默认取应发货数量的值")
    private Integer actualDeliveryNum;

    /**
     * 配送系统
     */
    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;

    /**
     * 配送系统流水号
     */
    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号")
    private String packageSerial;

    /**
     * 物流公司
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;

    /**
     * 物流公司运单号
     */
    @ApiModelProperty(name = "shippingSerial", value = "物流公司运单号")
    private String shippingSerial;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    /**
     * Described as the order item id, yet stored as an Integer, so an identifier longer than the
     * int range cannot be held here.
     */
    public Integer getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(Integer trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    /**
     * Free text described as one of normal shipment, reshipment or exchange reshipment.
     * deliverySubType refines it, such as a reshipment for a missed or damaged item, and is
     * described as usually unused.
     */
    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliverySubType() {
        return deliverySubType;
    }

    public void setDeliverySubType(String deliverySubType) {
        this.deliverySubType = deliverySubType;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    /**
     * The SKU actually shipped, which may differ from the SKU ordered, as when five loose units
     * are replaced by one five-pack.
     */
    public String getActualSkuSerial() {
        return actualSkuSerial;
    }

    public void setActualSkuSerial(String actualSkuSerial) {
        this.actualSkuSerial = actualSkuSerial;
    }

    /**
     * actualDeliverySkuNum counts units of the substituted SKU and may be 0. actualDeliveryNum
     * gives how many ordered units that covers. If 5 bottles are ordered and one case is shipped,
     * the values are 1 and 5. The description says actualDeliveryNum defaults to the quantity due,
     * but this class sets no default, so it is null until set.
     */
    public Integer getActualDeliverySkuNum() {
        return actualDeliverySkuNum;
    }

    public void setActualDeliverySkuNum(Integer actualDeliverySkuNum) {
        this.actualDeliverySkuNum = actualDeliverySkuNum;
    }

    public Integer getActualDeliveryNum() {
        return actualDeliveryNum;
    }

    public void setActualDeliveryNum(Integer actualDeliveryNum) {
        this.actualDeliveryNum = actualDeliveryNum;
    }

    /**
     * packageSrc names the delivery system and packageSerial is that system's own serial. Both are
     * separate from the carrier fields below.
     */
    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getPackageSerial() {
        return packageSerial;
    }

    public void setPackageSerial(String packageSerial) {
        this.packageSerial = packageSerial;
    }

    /**
     * The carrier and its waybill number form a pair; nothing here requires one to be set when the
     * other is.
     */
    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getShippingSerial() {
        return shippingSerial;
    }

    public void setShippingSerial(String shippingSerial) {
        this.shippingSerial = shippingSerial;
    }
}
