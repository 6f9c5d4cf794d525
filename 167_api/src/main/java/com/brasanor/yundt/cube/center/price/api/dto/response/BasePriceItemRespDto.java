package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BasePriceItemRespDto
 */
@Data
@ApiModel(value = "BasePriceItemRespDto", description = "BasePriceItemRespDto")
public class BasePriceItemRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

}
