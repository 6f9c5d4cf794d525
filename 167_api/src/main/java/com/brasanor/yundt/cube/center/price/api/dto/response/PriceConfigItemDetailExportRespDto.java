/*
 * Response type with no fields of its own beyond what BaseRespDto provides; Lombok @Data adds the
 * generated accessors and equality methods.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceConfigItemDetailExportRespDto
 */
@Data
@ApiModel(value = "PriceConfigItemDetailExportRespDto", description = "PriceConfigItemDetailExportRespDto")
public class PriceConfigItemDetailExportRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

}
