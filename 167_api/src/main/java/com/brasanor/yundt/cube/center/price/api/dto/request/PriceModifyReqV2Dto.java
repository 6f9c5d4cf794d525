/*
 * Version-two price update: the fields of PriceAddReqV2Dto plus the id of the price policy to
 * change.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceModifyReqV2Dto
 */
@Data
@ApiModel(value = "PriceModifyReqV2Dto", description = "PriceModifyReqV2Dto")
public class PriceModifyReqV2Dto extends PriceAddReqV2Dto {

    @ApiModelProperty(name = "id", value = "价格政策id")
    private Long id;

}
