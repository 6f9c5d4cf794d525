/*
 * Pairs an order number with the item count on that order line for API responses. It adds these
 * two nullable fields to BaseVo with plain accessors and no checks, so itemNum is returned exactly
 * as set, including null or negative values.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderItemRespDto", description = "用户订单商品行dto")
public class OrderItemRespDto extends BaseVo {
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }
}
