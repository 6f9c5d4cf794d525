/*
 * Carries a query for a domain or a scene, given by an id and a type.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DocFiledNameReqDto", description = "领域场景查询dto")
public class DocFiledNameReqDto extends BaseReqDto {

    @ApiModelProperty(value = "领域id", name = "filedId")
    private Long filedId;

    /**
     * 1 selects a domain and 2 a scene, the same pairing that DocCreateReqDto uses for docType.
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
