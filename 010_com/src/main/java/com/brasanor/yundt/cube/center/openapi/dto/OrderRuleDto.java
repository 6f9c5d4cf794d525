/*
 * Holds the bookkeeping base settings as plain mutable properties with no defaults and no
 * validation, so every field starts null and keeps whatever the caller sets. Most switches are
 * carried as text ("yes" or "no"), while enable is a boxed Integer. Consumers must therefore
 * handle null as well as the documented values.
 */
package com.brasanor.yundt.cube.center.openapi.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderRuleDto",description="记账基础设置传输对象")
public class OrderRuleDto {

    /**
     * A plain string: this class enforces no time format.
     */
    @ApiModelProperty(name = "billTime", value = "自动生成账单时间")
    private String billTime;

    /**
     * A single string holding several codes joined by commas; for example, "A1,B2" carries two
     * codes. This class does no splitting, so whoever reads the value must split it.
     */
    @ApiModelProperty(name = "itemNo", value = "补差预定商品设置，逗号拼接")
    private String itemNo;

    /**
     * Boxed, so an unset value reads as null rather than 0, and unboxing it into an int would
     * throw NullPointerException.
     */
    @ApiModelProperty(name = "enable", value = "1-启用，2-禁用")
    private Integer enable;

    @ApiModelProperty(name = "shopCode", value = "逐单记账店铺")
    private String shopCode;

    @ApiModelProperty(name = "freightGoodsCode", value = "运费商品编码")
    private String freightGoodsCode;

    /**
     * The yes/no switches from here down are plain strings with no check, so any other text, a
     * different letter case or null is stored as given.
     */
    @ApiModelProperty(name = "reverse", value = "逆向交货记账单也需要正向记账成功才记逆向的配置 yes：需要，no：不需要")
    private String reverse;

    @ApiModelProperty(name = "deliveryPushSap", value = "交货记账单是否自动推送SAP的配置 yes：是，no：否")
    private String deliveryPushSap;

    @ApiModelProperty(name = "invoicePushSap", value = "开票记账单是否自动推送SAP的配置 yes：是，no：否")
    private String invoicePushSap;

    @ApiModelProperty(name = "insiderTransactionAction", value = "是否生成内部交易 yes,no")
    private String insiderTransactionAction;

    public void setBillTime(final String billTime) {
        this.billTime = billTime;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setEnable(final Integer enable) {
        this.enable = enable;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public void setFreightGoodsCode(final String freightGoodsCode) {
        this.freightGoodsCode = freightGoodsCode;
    }

    public void setReverse(final String reverse) {
        this.reverse = reverse;
    }

    public void setDeliveryPushSap(final String deliveryPushSap) {
        this.deliveryPushSap = deliveryPushSap;
    }

    public void setInvoicePushSap(final String invoicePushSap) {
        this.invoicePushSap = invoicePushSap;
    }

    public void setInsiderTransactionAction(final String insiderTransactionAction) {
        this.insiderTransactionAction = insiderTransactionAction;
    }

    public String getBillTime() {
        return billTime;
    }

    public String getItemNo() {
        return itemNo;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getFreightGoodsCode() {
        return freightGoodsCode;
    }

    public String getReverse() {
        return reverse;
    }

    public String getDeliveryPushSap() {
        return deliveryPushSap;
    }

    public String getInvoicePushSap() {
        return invoicePushSap;
    }

    public String getInsiderTransactionAction() {
        return insiderTransactionAction;
    }
}
