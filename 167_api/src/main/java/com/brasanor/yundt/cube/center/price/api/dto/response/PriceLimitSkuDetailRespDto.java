/*
 * Pairs a SKU id with the list of limit policies in force for it. The list's elements are the
 * extended ES-side policy DTO.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsSkuExtDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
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

    /**
     * The list may hold several policies for one SKU. This class sets no order among them.
     */
    @ApiModelProperty(name = "skuLimitPolicyExtDtoList", value = "生效的限价政策")
    private List<PriceLimitPolicyEsSkuExtDto> skuLimitPolicyExtDtoList;
}
