/*
 * Extends the price-change log add request and adds only the id of the log row to update.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ModifyPriceLogModifyReqDto
 */
@Data
@ApiModel(value = "ModifyPriceLogModifyReqDto", description = "ModifyPriceLogModifyReqDto")
public class ModifyPriceLogModifyReqDto extends ModifyPriceLogAddReqDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

}
