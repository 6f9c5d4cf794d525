/*
 * Serializable bean naming one bundle that another depends on, by code, name and version; all
 * three are plain strings with getters and setters and no validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "BundleDepdDto", description = "依赖的功能包")
public class BundleDepdDto implements Serializable {

    @ApiModelProperty(name = "code", value = "功能包编码")
    private String code;

    @ApiModelProperty(name = "name", value = "功能包名称")
    private String name;

    /**
     * Version is held as text exactly as given, so matching it against a bundle's own version is a
     * string comparison left to the caller.
     */
    @ApiModelProperty(name = "version", value = "功能包版本")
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
