/*
 * Request to mark a delivery note as signed for, naming the note by its id on top of the
 * BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderDeliverySignReqDto", description = "发货单签收请求")
public class OrderDeliverySignReqDto extends BaseReqDto {


    @ApiModelProperty(name = "id", value = "发货单id")
    private Long id;

    public Long getId() {
        return id;
    }

    /**
     * Returns this so calls can chain, as in new OrderDeliverySignReqDto().setId(5L).
     */
    public OrderDeliverySignReqDto setId(Long id) {
        this.id = id;
        return this;
    }
}
