// Stand-in for the platform class com.ralrorix.dg.base.commons.dto.CanExtensionDto.
package com.ralrorix.dg.base.commons.dto;

import io.swagger.annotations.ApiModelProperty;

public class CanExtensionDto<T> extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "extensionDto", value = "扩展字段对象")
    private T extensionDto;

    public T getExtensionDto() {
        return extensionDto;
    }

    public void setExtensionDto(T extensionDto) {
        this.extensionDto = extensionDto;
    }
}
