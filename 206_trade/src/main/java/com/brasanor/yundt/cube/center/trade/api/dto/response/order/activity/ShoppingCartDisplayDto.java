/*
 * Holds one line of promotion text for the shopping cart, together with whether its threshold is
 * met.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShoppingCartDisplayDto", description = "购物车参与活动展示内容")
public class ShoppingCartDisplayDto {
    /**
     * type 0 means the threshold is not yet met and 1 means it is; desc is the text to show in
     * that case.
     */
    @ApiModelProperty(name = "type", value = "展示类型：0 未满足门槛，1 已满足门槛")
    private Integer type;

    @ApiModelProperty(name = "desc", value = "展示文案")
    private String desc;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
