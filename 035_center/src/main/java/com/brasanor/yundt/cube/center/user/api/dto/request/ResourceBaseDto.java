/*
 * Holds the common resource query filters: a name, documented as a fuzzy match, and a status.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 资源查询条件
 */
@ApiModel(value = "ResourceBaseDto", description = "资源查询条件")
public class ResourceBaseDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "名称,模糊查询")
    private String name;

    /**
     * status here is documented as 1 for enabled and 2 for disabled, unlike
     * AbacAttrApplicationReqDto, where disabled is 0.
     */
    @ApiModelProperty(name = "status", value = "状态: 1启用 2禁用")
    private Integer status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
