package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BasePriceItemAddReqDto
 */
@Data
@ApiModel(value = "BasePriceItemAddReqDto", description = "BasePriceItemAddReqDto")
public class BasePriceItemAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

}
