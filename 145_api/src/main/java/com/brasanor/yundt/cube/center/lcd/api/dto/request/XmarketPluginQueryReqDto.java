/*
 * Identifies a plugin package by name, version and numeric type, with all three marked @NotNull
 * for bean validation.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * xMarket插件包请求dto
 */
@ApiModel(value = "XmarketPluginQueryReqDto", description = "xMarket插件包请求dto")
public class XmarketPluginQueryReqDto extends BaseReqDto {

    @NotNull(message = "插件包名称不能为空")
    @ApiModelProperty(name = "name", value = "插件包名称")
    private String name;

    @NotNull(message = "版本号不能为空")
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    /**
     * type is an Integer although its description lists named package kinds; this class defines no
     * mapping from a number to a kind.
     */
    @NotNull(message = "包类型不能为空")
    @ApiModelProperty(name = "type", value = "包类型（Application 、Backend、Frontend、Connector、Adapter、Components、Middleware）")
    private Integer type;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
