/*
 * Lists the extra sections an order query can ask for, each with a Swagger name and label, and
 * maps a text token back to its constant.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.enums;

import io.swagger.annotations.ApiModelProperty;

public enum OrderQueryEnum {
    @ApiModelProperty(name = "ALL", value = "全部")
    ALL,
    @ApiModelProperty(name = "DELIVERY", value = "发货单")
    DELIVERY,
    @ApiModelProperty(name = "FACTORY_DELIVERY", value = "厂家发货记录")
    FACTORY_DELIVERY,
    @ApiModelProperty(name = "PAY_RECORD", value = "支付记录")
    PAY_RECORD,
    @ApiModelProperty(name = "ADDRESS", value = "收货地址")
    ADDRESS,
    @ApiModelProperty(name = "INVOICE", value = "发票")
    INVOICE,
    @ApiModelProperty(name = "ITEM", value = "商品明细")
    ITEM,
    @ApiModelProperty(name = "CHANNEL", value = "渠道")
    CHANNEL,
    @ApiModelProperty(name = "ACTIVITY", value = "参与活动")
    ACTIVITY;

    /**
     * Scans values() for an exact, case-sensitive name match, so a null, unknown or lower-case
     * token such as "item" yields null instead of the exception valueOf would throw.
     */
    public static OrderQueryEnum getOrderQueryEnum(String query) {
        for (OrderQueryEnum e : OrderQueryEnum.values()) {
            if (e.name().equals(query)) {
                return e;
            }
        }
        return null;
    }
}
