/*
 * Describes one shipped package line: which trade, delivery record and order item it belongs to;
 * what SKU and quantity were actually sent; and which delivery system and carrier handled it. The
 * fields are plain values held for transfer, and no accessor checks its input.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PackageItemReqDto", description = "")
public class PackageItemReqDto extends BaseReqDto {
    /**
     * tradeNo, deliveryNo and trOrderItemNo together tie this line to its trade, its delivery
     * record and its order item.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "deliveryNo", value = "所属发货记录流水号")
    private String deliveryNo;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    /**
     * A String holding the kind of shipment: normal, reshipment, or re-send after an exchange. It
     * is not the Integer deliveryType used in OrderQueryReqDto.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型普通发送,发补发,换货重发")
    private String deliveryType;

    /**
     * Refines a reshipment, for example a missed item versus a damaged one; described as usually
     * left unused.
     */
    @ApiModelProperty(name = "deliverySubType", value = "发货小类比如补发,可以是漏发的补发,损坏的补发,一般可不使用")
    private String deliverySubType;

    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;


    /**
     * Set when a different SKU replaces the ordered one. For example, five loose units bought can
     * be replaced by one five-unit pack, whose SKU goes here.
     */
    @ApiModelProperty(name = "actualSkuSerial", value = "实发skuId满足货品替换的场景,比如买了5个散装,用5连包替换.")
    private String actualSkuSerial;


    /**
     * Count of the substituted SKU actually shipped, and may be 0. In the five-pack example this
     * is 1.
     */
    @ApiModelProperty(name = "actualDeliverySkuNum", value = "实发sku数量这里存实际sku的发货数量,可以为0")
    private Integer actualDeliverySkuNum;


    /**
     * Ordered-unit quantity covered by the actual shipment. If five bottles are due and one case
     * holding five is sent, actualDeliverySkuNum is 1 and this is 5. It is described as defaulting
     * to the due quantity, but the field starts as null here.
     */
    @ApiModelProperty(name = "actualDeliveryNum", value = "实际的sku对应的应发货数量,如应发5瓶酒,实际发一箱,可对应5瓶通过跟库存系统的对接发现发货数量不对应,可以在这个字段修改默认取应发货数量的值")
    private Integer actualDeliveryNum;

    /**
     * packageSrc names the delivery system and packageSerial is that system's own serial number.
     */
    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;


    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号")
    private String packageSerial;

    /**
     * shippingCompany names the carrier and shippingSerial is its waybill number.
     */
    @ApiModelProperty(name = "shippingCompany", value = "物流公司")
    private String shippingCompany;


    @ApiModelProperty(name = "shippingSerial", value = "物流公司运单号")
    private String shippingSerial;

    @ApiModelProperty(name = "extension", value = "null")
    private String extension;

    /**
     * Id of the goods shipped on this line.
     */
    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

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

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }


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

    public String getActualSkuSerial() {
        return actualSkuSerial;
    }

    public void setActualSkuSerial(String actualSkuSerial) {
        this.actualSkuSerial = actualSkuSerial;
    }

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



    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }
}
