/*
 * Declares no fields of its own, so a refresh request carries only what RequestDto defines, with
 * Lombok @Data supplying the generated methods.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * RefreshPriceReqDto
 */
@Data
@ApiModel(value = "RefreshPriceReqDto", description = "RefreshPriceReqDto")
public class RefreshPriceReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

}
