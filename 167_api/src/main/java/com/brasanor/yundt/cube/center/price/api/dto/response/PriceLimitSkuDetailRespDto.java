package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceLimitSkuDetailRespDto
 */
@Data
@ApiModel(value = "PriceLimitSkuDetailRespDto", description = "PriceLimitSkuDetailRespDto")
public class PriceLimitSkuDetailRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
