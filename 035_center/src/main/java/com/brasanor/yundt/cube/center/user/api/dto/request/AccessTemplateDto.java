/*
 * Carries a permission template's code, the code of the resource it applies to, and a free-form
 * extension string, on top of whatever BaseDto contributes. Its accessors are plain get/set.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AccessTemplateDto", description = "权限模板基本dto")
public class AccessTemplateDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "权限模板code")
    private String code;

    @ApiModelProperty(name = "resourceCode", value = "资源code")
    private String resourceCode;

    /**
     * extension is an untyped String, so any structure inside it is defined by the code that
     * writes and reads it.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
