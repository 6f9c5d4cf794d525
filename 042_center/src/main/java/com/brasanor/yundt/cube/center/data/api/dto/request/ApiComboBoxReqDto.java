/*
 * Carries one module code as the filter for a drop-down lookup of APIs, with a Swagger annotation
 * documenting the field.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * API下拉框查询对象
 * </p>
 */
@ApiModel(value="ApiComboBoxReqDto", description="API下拉框查询对象")
public class ApiComboBoxReqDto extends RequestDto {
    /**
     * 中心/应用编码
     */
    @ApiModelProperty(name = "moduleCode", value = "中心/应用编码")
    String moduleCode;

    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * The value is stored as given, so null or an empty code passes through unchecked.
     */
    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}
