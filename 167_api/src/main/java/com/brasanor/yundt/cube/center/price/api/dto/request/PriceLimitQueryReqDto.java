/*
 * Request for a price-limit query whose only own field is an organization id; Lombok @Data
 * generates its accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceLimitQueryReqDto
 */
@Data
@ApiModel(value = "PriceLimitQueryReqDto", description = "PriceLimitQueryReqDto")
public class PriceLimitQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;
}
