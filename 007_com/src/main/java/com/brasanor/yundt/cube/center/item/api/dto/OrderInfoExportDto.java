/*
 * Declares no fields, so @Data's equals treats any two instances as equal.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "OrderInfoExportDto", description = "OrderInfoExportDto")
public class OrderInfoExportDto {
}
