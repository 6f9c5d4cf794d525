/*
 * Carries the criteria of a paged query over delivery-order links: a delivery number, an order
 * number and orignOrderNo, on top of what BasePageDto adds. Lombok generates the getters and
 * setters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefDeliveryOrderPageReqDto", description = "分页查询对象")
public class RefDeliveryOrderPageReqDto extends BasePageDto {


    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "orignOrderNo", value = "原订单号")
    private String orignOrderNo;


    /**
     * Must stay declared, because the field constructor below removes Java's implicit no-arg
     * constructor.
     */
    public RefDeliveryOrderPageReqDto(){
    }

    public RefDeliveryOrderPageReqDto(String deliveryNo, String orderNo, String orignOrderNo) {
        this.deliveryNo = deliveryNo;

        this.orderNo = orderNo;

        this.orignOrderNo = orignOrderNo;

    }


}
