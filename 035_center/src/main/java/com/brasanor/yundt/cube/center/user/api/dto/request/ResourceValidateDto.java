/*
 * Wraps a single resource code in a RequestDto for a validation request. The code is stored and
 * returned exactly as given, so null or empty values are not filtered here.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 资源校验
 */
@ApiModel(value = "ResourceValidateDto", description = "资源校验")
public class ResourceValidateDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
