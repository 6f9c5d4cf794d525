/*
 * Minimal attachment DTO carrying only a path string, with hand-written accessors and no check on
 * the value.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AttachmentMinimumDto
 */
@ApiModel(value = "AttachmentMinimumDto", description = "AttachmentMinimumDto")
public class AttachmentMinimumDto {

    @ApiModelProperty(name = "path", value = "path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
