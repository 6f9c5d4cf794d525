package com.brasanor.yundt.cube.center.data.api.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BaseDto", description = "基础dto")
public class BaseDto extends RequestDto {

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
