/*
 * Describes one order in a freight request: its id and the cargo lines belonging to it. Both
 * fields must be non-null for validation to pass.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 订单计算运费请求参数模板Dto
 */
@ApiModel(value = "OrderDetailReqDto", description = "运费计算请求参数DTO--订单列表")
public class OrderDetailReqDto extends BaseVo {

    /**
     * 订单id
     */
    @NotNull(message = "订单id不能为空")
    @ApiModelProperty(name = "orderId", value = "订单id，必填")
    private Long orderId;

    /**
     * 货品集合
     */
    @Valid
    @NotNull(message = "货品列表不能为空")
    @ApiModelProperty(name = "cargoDetailReqDtos", value = "货品详情列表，必填")
    private List<CargoDetailReqDto> cargoDetailReqDtos;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public List<CargoDetailReqDto> getCargoDetailReqDtos() {
        return cargoDetailReqDtos;
    }

    public void setCargoDetailReqDtos(List<CargoDetailReqDto> cargoDetailReqDtos) {
        this.cargoDetailReqDtos = cargoDetailReqDtos;
    }
}
