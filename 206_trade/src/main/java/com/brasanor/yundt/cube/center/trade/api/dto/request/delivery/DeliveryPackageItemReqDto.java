/*
 * Describes one goods line inside a package: which order line it fulfils, why it is sent, and what
 * was actually shipped. The actual SKU fields allow a different SKU from the one ordered, for
 * example five loose units replaced by one five-pack, so the shipped SKU and counts can differ
 * from the order line.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.delivery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryPackageItemReqDto", description = "新增发货单包裹商品请求dto")
public class DeliveryPackageItemReqDto {

    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    /**
     * Free-form string for the reason of the shipment, such as a normal send, a reissue or an
     * exchange resend; no set of allowed values is enforced in this class.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型：普通发送,发补发, 换货重发")
    private String deliveryType;

    @ApiModelProperty(name = "deliverySubType", value = "发货小类：比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用")
    private String deliverySubType;

    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;

    @ApiModelProperty(name = "actualSkuSerial", value = "实发skuId 满足货品替换的场景, 比如买了5个散装, 用5连包替换.")
    private String actualSkuSerial;

    /**
     * Both counts are boxed Integer fields, so an unset value is null rather than zero, and
     * readers need a null check before doing arithmetic.
     */
    @ApiModelProperty(name = "actualDeliverySkuNum", value = "实发sku数量，这里存实际sku的发货数量")
    private Integer actualDeliverySkuNum;

    @ApiModelProperty(name = "actualDeliveryNum", value = "实发sku数量，这里存实际sku的发货数量")
    private Integer actualDeliveryNum;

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
}
