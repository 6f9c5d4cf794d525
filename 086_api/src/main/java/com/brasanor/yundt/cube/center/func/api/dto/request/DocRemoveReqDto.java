/*
 * Names one document to delete by its Long id. The required flag on the annotation only marks it
 * in the API docs, and nothing in this class rejects a null id.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DocRemoveReqDto", description = "文档删除dto")
public class DocRemoveReqDto extends BaseReqDto {

    @ApiModelProperty(value = "主键id", required = true)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
