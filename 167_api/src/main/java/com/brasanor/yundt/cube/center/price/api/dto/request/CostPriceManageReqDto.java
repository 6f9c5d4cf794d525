/*
 * Request type that adds no fields to RequestDto. Its only member is a fixed serialization version
 * id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CostPriceManageReqDto
 */
@Data
@ApiModel(value = "CostPriceManageReqDto", description = "CostPriceManageReqDto")
public class CostPriceManageReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

}
