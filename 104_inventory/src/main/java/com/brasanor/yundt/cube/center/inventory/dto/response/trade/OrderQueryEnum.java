/*
 * Names the parts of an order that a query can ask for, gives each constant a Swagger label, and
 * maps a text name to its constant.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.trade;

import io.swagger.annotations.ApiModelProperty;

public enum OrderQueryEnum {
    @ApiModelProperty(name = "ALL", value = "全部")
    ALL,
    @ApiModelProperty(name = "DELIVERY", value = "发货单")
    DELIVERY,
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
    ACTIVITY,


    ;

    /**
     * Matches the exact constant name, case-sensitively: "ITEM" gives ITEM, while "item", an
     * unknown name or null gives null.
     */
    public static OrderQueryEnum getOrderQueryEnum(String query){
        for (OrderQueryEnum orderQueryEnum : OrderQueryEnum.values()) {
            if (orderQueryEnum.name().equals(query)) {
                return orderQueryEnum;
            }
        }
        return null;
    }

}
