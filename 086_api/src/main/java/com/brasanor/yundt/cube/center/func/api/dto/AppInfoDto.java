/*
 * Carries an application's code, name and version, annotated for Swagger. The fields are plain
 * strings with no validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppInfoDto", description = "应用信息")
public class AppInfoDto {

    @ApiModelProperty(name = "code", value = "应用编码")
    private String code;

    @ApiModelProperty(name = "name", value = "应用名称")
    private String name;

    /**
     * version is a string, so ordering versions is left to callers.
     */
    @ApiModelProperty(name = "version", value = "版本")
    private String version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
