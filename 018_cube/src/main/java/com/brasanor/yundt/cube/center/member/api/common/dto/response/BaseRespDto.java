package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Base of the member center's response DTOs: id, tenant, instance and audit columns.
 */
@ApiModel(value = "BaseRespDto", description = "响应基础信息")
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
