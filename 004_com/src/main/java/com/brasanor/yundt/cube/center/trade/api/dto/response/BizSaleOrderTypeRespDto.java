/*
 * Lombok @Data generates accessors plus equals and hashCode over orderType and orderTypeName only,
 * ignoring fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description 适用订单类型Dto
 */
@ApiModel(value = "BizSaleOrderTypeRespDto", description = "适用订单类型Dto")
@Data
public class BizSaleOrderTypeRespDto extends BaseRespDto {

    /**
     * A plain string, so any type value is accepted unchecked.
     */
    @ApiModelProperty(value = "订单类型", name = "orderType")
    private String orderType;

    @ApiModelProperty(value = "订单类型名称", name = "orderTypeName")
    private String orderTypeName;
}
