/*
 * Request naming one domain or scene to look up, by numeric id and a type flag. It has only plain
 * accessors.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 领域/场景查询名称
 */
@ApiModel(value = "DocFiledNameReqDto", description = "领域场景查询dto")
public class DocFiledNameReqDto extends BaseReqDto{
    @ApiModelProperty(value = "领域id", name = "filedId")
    private Long filedId;

    /**
     * Per the property text, 1 means domain and 2 means scene. Other values are not rejected here.
     */
    @ApiModelProperty(value = "类型：1 领域 2 场景", name = "type")
    private Integer type;

    public Long getFiledId() {
        return filedId;
    }

    public void setFiledId(Long filedId) {
        this.filedId = filedId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
