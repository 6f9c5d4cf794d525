/*
 * Carries the module code used to filter a dropdown list of APIs.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * description:  api下拉框请求对象
 **/
@ApiModel(value = "ApiComboBoxReqDto", description = "API下拉框查询对象")
@SuppressWarnings("serial")
public class ApiComboBoxReqDto extends RequestDto {

    /**
     * Package-private, not private, so classes in the same package can read it directly; it has no
     * validation.
     */
    @ApiModelProperty(value = "中心/应用编码")
    String moduleCode;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

}
