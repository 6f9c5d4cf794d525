package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ExcelImportDto
 */
@Data
@ApiModel(value = "ExcelImportDto", description = "ExcelImportDto")
public class ExcelImportDto {

    @ApiModelProperty(name = "useType", value = "useType")
    private String useType;

    @ApiModelProperty(name = "url", value = "url")
    private String url;
}
