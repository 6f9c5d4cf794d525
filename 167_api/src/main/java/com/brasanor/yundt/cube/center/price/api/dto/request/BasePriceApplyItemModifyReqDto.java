/*
 * Extends the application item add request, so it carries every line field plus the id of the
 * line.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BasePriceApplyItemModifyReqDto
 */
@Data
@ApiModel(value = "BasePriceApplyItemModifyReqDto", description = "BasePriceApplyItemModifyReqDto")
public class BasePriceApplyItemModifyReqDto extends BasePriceApplyItemAddReqDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
