/*
 * Brand type that declares no fields, so it carries no state.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ItBrandDto", description = "品牌")
public class ItBrandDto {

}
