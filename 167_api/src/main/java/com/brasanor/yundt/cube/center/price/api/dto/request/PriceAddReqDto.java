/*
 * Adds no fields of its own. It is the PriceBeanReqDto payload under an add-specific name, with
 * its own serialVersionUID.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceAddReqDto
 */
@Data
@ApiModel(value = "PriceAddReqDto", description = "PriceAddReqDto")
public class PriceAddReqDto extends PriceBeanReqDto {

    private static final long serialVersionUID = 1L;

}
