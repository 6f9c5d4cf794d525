/*
 * Identifies a function bundle by code and version for a query, per its Swagger description. The
 * version is a plain String, so no ordering or format is imposed on it here.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleReqDto", description = "功能包查询")
public class BundleReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "功能包编码")
    private String code;

    @ApiModelProperty(name = "version", value = "版本")
    private String version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
