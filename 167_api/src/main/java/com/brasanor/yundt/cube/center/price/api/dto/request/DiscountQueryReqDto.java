/*
 * Query request that adds no fields to RequestDto. Its only member is the serialization version
 * id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DiscountQueryReqDto
 */
@Data
@ApiModel(value = "DiscountQueryReqDto", description = "DiscountQueryReqDto")
public class DiscountQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

}
