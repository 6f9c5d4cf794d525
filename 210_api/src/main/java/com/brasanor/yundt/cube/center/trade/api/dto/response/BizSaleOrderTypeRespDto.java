package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 适用订单类型Dto
 */
@ApiModel(value = "BizSaleOrderTypeRespDto", description = "适用订单类型Dto")
@Data
public class BizSaleOrderTypeRespDto extends BaseRespDto {

    /**
     * 订单类型
     */
    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    /**
     * 订单类型名称
     */
    @ApiModelProperty(name = "orderTypeName", value = "订单类型名称")
    private String orderTypeName;

}
