/*
 * Extends the base-price item add request, so it carries every field of that request plus the id
 * of the record.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BasePriceItemModifyReqDto
 */
@Data
@ApiModel(value = "BasePriceItemModifyReqDto", description = "BasePriceItemModifyReqDto")
public class BasePriceItemModifyReqDto extends BasePriceItemAddReqDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
